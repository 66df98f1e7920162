/*
 * Wraps the batch, enrolment, subscription and batch-comment endpoints of BatchApiInterface in one
 * repository and turns each request into a LiveData that the UI can observe. Every public method
 * takes the same path. It builds a string map of form fields or a set of multipart parts from its
 * arguments, gets a Retrofit Call from apiInterface and enqueues it. It then returns a fresh
 * MutableLiveData at once, before the request finishes. The callback later writes the parsed body
 * into that LiveData when the body's success field converts to 1, and writes null for every other
 * outcome, including transport failure. The only shared state is the fixed config value and the
 * apiInterface created once per instance, and callers normally reach it through INSTANCE.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.BatchStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Subscirption.GetSubscriptionBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.BatchApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no per-request state. Each method builds its own request and its own MutableLiveData, so
 * concurrent calls never share a result, and calling the same method twice yields two independent
 * LiveData objects.
 */
class BatchRepository {
    /**
     * config is a val set to APICallConfig.API, so every when (config) below takes its API branch;
     * any other value would fall into the empty else branches and return a LiveData that never
     * receives a value.
     */
    private val config: APICallConfig = APICallConfig.API
    /**
     * Created once per repository from the Retrofit client that ApiClient supplies. Every method
     * reaches the network through this field with a safe call, so if it were null the method would
     * still return its LiveData but nothing would ever be written to it.
     */
    private var apiInterface: BatchApiInterface? = ApiClient.getApiClient().create(BatchApiInterface::class.java)

    companion object {
        // by lazy uses Kotlin's default synchronized mode, so the first access from any thread
        // reads HOLDER.INSTANCE once and later accesses return that same object. The constructor
        // stays public, so BatchRepository() elsewhere builds a separate instance with its own
        // apiInterface.
        val INSTANCE by lazy { HOLDER.INSTANCE }
    }

