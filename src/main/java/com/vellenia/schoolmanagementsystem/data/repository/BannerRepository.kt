/*
 * Wraps a Retrofit banner service behind one shared repository that lists, creates, edits and
 * deletes banners and saves or deletes banner comments. Each method builds the request fields,
 * either as a string map or as multipart text and file parts, and enqueues the call
 * asynchronously. It returns a fresh LiveData at once, which the callback fills later. Only a
 * response whose success field converts to 1 is published; a null body, any other success value,
 * or a transport failure all set the LiveData to null. The service proxy is created once, when the
 * shared instance is first built.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.data.api.BannerApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BannerRepository {

    /**
     * The instance is resolved lazily through the private holder object, so the repository and its
     * Retrofit proxy are built on first access and every later caller shares that same object.
     */
    companion object {
        val instance: BannerRepository by lazy {
            HOLDER.INSTANCE
        }
    }

    /**
     * Holding the instance in a nested object means it is created only when the holder is first
     * touched, which happens inside the lazy block above.
     */
    private object HOLDER {
        val INSTANCE = BannerRepository()
    }

    /**
     * Fixed to API here, so each method's when statement always takes the API branch; the empty
     * else branch would return a LiveData that never receives a value.
     */
    private val config = APICallConfig.API
    /**
     * Declared nullable, so every method reaches it through a safe call; if it were null, no
     * request would be enqueued and the returned LiveData would never be set, which differs from
     * the explicit null a failure produces.
     */
    private var apiInterface: BannerApiInterface? = ApiClient.getApiClient().create(
        BannerApiInterface::class.java)

    /**
     * Sends the four identity fields as a string map; note that device_id is sent under authId and
     * fcm_token under authToken, while the other methods take parameters named after those keys.
     */
    fun BannerList(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = ""

    ): LiveData<GetBannerBaseResponse> {
        // A new LiveData is created for each call, so calling twice starts two requests and
        // observers of the first result never see the second.
        val data: MutableLiveData<GetBannerBaseResponse> = MutableLiveData<GetBannerBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val map: MutableMap<String, String> = HashMap()
                map["authId"] = device_id
                map["authToken"] = fcm_token
                map["userType"] = user_type
                map["instituteId"] = institute_Id

                // Retrofit only builds the call here; nothing goes out on the network until
                // enqueue runs.
                val call: Call<GetBannerBaseResponse>? = apiInterface?.BannerList(map)
                if (call != null) {
                    call.enqueue(object : Callback<GetBannerBaseResponse> {
                        override fun onResponse(
                            call: Call<GetBannerBaseResponse>,
                            response: Response<GetBannerBaseResponse>
                        ) {
                            // A body with success equal to 1 is published whole; a body with
                            // success 0, a missing success field, or no body at all, as on an HTTP
                            // error status, publishes null instead.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<GetBannerBaseResponse>,
                            t: Throwable
                        ) {
                            // Network or parsing failures also become null, so an observer cannot
                            // tell a failed transport from a rejection by the server.
                            data.value = null
                        }
                    })
                }
            }
            else -> {}
        }
        // Returned before the response arrives; observers get a value only once the callback sets
        // it, and the direct value assignment is only allowed on the main thread.
        return data
    }

    /**
     * Uploads the identity fields and an optional image as a multipart request and reports the
     * parsed reply through the returned LiveData.
     */
    fun AddBanner(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        studyMaterial_File: File?,
        ): LiveData<BaseResponse> {
        val data: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var paramsHashMap: MutableMap<String, Any>? = HashMap()
                // The file part is labelled with the generic multipart type, not a specific image
                // type.
                val MEDIA_TYPE: MediaType? = MediaType.parse("multipart/form-data")
                var part1: MultipartBody.Part? = null
                // With no file, part1 stays null and is passed to the service as a null part, so
                // the request carries only the four text fields.
                if (studyMaterial_File != null) {
                    val file: RequestBody =
                        RequestBody.create(MEDIA_TYPE, studyMaterial_File)
                    part1 = MultipartBody.Part.createFormData(
                        "bannerImage",
                        Uri.fromFile(studyMaterial_File).toString(),
                        file
                    )
                }
                // Each text field is wrapped as its own text/plain body so it can travel as a
                // separate multipart part next to the image.
                val auth_id1 = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token1 = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val usertype2 = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId3 = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                // The argument order must match the parameter order of the service method, because
                // the parts are passed positionally and all four text parts share one type.
                val call: Call<BaseResponse>? = apiInterface?.AddBanner(
                    auth_id1,
                    auth_token1,
                    usertype2,
                    instituteId3,
                    part1
                )
                if (call != null) {
                    call.enqueue(object : Callback<BaseResponse> {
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
            else -> {}
        }
        return data
    }

    /**
     * Same multipart shape as AddBanner plus the banner id; the image stays optional, so an edit
     * can send the text fields without a new file.
     */
    fun EditBanner(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        bannerId: String = "",
        studyMaterial_File: File?
    ): LiveData<BaseResponse> {
        val data: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val MEDIA_TYPE: MediaType? = MediaType.parse("multipart/form-data")
                var part: MultipartBody.Part? = null
                if (studyMaterial_File != null) {
                    val file: RequestBody =
                        RequestBody.create(MEDIA_TYPE, studyMaterial_File)
                    part = MultipartBody.Part.createFormData(
                        "bannerImage",
                        Uri.fromFile(studyMaterial_File).toString(),
                        file
                    )
                }

                val auth_id1 = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token1 = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val usertype2 = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId3 = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                // The banner id is sent as one more text/plain part, placed fifth in the call
                // below, just before the optional image part.
                val bannerId4 = RequestBody.create(MediaType.parse("text/plain"), bannerId)

                // Here too the parts are matched by position, so the five text bodies must keep
                // this order.
                val call: Call<BaseResponse>? = apiInterface?.EditBanner(auth_id1,auth_token1,usertype2,instituteId3,bannerId4,part)
                if (call != null) {
                    call.enqueue(object : Callback<BaseResponse> {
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
            else -> {}
        }
        return data
    }

    /**
     * Removes a banner using a plain string map; as in BannerList, device_id and fcm_token are
     * sent as authId and authToken.
     */
    fun DeleteBanner(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        banner_id: String = ""

    ): LiveData<BaseResponse> {
        val data: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val map: MutableMap<String, String> = HashMap()
                map["authId"] = device_id
                map["authToken"] = fcm_token
                map["userType"] = user_type
                map["instituteId"] = institute_Id
                // The bannerId entry selects the banner; an empty default is still sent as an
                // empty value rather than being left out.
                map["bannerId"] = banner_id

                val call: Call<BaseResponse>? = apiInterface?.DeleteBanner(map)
                if (call != null) {
                    call.enqueue(object : Callback<BaseResponse> {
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
            else -> {}
        }
        return data
    }

    /**
     * Saves a banner comment through SaveBatchComment; banner_Id and Comment have no defaults, so
     * callers must always provide them.
     */
    fun AddComment(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        banner_Id: String,
        Comment: String,
        Editcommentid: String = ""
    ): LiveData<BaseResponse> {
        val data: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val map: MutableMap<String, String> = HashMap()
                map["authId"] = auth_id
                map["authToken"] = auth_token
                map["userType"] = user_type
                map["instituteId"] = institute_Id
                map["bannerId"] = banner_Id
                map["comment"] = Comment
                // The editCommentId key is always present in the map, holding an empty string when
                // the caller gives no id.
                map["editCommentId"] = Editcommentid

                // The map's keys must match the field names the server reads, since the map is
                // passed to the service as a whole.
                val call: Call<BaseResponse>? = apiInterface?.SaveBatchComment(map)
                if (call != null) {
                    call.enqueue(object : Callback<BaseResponse> {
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
            else -> {}
        }
        return data
    }

    /**
     * Deletes one comment by id through DeleteBatchComment and reports the result like the other
     * methods, with null for both rejection and failure.
     */
    fun DeleteComment(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        delete_CommentId: String
    ): LiveData<BaseResponse> {
        val data: MutableLiveData<BaseResponse> = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val map: MutableMap<String, String> = HashMap()
                map["authId"] = auth_id
                map["authToken"] = auth_token
                map["userType"] = user_type
                map["instituteId"] = institute_Id
                // Only the comment id is sent, with no banner id, so the id alone has to identify
                // the comment.
                map["deleteCommentId"] = delete_CommentId

                val call: Call<BaseResponse>? = apiInterface?.DeleteBatchComment(map)
                if (call != null) {
                    call.enqueue(object : Callback<BaseResponse> {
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
            else -> {}
        }
        // As in every method here, the LiveData stays empty until the callback runs, and a null
        // value is the only signal of failure.
        return data
    }
}
