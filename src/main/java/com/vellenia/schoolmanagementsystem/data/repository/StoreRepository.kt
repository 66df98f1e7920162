/*
 * Wraps the store endpoints of StoreApiInterface (courses, course content, tests, subscriptions
 * and subscribed students) as methods that each return a fresh LiveData, which an asynchronous
 * Retrofit call fills later. Each method builds its request in one of two ways: text/plain parts
 * plus optional file parts for multipart uploads, or a HashMap of string parameters for the rest.
 * It then enqueues the request through the shared apiInterface. In the callback it publishes the
 * parsed body only when its success field converts to 1, and null otherwise. Callers get the
 * LiveData at once and must observe it; once a request is sent, it yields one value. A lazily
 * built shared instance is reached through the companion's INSTANCE.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreContent.StoreContentBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreDetail.StoreDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreList.StoreListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList.StoreStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.StoreSubscriptionListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreTest.StoreTestBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.StoreApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no per-request state in fields. Each method works with its own locals and the two fields
 * below, and each call gets its own MutableLiveData, so results of overlapping calls never mix.
 */
class StoreRepository {
    /**
     * Fixed to APICallConfig.API, so the API branch of every when(config) below is the one that
     * runs. If it held another value, the methods would return a LiveData that never receives a
     * value, because no other branch exists.
     */
    private val config = APICallConfig.API
    /**
     * Built once per repository instance from ApiClient's Retrofit. It is declared nullable, so
     * every request goes through ?.; if it were null, nothing would be sent and the returned
     * LiveData would stay without a value.
     */
    private var apiInterface: StoreApiInterface? =
        ApiClient.getApiClient().create(StoreApiInterface::class.java)

