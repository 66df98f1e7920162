/*
 * Sends requests to list, create and edit sub-sub-folders through a Retrofit service and returns
 * each result as LiveData. Each method builds a string map of auth values and folder-hierarchy
 * ids, enqueues an asynchronous call and returns a new MutableLiveData at once. The callback later
 * sets that LiveData to the response body when its success field converts to 1, or to null in
 * every other case. Callers share one instance through the companion object, and that instance
 * holds a single service proxy created during construction.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder.GetSubSubSubListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.SubSubFolderApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubSubFolderRepository {

    /**
     * This is fixed to APICallConfig.API, so the API branch of every when below runs; there is no
     * other branch, so any other value would return LiveData that is never set.
     */
    private val config = APICallConfig.API


    /**
     * The holder object is initialised only on first access, and the lazy delegate in the
     * companion reads it, so the repository and its service proxy are built on the first use of
     * instance.
     */
    private object HOLDER {
        val INSTANCE = SubSubFolderRepository()
    }

    companion object {
        val instance: SubSubFolderRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Every call goes through a safe call on this field, so if it were null no request would be
     * sent and the returned LiveData would never receive a value.
     */
    private var apiInterface: SubSubFolderApiInterface? = ApiClient.getApiClient().create(SubSubFolderApiInterface::class.java)

    fun GetSubSubFolder(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        chapter_id: String,
        folder_id: String,
        sub_folder_id:String
    ): LiveData<GetSubSubSubListBaseResponse> {
        // This is returned before the network reply arrives, so observers see no value until one
        // of the callbacks runs. Null means the request failed.
        val data = MutableLiveData<GetSubSubSubListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters["authId"] = auth_id
                parameters["authToken"] = auth_token
                parameters["userType"] = user_type
                parameters["instituteId"] = institute_Id
                parameters["batchId"] = batch_id
                parameters["chapterId"] = chapter_id
                parameters["folderId"] = folder_id
                parameters["subFolderId"] = sub_folder_id

                // The map is sent exactly as built, under camelCase keys; for example,
                // institute_Id goes out as instituteId.
                val call = apiInterface?.GetSubSubFolder(parameters)
                call?.enqueue(object : Callback<GetSubSubSubListBaseResponse> {
                    override fun onFailure(call: Call<GetSubSubSubListBaseResponse>, t: Throwable) {
                        // A transport failure, such as no connection, publishes null. This is the
                        // same value as a server-side rejection, so observers cannot tell the two
                        // apart.
                        data.value = null
                    }

                    override fun onResponse(call: Call<GetSubSubSubListBaseResponse>, response: Response<GetSubSubSubListBaseResponse>) {
                        // A null body, for example from a non-2xx HTTP reply, makes the expression
                        // null and falls to else. Only a success value that converts to 1
                        // publishes the body; a value such as 0 publishes null.
                        when (response.body()?.success?.toInt()) {
                            1 -> {
                                data.value = response.body()
                            }
                            else -> {
                                data.value = null
                            }
                        }
                    }

                })
            }
        }

        return data
    }

    fun CreateSubSubFolder(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        chapter_id: String,
        folder_id: String,
        sub_folder_id:String,
        sub_sub_folder_name:String
    ): LiveData<BaseResponse> {
        // Same flow as GetSubSubFolder, with subSubFolderName added to the map and the generic
        // BaseResponse returned.
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters["authId"] = auth_id
                parameters["authToken"] = auth_token
                parameters["userType"] = user_type
                parameters["instituteId"] = institute_Id
                parameters["batchId"] = batch_id
                parameters["chapterId"] = chapter_id
                parameters["folderId"] = folder_id
                parameters["subFolderId"] = sub_folder_id
                parameters["subSubFolderName"] = sub_sub_folder_name

                val call = apiInterface?.CreateSubSubFolder(parameters)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        when (response.body()?.success?.toInt()) {
                            1 -> {
                                data.value = response.body()
                            }
                            else -> {
                                data.value = null
                            }
                        }
                    }

                })
            }
        }

        return data
    }

    /**
     * Every parameter defaults to an empty string, so an omitted argument is still put in the map
     * and sent as an empty value, not left out. editSubSubFolderId names the sub-sub-folder to
     * rename, and subFolderId names its parent.
     */
    fun EditSubSubFolder(
        auth_id: String ="",
        auth_token: String="",
        user_type: String="",
        institute_Id: String="",
        batch_id: String="",
        chapter_id: String="",
        folder_id: String="",
        subFolderId:String="",
        editSubSubFolderId:String="",
        sub_sub_folder_name:String=""
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters["authId"] = auth_id
                parameters["authToken"] = auth_token
                parameters["userType"] = user_type
                parameters["instituteId"] = institute_Id
                parameters["batchId"] = batch_id
                parameters["chapterId"] = chapter_id
                parameters["folderId"] = folder_id
                parameters["subFolderId"] = subFolderId
                parameters["editSubSubFolderId"] = editSubSubFolderId
                parameters["subSubFolderName"] = sub_sub_folder_name

                val call = apiInterface?.EditSubSubFolder(parameters)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        // The success check is the same as in the other two methods, so an edit
                        // the server refuses reaches observers only as null.
                        when (response.body()?.success?.toInt()) {
                            1 -> {
                                data.value = response.body()
                            }
                            else -> {
                                data.value = null
                            }
                        }
                    }

                })
            }
        }

        return data
    }
}