    /**
     * Fetches the batch list for an institute. Every argument defaults to an empty string and is
     * still put into the map, so BatchList() with no arguments posts authId, authToken, userType
     * and instituteId all as empty strings rather than leaving the keys out.
     */
    fun BatchList(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
    ) : LiveData<BatchListBaseResponse> {
        // A new holder is made per call and returned before the request completes, so an observer
        // first sees no value and later exactly one value from the callback below.
        val validate = MutableLiveData<BatchListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The arguments map to the server's camelCase keys: device_id is sent as authId
                // and fcm_token as authToken, the same keys the other methods fill from auth_id
                // and auth_token.
                val params = HashMap<String, String>()
                params["authId"] = device_id
                params["authToken"] = fcm_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id

                // Builds the Call from the form map. enqueue runs it on Retrofit's background
                // executor, so this method returns without waiting for the network.
                val call = apiInterface?.BatchList(postParam = params)
                call?.enqueue(object : Callback<BatchListBaseResponse> {
                    override fun onResponse(
                        call: Call<BatchListBaseResponse>,
                        response: Response<BatchListBaseResponse>
                    ) {
                        // response.body() is null for non-2xx HTTP codes, and a null body or a
                        // null success makes the left side null, which never equals 1. So HTTP
                        // errors, a missing flag and any success other than 1, for example 0, all
                        // publish null, and only success 1 publishes the parsed body.
                        if (response.body()?.success?.toInt() == 1) {
                            // value, unlike postValue, may only be set on the main thread, so this
                            // relies on the callback being delivered there.
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    // Network errors, timeouts and response-parsing exceptions arrive here. The
                    // throwable is dropped, and observers get the same null as for a rejected
                    // response, so they cannot tell the two cases apart.
                    override fun onFailure(call: Call<BatchListBaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        // Exposed as read-only LiveData, so callers can observe the result but not write to it.
        return validate
    }


    /**
     * Sends the same map as BatchList plus a moduleId key, through the same BatchList endpoint and
     * with the same response type. An empty module_Id still adds moduleId with an empty value, so
     * the request body differs from BatchList even when no module is given.
     */
    fun BatchList2(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        module_Id : String = "",
    ) : LiveData<BatchListBaseResponse> {
        val validate = MutableLiveData<BatchListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = device_id
                params["authToken"] = fcm_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["moduleId"] = module_Id

                val call = apiInterface?.BatchList(postParam = params)
                call?.enqueue(object : Callback<BatchListBaseResponse> {
                    override fun onResponse(
                        call: Call<BatchListBaseResponse>,
                        response: Response<BatchListBaseResponse>
                    ) {

                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BatchListBaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }

    /**
     * Fetches the students of one batch and yields the BatchStudentListBaseResponse on success 1,
     * or null for any other outcome.
     */
    fun BatchEnrolledStudentList(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        list_type:String = "",
    ) : LiveData<BatchStudentListBaseResponse> {
        val validate = MutableLiveData<BatchStudentListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                // list_type is forwarded as listType exactly as given, with no check of its value
                // here; when it is omitted an empty string is sent.
                params["listType"] = list_type

                // Posts the six-key map to the BatchEnrolledStudentList endpoint, and the response
                // goes through the same success check as the batch list methods.
                val call = apiInterface?.BatchEnrolledStudentList(postParam = params)
                call?.enqueue(object : Callback<BatchStudentListBaseResponse> {
                    override fun onResponse(
                        call: Call<BatchStudentListBaseResponse>,
                        response: Response<BatchStudentListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BatchStudentListBaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }

    /**
     * Creates a batch with an optional image and sends every field as its own multipart part
     * instead of a form map. The text arguments are non-null and have no defaults, so callers must
     * pass each one; only file may be null.
     */
    fun AddBatch(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_name: String,
        batch_type: String,
        batch_price: String,
        batch_offer_price: String,
        batch_expired_time: String,
        file: File?,
        Description: String,
        batch_SubType :String,
        batchExpiredDate:String

    ): LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // MediaType.parse returns null only for a malformed type string. With this fixed
                // string it yields the content type for the image body.
                val mediaType: MediaType? = MediaType.parse("multipart/form-data")
                // Wraps the file's contents as the request body. When file is null, requestImage
                // and parsedImageReq both stay null.
                val requestImage = file?.let { RequestBody.create(mediaType, it) }
                val parsedImageReq =
                    file?.let { requestImage?.let { it1 -> MultipartBody.Part.createFormData(
                        "batchImage", Uri.fromFile(it).toString(), it1) } }
                // Each text field becomes a separate text/plain part, and an empty string still
                // produces a part with an empty body.
                val user_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                // On the right-hand side, auth_token still means the String parameter, because a
                // local val is not in scope in its own initializer. After this line the name means
                // the RequestBody, and the same holds for each shadowed name below.
                val auth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val user_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val institute_Id = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val batch_name = RequestBody.create(MediaType.parse("text/plain"), batch_name)
                val batch_type = RequestBody.create(MediaType.parse("text/plain"), batch_type)
                val batch_price = RequestBody.create(MediaType.parse("text/plain"), batch_price)
                val batch_offer_price =
                    RequestBody.create(MediaType.parse("text/plain"), batch_offer_price)
                val batch_expired_time =
                    RequestBody.create(MediaType.parse("text/plain"), batch_expired_time)
                val descriptions = RequestBody.create(MediaType.parse("text/plain"), Description)
                val mBatchSubType = RequestBody.create(MediaType.parse("text/plain"), batch_SubType)
                val mBactExpiredDate = RequestBody.create(MediaType.parse("text/plain"), batchExpiredDate)
                // The named arguments pair each part with its interface parameter. user_id carries
                // the auth_id value, and file is null when no image was supplied.
                val call = apiInterface?.AddBatch(
                    auth_id = user_id,
                    auth_token =auth_token ,
                    user_type =user_type,
                    institute_id =institute_Id ,
                    batch_name = batch_name ,
                    batch_type = batch_type ,
                    batch_price = batch_price ,
                    batch_offer_price = batch_offer_price,
                    batch_expired_time = batch_expired_time,
                    file = parsedImageReq,
                    description = descriptions,
                    batchSubType =mBatchSubType ,
                    batchExpiredDate = mBactExpiredDate
                    )

                // Handles the response exactly as the form-based methods do: the body when success
                // is 1, null otherwise.
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })               }
            else -> {}
        }
        return validate
    }

    /**
     * Works like AddBatch except for the extra moduleId argument, which is sent as one more text
     * part through the AddBatch2 endpoint instead of AddBatch.
     */
    fun AddBatch2(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_name: String,
        batch_type: String,
        batch_price: String,
        batch_offer_price: String,
        batch_expired_time: String,
        file: File?,
        Description: String,
        batch_SubType: String,
        batchExpiredDate: String,
        moduleId : String
    ): LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val mediaType: MediaType? = MediaType.parse("multipart/form-data")
                val requestImage = file?.let { RequestBody.create(mediaType, it) }
                val parsedImageReq =
                    file?.let { requestImage?.let { it1 -> MultipartBody.Part.createFormData(
                        "batchImage", Uri.fromFile(it).toString(), it1) } }
                val user_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val user_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val institute_Id = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val batch_name = RequestBody.create(MediaType.parse("text/plain"), batch_name)
                val batch_type = RequestBody.create(MediaType.parse("text/plain"), batch_type)
                val batch_price = RequestBody.create(MediaType.parse("text/plain"), batch_price)
                val batch_offer_price =
                    RequestBody.create(MediaType.parse("text/plain"), batch_offer_price)
                val batch_expired_time =
                    RequestBody.create(MediaType.parse("text/plain"), batch_expired_time)
                val descriptions = RequestBody.create(MediaType.parse("text/plain"), Description)
                val mBatchSubType = RequestBody.create(MediaType.parse("text/plain"), batch_SubType)
                val mBactExpiredDate = RequestBody.create(MediaType.parse("text/plain"), batchExpiredDate)
                // This is the only part that AddBatch does not send. An empty moduleId still
                // produces an empty text part, so it is never left out.
                val mModuleId = RequestBody.create(MediaType.parse("text/plain"), moduleId)



                // The argument list matches AddBatch's call, with moduleId appended last.
                val call = apiInterface?.AddBatch2(
                    auth_id = user_id,
                    auth_token =auth_token ,
                    user_type =user_type,
                    institute_id =institute_Id ,
                    batch_name = batch_name ,
                    batch_type = batch_type ,
                    batch_price = batch_price ,
                    batch_offer_price = batch_offer_price,
                    batch_expired_time = batch_expired_time,
                    file = parsedImageReq,
                    description = descriptions,
                    batchSubType =mBatchSubType ,
                    batchExpiredDate = mBactExpiredDate,
                    moduleId = mModuleId
                    )

                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })               }
            else -> {}
        }
        return validate
    }

    /**
     * Updates an existing batch. It takes the same fields as AddBatch plus edit_batchid, and file
     * may be null, in which case no image part is built.
     */
    fun EditBatch(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_name: String,
        batch_type: String,
        batch_price: String,
        batch_offer_price: String,
        batch_expired_time: String,
        edit_batchid : String,
        file: File?,
        Description:String,
        batch_SubType :String,
        batchExpiredDate:String
    ): LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {

                val mediaType: MediaType? = MediaType.parse("multipart/form-data")
                val requestImage = file?.let { RequestBody.create(mediaType, it) }
                // Builds the same batchImage part as AddBatch, so a replacement image is also
                // named by its file URI string.
                val parsedImageReq = file?.let { requestImage?.let { it1 -> MultipartBody.Part.createFormData(
                    "batchImage", Uri.fromFile(it).toString(), it1) } }
                val user_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val user_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val institute_Id = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val batch_name = RequestBody.create(MediaType.parse("text/plain"), batch_name)
                val batch_type = RequestBody.create(MediaType.parse("text/plain"), batch_type)
                val batch_price = RequestBody.create(MediaType.parse("text/plain"), batch_price)
                val batch_offer_price = RequestBody.create(MediaType.parse("text/plain"), batch_offer_price)
                val batch_expired_time = RequestBody.create(MediaType.parse("text/plain"), batch_expired_time)
                // The batch to update is named only in this part and passed to the interface as
                // edit_Batch_id; the other parts are built exactly as in AddBatch.
                val mEdit_batchid = RequestBody.create(MediaType.parse("text/plain"), edit_batchid)
                val descriptions = RequestBody.create(MediaType.parse("text/plain"), Description)
                val mBatchSubType = RequestBody.create(MediaType.parse("text/plain"), batch_SubType)
                val mBactExpiredDate = RequestBody.create(MediaType.parse("text/plain"), batchExpiredDate)

                val call = apiInterface?.EditBatch(
                    auth_id = user_id,
                    auth_token =auth_token ,
                    user_type =user_type,
                    institute_id =institute_Id ,
                    batch_name = batch_name ,
                    batch_type = batch_type ,
                    batch_price = batch_price ,
                    batch_offer_price = batch_offer_price,
                    batch_expired_time = batch_expired_time,
                    edit_Batch_id = mEdit_batchid,
                    file = parsedImageReq ,
                    description = descriptions,
                    batchSubType =mBatchSubType ,
                    batchExpiredDate = mBactExpiredDate
                )

                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // A rejected edit and a failed request look the same to the observer,
                        // because both publish null.
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }





    /**
     * Deletes one batch. delete_batch_id has no default, so callers must always name the batch,
     * while the credential arguments still default to empty strings.
     */
    fun DeleteBatch(
        auth_id : String = "",
        auth_token : String = "",
        user_type : String= "",
        institute_Id : String = "",
        delete_batch_id : String,
    ) : LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                // Sent as deleteBatchId. The reply is the generic BaseResponse, so observers learn
                // only whether the server returned success 1.
                params["deleteBatchId"] = delete_batch_id

                val call = apiInterface?.DeleteBatch(postParam = params)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }



