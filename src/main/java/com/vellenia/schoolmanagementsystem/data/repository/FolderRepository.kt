/*
 * Sends folder list, add, edit and delete requests through a Retrofit interface and reports each
 * outcome as LiveData. Each method puts its arguments into a string map of form fields, queues the
 * call asynchronously, and returns a new MutableLiveData right away. That LiveData gets a value
 * later: the response body when its success field converts to 1, or null in every other case. The
 * shared instance is reached through the companion's lazy property, and callers must observe the
 * returned LiveData, because it holds no value when the method returns.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.GetFolderListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.FolderApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FolderRepository {
    /**
     * Fixed to API, so the when branch in every method runs; with any other value nothing would be
     * sent and the returned LiveData would never get a value.
     */
    private val config = APICallConfig.API
    /**
     * Nullable, and every call goes through a safe call, so a null interface means no request is
     * made and the LiveData stays empty.
     */
    private var apiInterface: FolderApiInterface? = ApiClient.getApiClient().create(FolderApiInterface::class.java)

    /**
     * Builds the single instance only when HOLDER is first touched, which happens through the lazy
     * property below.
     */
    private object HOLDER {
        val INSTANCE = FolderRepository()
    }

    companion object {
        /**
         * The lazy default mode synchronizes the first access, so threads that race on it all get
         * HOLDER.INSTANCE.
         */
        val instance: FolderRepository by lazy { HOLDER.INSTANCE }
    }
    /**
     * Every parameter defaults to an empty string, so a field the caller leaves out is still sent,
     * as an empty value.
     */
    fun GetFolderListDetail(auth_id:String="",auth_token:String="",user_type:String="",institute_Id:String="",batch_id:String="",chapter_id:String=""): LiveData<GetFolderListBaseResponse>{

        val data = MutableLiveData<GetFolderListBaseResponse>()
        when(config){
            APICallConfig.API ->{
                val request = HashMap<String,String>()
                request["authId"]=auth_id
                request["authToken"]=auth_token
                request["userType"]=user_type
                request["instituteId"]=institute_Id
                request["batchId"]=batch_id
                request["chapterId"]=chapter_id

                // enqueue returns at once, and the result arrives in the callback; assigning
                // data.value there requires the callback to run on the main thread, because
                // LiveData.setValue throws elsewhere.
                apiInterface?.GetFolderListDetail(request)?.enqueue(object : Callback<GetFolderListBaseResponse> {
                    override fun onResponse(call: Call<GetFolderListBaseResponse>, response: Response<GetFolderListBaseResponse>) {
                        // Retrofit gives a null body for non-2xx responses, so an HTTP error, a
                        // missing success field or a success such as 0 all lead to null; for
                        // example, success 1 publishes the body.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                    // Retrofit calls this for transport or conversion errors; the throwable is
                    // dropped, so observers see null just as they do for a rejected request.
                    override fun onFailure(
                        call: Call<GetFolderListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }

        }
        // Returned before the response arrives, so it is empty at this point.
        return data
    }
    /**
     * Same flow as the list call, with folderName added to the form fields.
     */
    fun AddFolderDetail(auth_id:String="",auth_token:String="",user_type:String="",institute_Id:String="",batch_id:String="",chapter_id:String="",folder_name:String="",): LiveData<BaseResponse>{

        val data = MutableLiveData<BaseResponse>()
        when(config){
            APICallConfig.API ->{
                val request = HashMap<String,String>()
                request["authId"]=auth_id
                request["authToken"]=auth_token
                request["userType"]=user_type
                request["instituteId"]=institute_Id
                request["batchId"]=batch_id
                request["chapterId"]=chapter_id
                request["folderName"]=folder_name

                apiInterface?.AddFolderDetail(request)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                    override fun onFailure(
                        call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }

        }
        return data
    }

    /**
     * folder_id is sent as editFolderId and sub_folder_name as folderName, the same key that
     * AddFolderDetail uses for the new name.
     */
    fun EditFolderDetail(auth_id:String="",auth_token:String="",user_type:String="",institute_Id:String="",batch_id:String="",chapter_id:String="",folder_id:String="",sub_folder_name:String=""): LiveData<BaseResponse>{

        val data = MutableLiveData<BaseResponse>()
        when(config){
            APICallConfig.API ->{
                val request = HashMap<String,String>()
                request["authId"]=auth_id
                request["authToken"]=auth_token
                request["userType"]=user_type
                request["instituteId"]=institute_Id
                request["batchId"]=batch_id
                request["chapterId"]=chapter_id
                request["editFolderId"]=folder_id
                request["folderName"]=sub_folder_name

                apiInterface?.EditFolderDetail(request)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                    override fun onFailure(
                        call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }

        }
        return data
    }

    /**
     * Sends three levels of folder ids; any id that is not given is sent as an empty string
     * instead of being left out of the map.
     */
    fun DeleteFolderDetail(auth_id:String="",auth_token:String="",user_type:String="",institute_Id:String="",batch_id:String="",chapter_id:String="",folder_id:String="",subfolder_id:String="",subsubfolder_id:String=""): LiveData<BaseResponse>{



        val data = MutableLiveData<BaseResponse>()
        when(config){
            APICallConfig.API ->{
                val request = HashMap<String,String>()
                request["authId"]=auth_id
                request["authToken"]=auth_token
                request["userType"]=user_type
                request["instituteId"]=institute_Id
                request["batchId"]=batch_id
                request["chapterId"]=chapter_id
                request["deleteFolderId"]=folder_id
                request["deleteSubFolderId"]=subfolder_id
                request["deleteSubSubFolderId"]=subsubfolder_id

                apiInterface?.DeleteFolderDetail(request)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        // Same success rule as the other calls: only a success value that converts
                        // to 1 passes the body on to observers.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                    override fun onFailure(
                        call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }

        }
        return data
    }


}