    /**
     * Creates a course by multipart upload. The nine text fields become text/plain parts, and
     * course_file, when given, becomes the CourseThumbnail file part. The returned LiveData later
     * holds the server's BaseResponse on success or null otherwise.
     */
    fun AddCourse(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        course_title: String,
        course_desc: String,
        course_validity: String,
        course_offerprice: String,
        course_price: String,
        course_file: File?
    ): LiveData<BaseResponse> {
        // Returned before the request completes; the callbacks below set its value later, so
        // observers see nothing until the server answers or the call fails.
        val data = MutableLiveData<BaseResponse>()

        // The when has a single branch, so the body of each method is just the API request.
        when (config) {
            APICallConfig.API -> {
                // Used only as the content type of the file part's body; the text fields get
                // text/plain instead.
                val mediaType = MediaType.parse("multipart/form-data")
                var content_file: MultipartBody.Part? = null
                // With no file, the part stays null, and Retrofit leaves a null @Part argument out
                // of the request, so the course is sent without a thumbnail.
                if (course_file != null) {
                    val newCourseFileTypeBody = RequestBody.create(mediaType, course_file)
                    content_file = MultipartBody.Part.createFormData(
                        "CourseThumbnail", Uri.fromFile(course_file).toString(),
                        newCourseFileTypeBody
                    )
                }
                // Each text value goes as its own text/plain part. The part names come from the
                // StoreApiInterface declaration, so only the argument position below ties a value
                // to its name.
                val mAuthId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val mAuthToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val mUserType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val mInstituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val mCourseTitle = RequestBody.create(MediaType.parse("text/plain"), course_title)
                val mCourseDesc = RequestBody.create(MediaType.parse("text/plain"), course_desc)
                val mCourseValidity = RequestBody.create(MediaType.parse("text/plain"), course_validity)
                val mCourseOfferPrice = RequestBody.create(MediaType.parse("text/plain"), course_offerprice)
                val mCoursePrice = RequestBody.create(MediaType.parse("text/plain"), course_price)

                // Arguments are positional and must follow the parameter order of AddCourse in
                // StoreApiInterface. Swapping two of the RequestBody arguments would still compile
                // but would send the values under the wrong names.
                apiInterface?.AddCourse(
                    mAuthId,
                    mAuthToken,
                    mUserType,
                    mInstituteId,
                    mCourseTitle,
                    mCourseDesc,
                    mCourseValidity,
                    mCourseOfferPrice,
                    mCoursePrice,
                    content_file
                )?.enqueue(object : Callback<BaseResponse> {
                    // Retrofit on Android runs enqueue callbacks on the main thread, which is
                    // where LiveData.value may be assigned; assigning it from another thread
                    // throws.
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // Only a body whose success converts to 1 is published. A non-2xx HTTP
                        // status leaves body() null, and a body with a null success or any other
                        // value falls to the else branch; for example, success 0 publishes null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            // Null stands for every kind of refusal, so any message the server
                            // puts in a non-1 body is dropped and observers cannot tell why the
                            // request was refused.
                            data.value = null
                        }
                    }

                    // Network errors and responses that cannot be parsed arrive here. The
                    // Throwable is discarded, so observers see the same null as for a server
                    // refusal.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Updates the course named by edit_courseid with the same fields and CourseThumbnail part as
     * AddCourse. A null course_file sends no file part, so the update then carries only the text
     * fields.
     */
    fun EditCourse(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        course_title: String,
        course_desc: String,
        course_validity: String,
        course_offerprice: String,
        course_price: String,
        edit_courseid: String,
        course_file: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val mediaType = MediaType.parse("multipart/form-data")
                var content_file: MultipartBody.Part? = null
                // As in AddCourse, leaving course_file null omits the file part instead of sending
                // an empty one.
                if (course_file != null) {
                    val newCourseFileTypeBody = RequestBody.create(mediaType, course_file)
                    content_file = MultipartBody.Part.createFormData(
                        "CourseThumbnail", Uri.fromFile(course_file).toString(),
                        newCourseFileTypeBody
                    )
                }
                val mAuthId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val mAuthToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val mUserType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val mInstituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val mCourseTitle = RequestBody.create(MediaType.parse("text/plain"), course_title)
                val mCourseDesc = RequestBody.create(MediaType.parse("text/plain"), course_desc)
                val mCourseValidity = RequestBody.create(MediaType.parse("text/plain"), course_validity)
                val mCourseOfferPrice = RequestBody.create(MediaType.parse("text/plain"), course_offerprice)
                val mCoursePrice = RequestBody.create(MediaType.parse("text/plain"), course_price)
                // The course id is the tenth text part. It is passed after the price and before
                // the optional file, matching EditCourse's parameter order in StoreApiInterface.
                val mCourseId = RequestBody.create(MediaType.parse("text/plain"), edit_courseid)

                apiInterface?.EditCourse(
                    mAuthId,
                    mAuthToken,
                    mUserType,
                    mInstituteId,
                    mCourseTitle,
                    mCourseDesc,
                    mCourseValidity,
                    mCourseOfferPrice,
                    mCoursePrice,
                    mCourseId,
                    content_file
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // Same publishing rule as the other calls: the body only when success
                        // converts to 1, null for anything else.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Deletes one course. Unlike the create and edit calls, it sends plain string parameters
     * rather than multipart parts.
     */
    fun DeleteCourse(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        course_id: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                // Map keys are the names the server reads; the course id goes as deleteCourseId
                // here, not courseId as in the lookup calls.
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["deleteCourseId"] = course_id

                // A single map argument, so unlike the multipart calls there is no positional
                // order to keep aligned with the interface.
                apiInterface?.DeleteCourse(params)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // A completed delete and a refused one differ only by body versus null in
                        // the returned LiveData.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Fetches the institute's course list. The four credentials are the only parameters, and the
     * parsed StoreListBaseResponse is published only when success is 1.
     */
    fun StoreList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String
    ): LiveData<StoreListBaseResponse> {
        val data = MutableLiveData<StoreListBaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id

                // Each call to StoreList enqueues a new request and returns a new LiveData, so
                // refreshing the list means calling again and observing the new result.
                apiInterface?.StoreList(params)?.enqueue(object : Callback<StoreListBaseResponse> {
                    override fun onResponse(
                        call: Call<StoreListBaseResponse>,
                        response: Response<StoreListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<StoreListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Fetches one course by Course_Id, sent under the courseId key. Null is published both when
     * the server does not report success 1 and when the call fails.
     */
    fun StoreDetail(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        Course_Id: String
    ): LiveData<StoreDetailBaseResponse> {
        val data = MutableLiveData<StoreDetailBaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["courseId"] = Course_Id

                apiInterface?.StoreDetail(params)?.enqueue(object : Callback<StoreDetailBaseResponse> {
                    override fun onResponse(
                        call: Call<StoreDetailBaseResponse>,
                        response: Response<StoreDetailBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<StoreDetailBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Adds a content item to course_Id with up to two files: contentFileType goes as the
     * ContentFile part and file as the ThumbNail part, and each is left out when null. video_link
     * is always sent as a text part, so callers must pass a string even when there is no link.
     */
    fun AddCourseContent(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        course_Id: String,
        content_type: String,
        content_Title: String,
        content_Detail: String,
        content_Availability: String,
        video_link: String,
        contentFileType: File?,
        file: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {

                // One media type object serves both file parts below.
                val mediaType = MediaType.parse("multipart/form-data")
                var content_file: MultipartBody.Part? = null
                if (contentFileType != null) {
                    val newCourseFileTypeBody = RequestBody.create(mediaType, contentFileType)
                    content_file = MultipartBody.Part.createFormData(
                        "ContentFile", Uri.fromFile(contentFileType).toString(),
                        newCourseFileTypeBody
                    )
                }
                // Built independently of the content file, so either file can be sent without the
                // other, or both, or neither.
                var thumbnail_file: MultipartBody.Part? = null
                if (file != null) {
                    val newCourseFileTypeBody = RequestBody.create(mediaType, file)
                    thumbnail_file = MultipartBody.Part.createFormData(
                        "ThumbNail", Uri.fromFile(file).toString(),
                        newCourseFileTypeBody
                    )
                }

                val mAuthId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val mAuthToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val mUserType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val mInstituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val mCourseId = RequestBody.create(MediaType.parse("text/plain"), course_Id)
                val mContentTitle = RequestBody.create(MediaType.parse("text/plain"), content_Title)
                val mContentDesc = RequestBody.create(MediaType.parse("text/plain"), content_Detail)
                val mContentAvailability = RequestBody.create(MediaType.parse("text/plain"), content_Availability)
                val mContentType = RequestBody.create(MediaType.parse("text/plain"), content_type)
                val mVideoLink = RequestBody.create(MediaType.parse("text/plain"), video_link)

                // Positional order here is ids, title, detail, availability, type, link, then the
                // content file and thumbnail, matching AddCourseContent in StoreApiInterface.
                // EditCourseContent passes type before availability, so the two argument lists are
                // not interchangeable.
                apiInterface?.AddCourseContent(
                    mAuthId,
                    mAuthToken,
                    mUserType,
                    mInstituteId,
                    mCourseId,
                    mContentTitle,
                    mContentDesc,
                    mContentAvailability,
                    mContentType,
                    mVideoLink,
                    content_file,
                    thumbnail_file
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // The content item counts as added only when success converts to 1;
                        // otherwise observers receive null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Updates an existing content item named by edit_id. Unlike AddCourseContent, it also carries
     * batch_id; the content file goes as "CourseThumbnail", the thumbnail as "ThumbNail".
     */
    fun EditCourseContent(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        course_Id: String,
        content_type: String,
        content_Title: String,
        content_Detail: String,
        content_Availability: String,
        contentFileType: File?,
        edit_id: String,
        video_link: String,
        file: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                // As in AddCourseContent, one multipart/form-data type serves both files, and each
                // null file leaves its part out.
                val mediaType = MediaType.parse("multipart/form-data")
                var content_file: MultipartBody.Part? = null
                if (contentFileType != null) {
                    val newCourseFileTypeBody = RequestBody.create(mediaType, contentFileType)
                    content_file = MultipartBody.Part.createFormData(
                        "CourseThumbnail", Uri.fromFile(contentFileType).toString(),
                        newCourseFileTypeBody
                    )
                }
                var thumbnail_file: MultipartBody.Part? = null
                if (file != null) {
                    val newCourseFileTypeBody = RequestBody.create(mediaType, file)
                    thumbnail_file = MultipartBody.Part.createFormData(
                        "ThumbNail", Uri.fromFile(file).toString(),
                        newCourseFileTypeBody
                    )
                }

                val mAuthId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val mAuthToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val mUserType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val mInstituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                // batch_id is sent when content is edited or deleted, but AddCourseContent does
                // not send it.
                val mBatchId = RequestBody.create(MediaType.parse("text/plain"), batch_id)
                val mCourseId = RequestBody.create(MediaType.parse("text/plain"), course_Id)
                val mContentTitle = RequestBody.create(MediaType.parse("text/plain"), content_Title)
                val mContentDesc = RequestBody.create(MediaType.parse("text/plain"), content_Detail)
                // Here the content type precedes availability in the call below, the reverse of
                // AddCourseContent's order.
                val mContentType = RequestBody.create(MediaType.parse("text/plain"), content_type)
                val mContentAvailability = RequestBody.create(MediaType.parse("text/plain"), content_Availability)
                val mContentId = RequestBody.create(MediaType.parse("text/plain"), edit_id)
                val mVideoLink = RequestBody.create(MediaType.parse("text/plain"), video_link)

                // The content id comes after the content file part, then the link and thumbnail.
                // This order must stay aligned with EditCourseContent in StoreApiInterface.
                apiInterface?.EditCourseContent(
                    mAuthId,
                    mAuthToken,
                    mUserType,
                    mInstituteId,
                    mBatchId,
                    mCourseId,
                    mContentTitle,
                    mContentDesc,
                    mContentType,
                    mContentAvailability,
                    content_file,
                    mContentId,
                    mVideoLink,
                    thumbnail_file
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // An edit is confirmed only by success 1; a refused edit and a failed
                        // connection both publish null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Removes one content item by DeleteContentId, sent with the batch id as string parameters.
     */
    fun DeleteCourseContent(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        DeleteContentId: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                // No course id is sent; the batch id and this content id are the only identifiers
                // in the request.
                params["deleteContentId"] = DeleteContentId

                apiInterface?.DeleteCourseContent(params)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Fetches the content items of CourseId, filtered by Status. Both values are passed through as
     * given, without any check in this method.
     */
    fun GetCourseContent(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        Status: String,
        CourseId: String
    ): LiveData<StoreContentBaseResponse> {
        val data = MutableLiveData<StoreContentBaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["status"] = Status
                params["courseId"] = CourseId

                apiInterface?.GetCourseContent(params)?.enqueue(object : Callback<StoreContentBaseResponse> {
                    override fun onResponse(
                        call: Call<StoreContentBaseResponse>,
                        response: Response<StoreContentBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<StoreContentBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Fetches the tests attached to CourseId; the published StoreTestBaseResponse is null on any
     * failure or on a success value other than 1.
     */
    fun GetStoreTestList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        CourseId: String
    ): LiveData<StoreTestBaseResponse> {
        val data = MutableLiveData<StoreTestBaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["courseId"] = CourseId

                apiInterface?.GetStoreTestList(params)?.enqueue(object : Callback<StoreTestBaseResponse> {
                    override fun onResponse(
                        call: Call<StoreTestBaseResponse>,
                        response: Response<StoreTestBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<StoreTestBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Records a subscription for one course with an amount and a Subscription_Key. ins_id is sent
     * under the same instituteId key the other methods use.
     */
    fun AddStoreSubscription(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        Course_Id: String,
        Subscription_Amount: String,
        Subscription_Key: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["courseId"] = Course_Id
                params["subscriptionAmount"] = Subscription_Amount
                // Amount and key are forwarded as strings without parsing, so any number format is
                // decided by the caller and the server.
                params["subscriptionKey"] = Subscription_Key

                apiInterface?.AddStoreSubscription(params)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // An added subscription is reported only through this body; null covers
                        // both a refused request and a lost connection.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Fetches one page of subscriptions for a course and batch. offset and limit are forwarded as
     * strings, and each page needs its own call and its own LiveData, so pages are not merged
     * here.
     */
    fun GetStoreSubscriptionList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        Course_Id: String,
        offset: String,
        limit: String
    ): LiveData<StoreSubscriptionListBaseResponse> {
        val data = MutableLiveData<StoreSubscriptionListBaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                params["courseId"] = Course_Id
                // Offset and limit are taken as given; this method does no arithmetic on them.
                params["offset"] = offset
                params["limit"] = limit

                apiInterface?.GetStoreSubscriptionList(params)?.enqueue(object : Callback<StoreSubscriptionListBaseResponse> {
                    override fun onResponse(
                        call: Call<StoreSubscriptionListBaseResponse>,
                        response: Response<StoreSubscriptionListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<StoreSubscriptionListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Subscribes students to a course directly. Instead of a key, it passes Student_Ids as one
     * string and a Subscription_Type. The id list is not split or checked here, so its format is
     * whatever the caller builds.
     */
    fun StoreManualSubscription(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        Course_Id: String,
        Subscription_Amount: String,
        Student_Ids: String,
        Subscription_Type: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["courseId"] = Course_Id
                params["subscriptionAmount"] = Subscription_Amount
                // The whole student id string goes as a single studentIds value rather than one
                // parameter per student.
                params["studentIds"] = Student_Ids
                params["subscriptionType"] = Subscription_Type

                apiInterface?.StoreManualSubscription(params)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Lists the students linked to a course, as selected by listType. Despite its name, store_id
     * is the course identifier sent to the server.
     */
    fun GetStoreSubscribedStudentList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        store_id: String,
        listType: String
    ): LiveData<StoreStudentListBaseResponse> {
        val data = MutableLiveData<StoreStudentListBaseResponse>()

        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                // store_id is sent under courseId, the same key StoreDetail uses for its course
                // id.
                params["courseId"] = store_id
                // This key starts with a capital letter, unlike every other key in this file, and
                // is sent exactly as written.
                params["ListType"] = listType

                apiInterface?.GetStoreSubscribedStudentList(params)?.enqueue(object : Callback<StoreStudentListBaseResponse> {
                    override fun onResponse(
                        call: Call<StoreStudentListBaseResponse>,
                        response: Response<StoreStudentListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<StoreStudentListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Nested object whose INSTANCE is created when HOLDER is first accessed; the JVM runs that
     * initialization once.
     */
    private object HOLDER {
        val INSTANCE = StoreRepository()
    }

    companion object {
        /**
         * by lazy, in its default synchronized mode, reads HOLDER.INSTANCE on first access and
         * caches it, so every caller of StoreRepository.INSTANCE shares one repository and one
         * apiInterface. The constructor stays public, so other code can still build separate
         * instances.
         */
        val INSTANCE: StoreRepository by lazy { HOLDER.INSTANCE }
    }
}
