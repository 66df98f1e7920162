/*
 * Sends the teacher requests (list, add, edit, delete, batch detail and module assignment) to the
 * server and gives back each result as LiveData that fills in later. Every public method builds
 * its request fields and enqueues a Retrofit call on the one `apiInterface` created in `init`. It
 * then returns its `MutableLiveData` at once, before any reply. The callback sets the body only
 * when `success` converts to 1 and sets null otherwise, so callers must observe the result and not
 * read it right away. Add and edit send multipart parts, while the others send a string map; a
 * shared instance comes from `INSTANCE`.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.EditTeacher.EditTeacherBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch.TeacherBaseReponse
import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.TeacherListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.TeacherApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class TeacherRepository {
    /**
     * Fixed to `APICallConfig.API`, so the `API` branch of each `when` below is the one that runs;
     * with any other value no request would be enqueued and the returned LiveData would never get
     * a value.
     */
    private val config = APICallConfig.API

    /**
     * Nullable and filled once in `init`; each method reaches it through `?.`, so if it were null
     * no call is made and the returned LiveData stays without a value.
     */
    private var apiInterface: TeacherApiInterface? = null

    companion object {
        /**
         * `by lazy` reads `HOLDER.INSTANCE` on first access only; every later access returns that
         * same repository and its one `apiInterface`.
         */
        val INSTANCE: TeacherRepository by lazy { HOLDER.INSTANCE }
    }

    init {
        // Runs once per `TeacherRepository` construction, so the shared instance builds the
        // Retrofit service a single time.
        apiInterface = ApiClient.getApiClient().create(TeacherApiInterface::class.java)
    }

    /**
     * The parameter names differ from the keys sent: `device_id` goes out as `authId` and
     * `fcm_token` as `authToken`. Each parameter defaults to an empty string, which is sent as is
     * rather than left out.
     */
    fun TeacherList(device_id: String = "", fcm_token: String = "", user_type: String = "", institute_Id: String = ""):
    LiveData<TeacherListBaseResponse> {
        val data = MutableLiveData<TeacherListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = device_id
                params["authToken"] = fcm_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id

                val call = apiInterface?.TeacherList(params)
                // `enqueue` returns at once, so `data` is still empty when it is returned at the
                // end of the method.
                call?.enqueue(object : Callback<TeacherListBaseResponse> {
                    override fun onResponse(
                        call: Call<TeacherListBaseResponse>,
                        response: Response<TeacherListBaseResponse>
                    ) {
                        // A missing body or a null `success` makes the left side null, and null is
                        // not equal to 1, so both cases take the else branch.
                        if (response.body()?.success?.toInt() == 1) {
                            // `value` is set directly rather than posted, which requires this
                            // callback to run on the main thread, as Retrofit callbacks on Android
                            // do by default.
                            data.value = response.body()
                        } else {
                            // Observers get null both for a reply the server marks unsuccessful
                            // and for a network failure in `onFailure`, so they cannot tell the
                            // two apart from the value alone.
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<TeacherListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Sends a new teacher as a multipart request: eight text/plain parts plus an optional photo
     * part. The reply handling matches `TeacherList`.
     */
    fun AddTeacher(auth_id: String = "", auth_token: String = "", user_type: String = "",
                   institute_Id: String = "", t_name: String ="", t_no:String="", t_pwd:String="", batchIds:String="", resource: File?):
            LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                var requestFile:RequestBody ?= null
                var requestBodyFile: MultipartBody.Part ?= null
                val MEDIA_TYPE =  MediaType.parse("multipart/form-data")
                // The photo part is built only when a file is given. Otherwise `requestBodyFile`
                // stays null and is passed as null, and Retrofit leaves a null part out of the
                // request.
                if(resource != null){
                     requestFile = RequestBody.create(MEDIA_TYPE, resource)
                    requestBodyFile =  MultipartBody.Part.createFormData("teacherProfilePhoto", Uri.fromFile(resource).toString(),
                        requestFile!!)
                }

                // Each text field becomes its own text/plain part, in the same order as the
                // `AddTeacher` interface parameters below, so a reorder here must match that
                // signature.
                val authid = RequestBody.create(MediaType.parse("text/plain"),auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val teacher_name = RequestBody.create(MediaType.parse("text/plain"), t_name)
                val teacher_mobile = RequestBody.create(MediaType.parse("text/plain"), t_no)
                val teacher_pwd = RequestBody.create(MediaType.parse("text/plain"), t_pwd)
                // On the right-hand side, `batchIds` still means the String parameter. The new
                // local `RequestBody` hides it only after this line, so the call below receives
                // the part and not the raw string.
                val batchIds = RequestBody.create(MediaType.parse("text/plain"), batchIds)

                // The arguments are positional and must keep this order: auth id, token, user
                // type, institute, name, mobile, password, batch ids, photo.
                val call = apiInterface?.AddTeacher(authid,authToken,userType,instituteId,teacher_name
                                    ,teacher_mobile, teacher_pwd,
                                    batchIds,
                                    requestBodyFile)
                call?.enqueue(object : Callback<BaseResponse> {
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
     * Sends a teacher update as multipart. It adds a teacher id and three bank fields to the
     * fields of `AddTeacher` and reuses the same optional photo part name.
     */
    fun EditTeacher(auth_id: String = "", auth_token: String = "", user_type: String = "",
                   institute_Id: String = "", Teacher_Id:String ="",t_name: String ="", t_no:String="", t_pwd:String="",
                    bank_name:String="", account_name:String="",ifsc_code:String="",
                    batchIds:String="",
                    resource: File?
    ):
            LiveData<EditTeacherBaseResponse> {
        val data = MutableLiveData<EditTeacherBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var requestFile:RequestBody ?= null
                var requestBodyFile: MultipartBody.Part ?= null
                val MEDIA_TYPE =  MediaType.parse("multipart/form-data")
                if(resource != null){
                     requestFile = RequestBody.create(MEDIA_TYPE, resource)
                    // The photo part is the same as in `AddTeacher`: it uses the same part name
                    // and URI-string file name, and it is null when no file is given.
                    requestBodyFile =  MultipartBody.Part.createFormData("teacherProfilePhoto", Uri.fromFile(resource).toString(),
                        requestFile!!)
                }

                val authid = RequestBody.create(MediaType.parse("text/plain"),auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                // `Teacher_Id` names the teacher being changed. Like the other fields, it defaults
                // to an empty string that is still sent.
                val teacherId = RequestBody.create(MediaType.parse("text/plain"), Teacher_Id)
                val teacher_name = RequestBody.create(MediaType.parse("text/plain"), t_name)
                val teacher_mobile = RequestBody.create(MediaType.parse("text/plain"), t_no)
                val teacher_pwd = RequestBody.create(MediaType.parse("text/plain"), t_pwd)
                val bankName = RequestBody.create(MediaType.parse("text/plain"), bank_name)
                val accountName = RequestBody.create(MediaType.parse("text/plain"), account_name)
                val ifscCode = RequestBody.create(MediaType.parse("text/plain"), ifsc_code)
                // This line uses the same shadowing as in `AddTeacher`: the parameter string is
                // wrapped first, then hidden by the local part.
                val batchIds = RequestBody.create(MediaType.parse("text/plain"), batchIds)


                // The call takes twelve text parts and then the photo, in exactly this order, so
                // the positions must match the `EditTeacher` signature on the interface.
                val call = apiInterface?.EditTeacher(authid,authToken,userType,instituteId,teacherId
                    ,teacher_name, teacher_mobile,teacher_pwd,bankName,accountName,ifscCode,batchIds,
                    requestBodyFile)
                call?.enqueue(object : Callback<EditTeacherBaseResponse> {
                    override fun onResponse(
                        call: Call<EditTeacherBaseResponse>,
                        response: Response<EditTeacherBaseResponse>
                    ) {
                        // Success here is also `success` converting to 1; any other result sets
                        // null, the same as in the other methods.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()

                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<EditTeacherBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Deletes a teacher by sending a form map, with the target id under the key `deleteTeacherId`
     * rather than `teacherId`.
     */
    fun DeleteTeacher(auth_id: String = "", auth_token: String = "", user_type: String = "",
                    institute_Id: String = "",  teacher_id: String = ""):
            LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                // With the default `teacher_id`, this key is sent with an empty value rather than
                // left out.
                params["deleteTeacherId"] = teacher_id


                val call = apiInterface?.DeleteTeacher(params)
                call?.enqueue(object : Callback<BaseResponse> {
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
     * Fetches the batch details of one teacher, identified by `teacherId`. The result type is
     * `TeacherBaseReponse`, not the list response.
     */
    fun TeacherBatchDetail(auth_id: String = "", auth_token: String = "", user_type: String = "", institute_Id: String = "", teacher_id: String ="" ):
    LiveData<TeacherBaseReponse> {
        val data = MutableLiveData<TeacherBaseReponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["teacherId"] = teacher_id

                // The map goes to the interface method `TeacherBtachDetail`; the repository method
                // name differs from it by spelling.
                val call = apiInterface?.TeacherBtachDetail(params)
                call?.enqueue(object : Callback<TeacherBaseReponse> {
                    override fun onResponse(
                        call: Call<TeacherBaseReponse>,
                        response: Response<TeacherBaseReponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<TeacherBaseReponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Assigns modules in one batch to a teacher. `module_Ids` is sent as a single string under
     * `moduleIds`, so any joining of several ids must be done by the caller.
     */
    fun AssignTeacherModule(auth_id: String = "", auth_token: String = "", user_type: String = "", institute_Id: String = "", teacher_id: String ="" ,
                            batch_Id:String="", module_Ids:String="" ):
            LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["teacherId"] = teacher_id
                params["batchId"] = batch_Id
                params["moduleIds"] = module_Ids


                // This call follows the same enqueue pattern as the other methods; the returned
                // `BaseResponse` LiveData is empty until the callback sets it.
                val call = apiInterface?.AssignTeacherModule(params)
                call?.enqueue(object : Callback<BaseResponse> {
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
     * The nested object is created on first access to `HOLDER`, which happens inside the `lazy`
     * block above, so the repository is built only when `INSTANCE` is first read.
     */
    private object HOLDER {
        val INSTANCE = TeacherRepository()
    }


}