        /**
         * Records a manual subscription for a student in a batch. Every argument defaults to an
         * empty string and all eight keys are always sent, so omitted values reach the server as
         * empty fields.
         */
        fun StudentManualSubscription(
        auth_id : String = "",
        auth_token : String = "",
        user_type : String= "",
        institute_Id : String = "",
        batch_id : String = "",
        student_id : String = "",
        subscription_type : String = "",
        subscription_amount : String = "",
    
            ) : LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                // The single student_id string is sent under the key studentIds and forwarded
                // unchanged, with no splitting or joining here.
                params["studentIds"] = student_id
                params["subscriptionType"] = subscription_type
                params["subscriptionAmount"] = subscription_amount

                val call = apiInterface?.StudentManualSubscription(postParam = params)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }

    /**
     * Submits a subscription with contact and address details for one batch. The thirteen
     * arguments map one to one to thirteen form keys and all default to empty strings, so every
     * key is present in the request even when unset.
     */
    fun StudentSubscription(
        auth_id : String = "",
        auth_token : String = "",
        user_type : String= "",
        institute_Id : String = "",
        batch_Id  : String = "",
        subscription_Name : String = "",
        subscription_ContactNumber : String = "",
        subscription_Amount : String = "",
        subscription_Key : String = "",
        subscription_Address : String = "",
        subscription_City : String = "",
        subscription_State : String = "",
        subscription_Pincode : String = "",
    ) : LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_Id
                params["subscriptionName"] = subscription_Name
                params["subscriptionContactNumber"] = subscription_ContactNumber
                params["subscriptionAmount"] = subscription_Amount
                params["subscriptionKey"] = subscription_Key
                params["subscriptionAddress"] = subscription_Address
                params["subscriptionCity"] = subscription_City
                params["subscriptionState"] = subscription_State
                params["subscriptionPincode"] = subscription_Pincode

                // Hands the complete map, including the contact and address values, to
                // HashMapLog.getHashMapLog under the tag callStudentSubscription before the
                // request is enqueued.
                HashMapLog.getHashMapLog("callStudentSubscription",params)


                val call = apiInterface?.StudentSubscription(postParam = params)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }




    /**
     * Fetches a page of one student's subscriptions through the GetStudentSubscription endpoint.
     * The result is a GetSubscriptionBaseResponse on success 1, or null for anything else.
     */
    fun GetStudentSubscriptionList(
        auth_id : String = "",
        auth_token : String = "",
        user_type : String= "",
        institute_Id : String = "",
        student_id : String = "",
        offset : String = "",
        limit : String = "",
    
            ) : LiveData<GetSubscriptionBaseResponse> {
        val validate = MutableLiveData<GetSubscriptionBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["studentId"] = student_id
                // offset and limit are strings put into the map as given; for example, offset "20"
                // and limit "10" are sent as those two strings, and with the defaults both are
                // sent empty. This code does no paging arithmetic.
                params["offset"] = offset
                params["limit"] = limit

                HashMapLog.getHashMapLog("callGetStudentSubscriptionList",params)

                HashMapLog.getHashMapLog("callStudentSubscription",params)

                val call = apiInterface?.GetStudentSubscription(postParam = params)
                call?.enqueue(object : Callback<GetSubscriptionBaseResponse> {
                    override fun onResponse(
                        call: Call<GetSubscriptionBaseResponse>,
                        response: Response<GetSubscriptionBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<GetSubscriptionBaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }

    /**
     * Uses the same GetStudentSubscription endpoint as GetStudentSubscriptionList but sends
     * moduleId in place of offset and limit, so this request carries no paging keys at all.
     */
    fun GetStudentSubscriptionList2(
        auth_id : String = "",
        auth_token : String = "",
        user_type : String= "",
        institute_Id : String = "",
        student_id : String = "",
        moduleId : String = ""
    ) : LiveData<GetSubscriptionBaseResponse> {
        val validate = MutableLiveData<GetSubscriptionBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["studentId"] = student_id
                params["moduleId"] = moduleId


                // Uses the same tag as the paged variant, so the map from either method reaches
                // HashMapLog.getHashMapLog under callGetStudentSubscriptionList.
                HashMapLog.getHashMapLog("callGetStudentSubscriptionList",params)



                val call = apiInterface?.GetStudentSubscription(postParam = params)
                call?.enqueue(object : Callback<GetSubscriptionBaseResponse> {
                    override fun onResponse(
                        call: Call<GetSubscriptionBaseResponse>,
                        response: Response<GetSubscriptionBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<GetSubscriptionBaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }
    /**
     * Saves a comment for a batch. banner_Id, Comment and Editcommentid have no defaults and must
     * be passed, while the credential arguments default to empty strings.
     */
    fun SaveBatchComment(
        auth_id : String = "",
        auth_token : String = "",
        user_type : String= "",
        institute_Id : String = "",
        banner_Id  : String ,
        Comment : String,
        Editcommentid : String,
    ) : LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                // The id of the item the comment belongs to is sent under the key bannerId.
                params["bannerId"] = banner_Id
                params["comment"] = Comment
                // Editcommentid is forwarded as editCommentId without any check here, so an empty
                // string is sent as an empty value.
                params["editCommentId"] = Editcommentid

                val call = apiInterface?.SaveBatchComment(postParam = params)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }


    /**
     * Deletes a single comment. delete_CommentId has no default and is required, while the
     * credential arguments default to empty strings.
     */
    fun DeleteBatchComment(
        auth_id : String = "",
        auth_token : String ="",
        user_type : String = "",
        institute_Id : String = "",
        delete_CommentId : String
    ) : LiveData<BaseResponse> {
        val validate = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                // Sent as deleteCommentId next to the usual four credential keys, and the reply is
                // reduced to the body or null like every other call here.
                params["deleteCommentId"] = delete_CommentId

                val call = apiInterface?.DeleteBatchComment(postParam = params)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            validate.value = response.body()
                        } else {
                            validate.value = null
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, error: Throwable) {
                        validate.value = null
                    }
                })
            }
            else -> {}
        }

        return validate
    }


    /**
     * A nested object whose INSTANCE is built when HOLDER is first accessed. This code reaches it
     * only through the lazy property in the companion, so the shared repository is not created
     * until INSTANCE is first read.
     */
    private object HOLDER {
        val INSTANCE = BatchRepository()
    }

}
