/*
 * Wraps the live-class endpoints behind one shared repository: each method turns its string
 * arguments into named form fields, sends them through the Retrofit service created once in init,
 * and returns a LiveData that is filled later. Most methods send a field map, and AddLiveClassChat
 * sends multipart parts instead. Every request is enqueued asynchronously, and its callback posts
 * the response body only when the body's success value converts to 1; otherwise it posts null. The
 * returned LiveData holds nothing until that callback runs, so callers must observe it rather than
 * read its value straight away.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat.GetLiveClassChatBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.LiveClass.GetLiveClassBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.LiveClassStudent.GetLiveClassStudent
import com.vellenia.schoolmanagementsystem.data.api.LiveClassApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Singleton repository, reached through instance; the private holder object creates the one object
 * that every caller shares.
 */
class LiveClassRepository {
    /**
     * Fixed to API, so every when (config) below always takes its API branch.
     */
    private val config: APICallConfig=  APICallConfig.API
    /**
     * Nullable only because it is assigned in init; every method reaches it through ?., so a null
     * here would send no request and leave the returned LiveData without a value.
     */
    private var apiInterface: LiveClassApiInterface? = null
    companion object {
        /**
         * Created on first access; Kotlin's lazy is synchronized by default, so callers racing on
         * first use still get the same repository.
         */
        val instance: LiveClassRepository by lazy { HOLDER.INSTANCE }
    }
    private object HOLDER {
        val INSTANCE = LiveClassRepository()
    }
    init{
        // Runs once, when HOLDER builds the singleton, so all methods share this single service
        // object for the life of the process.
        this.apiInterface = ApiClient.getApiClient().create(LiveClassApiInterface::class.java)
    }
    /**
     * Creates a live class for a batch; the date and time strings are forwarded as given, with no
     * parsing or checks here.
     */
    fun AddLiveClass(auth_id: String,auth_token:String,user_type:String,ins_id:String,batch_id:String,class_title:String,start_date:String,start_time:String): LiveData<BaseResponse> {
        // A new LiveData for each call: observers of an earlier call never see this call's result.
        val data = MutableLiveData<BaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                // The map keys are the field names the server reads, so renaming a key changes the
                // request itself, not just local naming.
                map["authId"] = auth_id
                map["authToken"] = auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["batchId"] = batch_id
                map["liveClassTitle"] = class_title
                map["liveClassStartDate"] = start_date
                map["liveClassStartTime"] = start_time
                // Logs the outgoing fields under a tag before sending; the map is not changed by
                // this step.
                HashMapLog.getHashMapLog("callAddLiveclass", map)
                val call = apiInterface?.AddLiveClass(map)

                // enqueue returns at once and runs the request in the background, so the return
                // below happens before any result exists.
                call?.enqueue(object : Callback<BaseResponse> {
                    // Transport errors such as no connection post null, exactly as a server-side
                    // rejection does, so observers cannot tell the two apart.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        // A missing body or missing success makes the left side null, which is not
                        // equal to 1, so null is posted; for example success 1 posts the body and
                        // success 0 posts null.
                        if (response.body()?.success?.toInt() == 1) {
                            // setValue is used here, so these callbacks have to arrive on the main
                            // thread.
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })

            }

        }
        return data
    }
    /**
     * Fetches live classes for a batch; listType is passed through untouched, and the server alone
     * decides which list it selects.
     */
    fun GetLiveClass(auth_id: String,auth_token: String,user_type: String,ins_id: String,batch_id: String,listType: String):LiveData<GetLiveClassBaseResponse>  {
        val data = MutableLiveData<GetLiveClassBaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] =auth_id
                map["authToken"] =auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["batchId"] = batch_id
                map["listType"] = listType
                HashMapLog.getHashMapLog("callGetLiveclass", map)
                val call = apiInterface?.GetLiveClass(map)

                call?.enqueue(object : Callback<GetLiveClassBaseResponse> {
                    override fun onFailure(call: Call<GetLiveClassBaseResponse>, t: Throwable) {
                        data.value = null
                    }

                    override fun onResponse(
                        call: Call<GetLiveClassBaseResponse>,
                        response: Response<GetLiveClassBaseResponse>
                    ) {
                        // Same rule as the other methods: the whole typed body is posted only when
                        // success converts to 1.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })

            }

        }
        return data
    }

    /**
     * Deletes the live class identified by delete_id, sent as deleteLiveClassId; the body is a
     * plain BaseResponse with no returned data beyond success.
     */
    fun DeleteLiveClass(auth_id: String,auth_token: String,user_type: String,ins_id: String,delete_id: String):LiveData<BaseResponse>  {
        val data = MutableLiveData<BaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] =auth_id
                map["authToken"] =auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["deleteLiveClassId"] = delete_id
                // This logs under the same tag string that GetLiveClass uses.
                HashMapLog.getHashMapLog("callGetLiveclass", map)
                val call = apiInterface?.DeleteLiveClass(map)

                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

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
                })

            }

        }
        return data
    }

    /**
     * Updates an existing live class and sends every editable field, including method, URL and
     * goLiveClassStatus, on each call; passing only the changed values is not possible through
     * this signature.
     */
    fun EditLiveClass(auth_id: String,auth_token: String,user_type: String,ins_id: String,edit_id: String,class_title: String,start_date: String,start_time: String,class_method : String, class_url : String, goLiveClassStatus : String):LiveData<BaseResponse>  {
        val data = MutableLiveData<BaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] =auth_id
                map["authToken"] =auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["editLiveClassId"] = edit_id
                map["liveClassTitle"] = class_title
                map["liveClassStartDate"] = start_date
                map["liveClassStartTime"] = start_time
                map["liveClassMethod"] = class_method
                map["liveClassUrl"] = class_url
                map["goLiveClassStatus"] = goLiveClassStatus
                // Unlike most methods here, the field map is sent without a HashMapLog call first.
                val call = apiInterface?.EditLiveClass(map)

                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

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
                })

            }

        }
        return data
    }

    /**
     * Records a join of the given live class; like the others, it yields the body on success and
     * null on every kind of failure.
     */
    fun JoinLiveClass(auth_id: String, auth_token: String, user_type: String, ins_id: String,liveClassId:String): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] = auth_id
                map["authToken"] = auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["liveClassId"] = liveClassId

                HashMapLog.getHashMapLog("callJoinLiveclass", map)
                val call = apiInterface?.JoinLiveClass(map)

                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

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
                })

            }

        }
        return data
    }

    /**
     * Posts a chat message for a live class as multipart form data, so each text value becomes its
     * own part and an optional file goes with them.
     */
    fun AddLiveClassChat(auth_id: String, auth_token: String, user_type: String, ins_id: String, liveClass_Id: String, teacher_id: String,
    message_Type: String, message_user: String, chat_MaterialFile: File?): LiveData<BaseResponse> {

        val data = MutableLiveData<BaseResponse>()
        when (config) {

            APICallConfig.API -> {
                // Despite its name, this holds the multipart/form-data type and is used only for
                // the file part's body.
                val MEDIA_TYPE_MARKDOWN = MediaType.parse("multipart/form-data")
                // The media file part is only sent when a file is given
                var fileToUpload : MultipartBody.Part ?= null
                if(chat_MaterialFile != null) {
                    // The file body streams from chat_MaterialFile when the request is written, so
                    // the file must still exist at send time, not just when this method is called.
                    val file = RequestBody.create(MEDIA_TYPE_MARKDOWN, chat_MaterialFile)
                     fileToUpload = MultipartBody.Part.createFormData("mediaFile", Uri.fromFile(chat_MaterialFile).toString(), file)
                }


                // Each plain field is wrapped as a text/plain part, because a multipart request
                // cannot carry the HashMap used by the other methods.
                val authIdBody = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val authTokenBody = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userTypeBody = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteIdbody = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val liveClass_IdBody = RequestBody.create(MediaType.parse("text/plain"), liveClass_Id)
                val teacher_IdBody = RequestBody.create(MediaType.parse("text/plain"), teacher_id)
                val message_Type_IdBody = RequestBody.create(MediaType.parse("text/plain"), message_Type)
                val message_User_IdBody = RequestBody.create(MediaType.parse("text/plain"), message_user)


                // These arguments are matched by position, so their order must stay in step with
                // the AddLiveClassChat parameters of LiveClassApiInterface; a null fileToUpload is
                // passed when there is no file.
                val call = apiInterface?.AddLiveClassChat(authIdBody,  authTokenBody,  userTypeBody,  instituteIdbody,  liveClass_IdBody,  teacher_IdBody, message_Type_IdBody, message_User_IdBody , fileToUpload)

                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // Same success rule as the other methods; no field map is logged for this
                        // request.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })

            }

        }
        return data
    }

    /**
     * Loads one page of chat messages; offset and limit go to the server as strings, so any paging
     * arithmetic happens in the caller.
     */
    fun GetLiveClassChat(auth_id: String, auth_token: String, user_type: String, ins_id: String,liveClassId:String,
                     offset: String, limit: String): LiveData<GetLiveClassChatBaseResponse> {
        val data = MutableLiveData<GetLiveClassChatBaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] = auth_id
                map["authToken"] = auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["liveClassId"] = liveClassId
                map["offset"] = offset
                map["limit"] = limit

                // Logs the page request, including offset and limit, so each page fetch shows up
                // separately.
                HashMapLog.getHashMapLog("callGetLiveClassChat", map)
                val call = apiInterface?.GetLiveClassChat(map)

                call?.enqueue(object : Callback<GetLiveClassChatBaseResponse> {
                    override fun onFailure(call: Call<GetLiveClassChatBaseResponse>, t: Throwable) {
                        data.value = null
                    }

                    override fun onResponse(
                        call: Call<GetLiveClassChatBaseResponse>,
                        response: Response<GetLiveClassChatBaseResponse>
                    ) {
                        // A page that fails or comes back with success other than 1 posts null,
                        // and nothing here keeps or merges earlier pages.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })

            }

        }
        return data
    }

    /**
     * Marks the live class identified by liveClassId as complete, with the same five-field request
     * shape as JoinLiveClass.
     */
    fun CompleteLiveClass(auth_id:String, auth_token:String,user_type:String,ins_id:String,liveClassId:String):LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] =auth_id
                map["authToken"] =auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["liveClassId"] = liveClassId

                HashMapLog.getHashMapLog("callCompleteLiveClass", map)
                val call = apiInterface?.CompleteLiveClass(map)

                // The result is reported only through the returned LiveData; the repository keeps
                // no copy of any response.
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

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
                })

            }

        }
        return data
    }
    /**
     * Fetches the students tied to a live class, using the same five fields as CompleteLiveClass
     * but with a typed GetLiveClassStudent body.
     */
    fun GetLiveClassStudent(auth_id: String, auth_token: String, user_type: String, ins_id: String, liveClassId : String) : LiveData<GetLiveClassStudent> {

        val data = MutableLiveData<GetLiveClassStudent>()
        when (config) {

            APICallConfig.API -> {
                val map = HashMap<String, String>()
                map["authId"] =auth_id
                map["authToken"] =auth_token
                map["userType"] = user_type
                map["instituteId"] = ins_id
                map["liveClassId"] = liveClassId
                HashMapLog.getHashMapLog("callGetLiveClassStudent", map)
                val call = apiInterface?.GetLiveClassStudent(map)

                call?.enqueue(object : Callback<GetLiveClassStudent> {
                    override fun onFailure(call: Call<GetLiveClassStudent>, t: Throwable) {
                        data.value = null
                    }
                    override fun onResponse(call: Call<GetLiveClassStudent>, response: Response<GetLiveClassStudent>) {
                        // A typed body whose success converts to 1 is posted as is; any other
                        // outcome reaches observers as null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })

            }

        }
        return data
    }
}
