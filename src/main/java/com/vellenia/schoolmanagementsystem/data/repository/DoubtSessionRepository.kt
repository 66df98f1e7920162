/*
 * Wraps the doubt-session endpoints of DoubtSessionApiInterface so that each request returns a
 * LiveData at once and fills it later, when the asynchronous Retrofit call ends. AddDoubts,
 * EditDoubts and ReplayDoubts send multipart requests made of text/plain parts plus an optional
 * "DoubtImg" file part. The student-list, delete, conversation and status-wise calls send a string
 * map of auth and scope fields instead. In every callback the response body is kept only when its
 * success field converts to 1; any other outcome stores null, so observers must read null as "no
 * usable result". One shared instance is exposed through the companion object, and it holds the
 * single API interface made when it is constructed.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtList.DoubtListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList.DoubtStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtsConversation.DoubtsConversationBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.DoubtSessionApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoubtSessionRepository {
    /**
     * Fixed to API, so the single branch of each method's when always runs. If another config
     * value were handled, it would need its own branch; otherwise that method would return a
     * LiveData that never receives a value.
     */
    private val config = APICallConfig.API
    /**
     * Created once per repository and shared by all methods. Every use goes through a safe call,
     * so if this is null no request is sent and the returned LiveData stays unset rather than
     * turning null.
     */
    private var apiInterface: DoubtSessionApiInterface? = ApiClient.getApiClient().create(
        DoubtSessionApiInterface::class.java
    )

    /**
     * Returns before the network call finishes. The LiveData holds no value until a callback runs,
     * then either the successful BaseResponse or null.
     */
    fun AddDoubts(auth_id : String,auth_token : String,user_type : String,ins_id : String,batch_id : String,remarks : String,doubt_Img: File?,studentid : String): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var multipartProfileImg: MultipartBody.Part? = null
                // The image is optional. Without it, multipartProfileImg stays null and is passed
                // to the interface as null, while the text parts are still sent.
                if (doubt_Img != null) {
                    val requestBody = RequestBody
                        .create(
                            MediaType.parse("multipart/form-data"),
                            doubt_Img
                        )
                    multipartProfileImg =
                        MultipartBody.Part.createFormData("DoubtImg", Uri.fromFile(doubt_Img).toString(), requestBody)
                }
                // Each String is wrapped as a text/plain RequestBody. These locals shadow the
                // parameters of the same names, so from here on auth_id and the others refer to
                // request parts, not strings.
                val auth_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val user_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val ins_id = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val batch_id = RequestBody.create(MediaType.parse("text/plain"), batch_id)
                val remarks = RequestBody.create(MediaType.parse("text/plain"), remarks)
                val studentid = RequestBody.create(MediaType.parse("text/plain"), studentid)

                // Argument order must follow the interface's parameter order, not this method's:
                // studentid goes before the image here, although doubt_Img comes before studentid
                // in the signature above.
                apiInterface?.AddDoubts(auth_id,auth_token,user_type,ins_id,batch_id,remarks,studentid,multipartProfileImg)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            // The safe calls make a missing body or a missing success field
                            // compare unequal to 1. For example, a body whose success is 0 ends in
                            // data.value = null, just like an HTTP error with no body.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseResponse?>,
                            t: Throwable
                        ) {
                            // The Throwable is dropped, so observers cannot tell a transport
                            // failure from a response the server rejected; both show up as null.
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }



    /**
     * Same flow as AddDoubts, with edit_doubtId sent as one more text part. The image is still
     * optional, so a call without a new file sends only the text fields.
     */
    fun EditDoubts(auth_id : String,auth_token : String,user_type : String,ins_id : String,batch_id : String,remarks : String,edit_doubtId : String,doubt_Img: File?,studentid : String): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var multipartProfileImg: MultipartBody.Part? = null
                if (doubt_Img != null) {
                    val requestBody = RequestBody
                        .create(
                            MediaType.parse("multipart/form-data"),
                            doubt_Img
                        )
                    multipartProfileImg =
                        MultipartBody.Part.createFormData("DoubtImg", Uri.fromFile(doubt_Img).toString(), requestBody)
                }
                val auth_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val user_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val ins_id = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val batch_id = RequestBody.create(MediaType.parse("text/plain"), batch_id)
                val remarks = RequestBody.create(MediaType.parse("text/plain"), remarks)
                val edit_doubtId = RequestBody.create(MediaType.parse("text/plain"), edit_doubtId)
                val studentid = RequestBody.create(MediaType.parse("text/plain"), studentid)

                // edit_doubtId sits between remarks and studentid, with the image last. This order
                // has to match the EditDoubts declaration in the interface.
                apiInterface?.EditDoubts(auth_id,auth_token,user_type,ins_id,batch_id,remarks,edit_doubtId,studentid,multipartProfileImg)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            // Only a success value of 1 publishes the body; everything else,
                            // including an absent body, publishes null.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseResponse?>,
                            t: Throwable
                        ) {
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }



    /**
     * Same multipart flow as AddDoubts, plus a replay_id text part.
     */
    fun ReplayDoubts(auth_id : String,auth_token : String,user_type : String,ins_id : String,batch_id : String,remarks : String,doubt_Img: File?,studentid : String,replay_id : String): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var multipartProfileImg: MultipartBody.Part? = null
                if (doubt_Img != null) {
                    val requestBody = RequestBody
                        .create(
                            MediaType.parse("multipart/form-data"),
                            doubt_Img
                        )
                    multipartProfileImg =
                        MultipartBody.Part.createFormData("DoubtImg", Uri.fromFile(doubt_Img).toString(), requestBody)
                }
                val auth_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val auth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val user_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val ins_id = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val batch_id = RequestBody.create(MediaType.parse("text/plain"), batch_id)
                val remarks = RequestBody.create(MediaType.parse("text/plain"), remarks)
                val studentid = RequestBody.create(MediaType.parse("text/plain"), studentid)
                val replay_id = RequestBody.create(MediaType.parse("text/plain"), replay_id)

                // Here studentid is followed by replay_id and then the optional image. This
                // differs from the method's own parameter order, where doubt_Img comes before
                // studentid.
                apiInterface?.ReplayDoubts(auth_id,auth_token,user_type,ins_id,batch_id,remarks,studentid,replay_id,multipartProfileImg)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            // A success of 1 publishes the body; any other value, or none,
                            // publishes null.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseResponse?>,
                            t: Throwable
                        ) {
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }



    /**
     * Sends the five auth and scope fields as a map instead of multipart parts. The LiveData
     * receives the student list body on success and null otherwise.
     */
    fun DoubtsStudentList(auth_id : String,auth_token : String,user_type : String,ins_id : String,batchId : String): LiveData<DoubtStudentListBaseResponse> {
        val data = MutableLiveData<DoubtStudentListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The map keys are the field names the server expects, so renaming a key changes
                // the request. The nullable key and value types match what the interface's
                // DoubtsStudentList accepts.
                val hashmap: HashMap<String?, String?> = HashMap<String?, String?>()
                hashmap["authId"] = auth_id
                hashmap["authToken"] = auth_token
                hashmap["userType"] = user_type
                hashmap["instituteId"] = ins_id
                hashmap["batchId"] = batchId
                apiInterface?.DoubtsStudentList(hashmap)?.enqueue(
                    object : Callback<DoubtStudentListBaseResponse> {
                        override fun onResponse(
                            call: Call<DoubtStudentListBaseResponse?>,
                            response: Response<DoubtStudentListBaseResponse?>
                        ) {
                            // Same success rule as the multipart calls: only 1 keeps the body.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<DoubtStudentListBaseResponse?>,
                            t: Throwable
                        ) {
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }



    /**
     * Builds the same auth and scope map as DoubtsStudentList, adds doubtId, and reports the
     * outcome through a BaseResponse LiveData.
     */
    fun DeleteDoubts(auth_id : String,auth_token : String,user_type : String,ins_id : String,batch_id : String,doubt_id : String): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val hashmap: HashMap<String?, String?> = HashMap<String?, String?>()
                hashmap["authId"] = auth_id
                hashmap["authToken"] = auth_token
                hashmap["userType"] = user_type
                hashmap["instituteId"] = ins_id
                hashmap["batchId"] = batch_id
                hashmap["doubtId"] = doubt_id
                // Runs before enqueue, so it sees the map exactly as it is sent.
                HashMapLog.getHashMapLog("callDeleteDoubts", hashmap)
                apiInterface?.DeleteDoubts(hashmap)?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            // A success of 1 publishes the body, and every other case publishes
                            // null. Callers that need to confirm the deletion have to check for a
                            // non-null value.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseResponse?>,
                            t: Throwable
                        ) {
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }



    /**
     * Scopes the conversation request by both studentId and doubtId, on top of the shared auth,
     * institute and batch fields.
     */
    fun DoubtsConversation(auth_id : String,auth_token : String,user_type : String,ins_id : String,batch_id : String,student_id : String,doubt_Id : String): LiveData<DoubtsConversationBaseResponse> {
        val data = MutableLiveData<DoubtsConversationBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val hashmap: HashMap<String?, String?> = HashMap<String?, String?>()
                hashmap["authId"] = auth_id
                hashmap["authToken"] = auth_token
                hashmap["userType"] = user_type
                hashmap["instituteId"] = ins_id
                hashmap["batchId"] = batch_id
                hashmap["studentId"] = student_id
                hashmap["doubtId"] = doubt_Id
                // Called with the full map, including studentId and doubtId, before the request is
                // queued.
                HashMapLog.getHashMapLog("callDeleteDoubts", hashmap)
                apiInterface?.DoubtsConversation(hashmap)?.enqueue(
                    object : Callback<DoubtsConversationBaseResponse> {
                        override fun onResponse(
                            call: Call<DoubtsConversationBaseResponse?>,
                            response: Response<DoubtsConversationBaseResponse?>
                        ) {
                            // The conversation body is kept only when success converts to 1.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<DoubtsConversationBaseResponse?>,
                            t: Throwable
                        ) {
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }



    /**
     * doubt_Type is placed into the map under "doubtType" as given, with no check against a set of
     * allowed values, so the server decides what it matches.
     */
    fun CheckDoubtsStatusWise(auth_id : String,auth_token : String,user_type : String,ins_id : String,batch_id : String,doubt_Type : String): LiveData<DoubtListBaseResponse> {
        val data = MutableLiveData<DoubtListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val hashmap: HashMap<String?, String?> = HashMap<String?, String?>()
                hashmap["authId"] = auth_id
                hashmap["authToken"] = auth_token
                hashmap["userType"] = user_type
                hashmap["instituteId"] = ins_id
                hashmap["batchId"] = batch_id
                hashmap["doubtType"] = doubt_Type
                HashMapLog.getHashMapLog("callDeleteDoubts", hashmap)
                apiInterface?.CheckDoubtsStatusWise(hashmap)?.enqueue(
                    object : Callback<DoubtListBaseResponse> {
                        override fun onResponse(
                            call: Call<DoubtListBaseResponse?>,
                            response: Response<DoubtListBaseResponse?>
                        ) {
                            // A success of 1 publishes the doubt list; anything else, including a
                            // missing body, publishes null.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(
                            call: Call<DoubtListBaseResponse?>,
                            t: Throwable
                        ) {
                            data.value = null
                        }

                    }
                )
            }
        }

        return data
    }


    /**
     * Callers reach the shared repository through INSTANCE, so the API interface is created once
     * and reused by every caller.
     */
    companion object {
        /**
         * lazy defers reading HOLDER.INSTANCE until first use. Because HOLDER is an object, its
         * instance is built the first time it is accessed.
         */
        val INSTANCE: DoubtSessionRepository by lazy {
            HOLDER.INSTANCE
        }
    }


    //Singleton holder
    private object HOLDER {
        /**
         * Building this instance also builds the DoubtSessionApiInterface, once, through
         * ApiClient.
         */
        val INSTANCE = DoubtSessionRepository()
    }
}
