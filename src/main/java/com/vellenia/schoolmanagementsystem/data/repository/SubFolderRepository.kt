package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubFolder.GetSubFolderListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.SubFolderApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubFolderRepository {

    private val config = APICallConfig.API

    private object HOLDER {
        val INSTANCE = SubFolderRepository()
    }

    companion object {
        val instance: SubFolderRepository by lazy { HOLDER.INSTANCE }
    }

    private var apiInterface: SubFolderApiInterface? =
        ApiClient.getApiClient().create(SubFolderApiInterface::class.java)

    fun GetSubFolderList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        chapter_id: String,
        folder_id: String
    ): LiveData<GetSubFolderListBaseResponse> {
        val data = MutableLiveData<GetSubFolderListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                params["chapterId"] = chapter_id
                params["folderId"] = folder_id

                HashMapLog.getHashMapLog("callGetSubFolderList", params)

                apiInterface?.GetSubFolderList(params)?.enqueue(object : Callback<GetSubFolderListBaseResponse> {
                    override fun onResponse(
                        call: Call<GetSubFolderListBaseResponse>,
                        response: Response<GetSubFolderListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<GetSubFolderListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    fun CreateSubFolder(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_id: String,
        chapter_id: String,
        folder_id: String,
        sub_folder_name: String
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
                params["chapterId"] = chapter_id
                params["folderId"] = folder_id
                params["subFolderName"] = sub_folder_name

                HashMapLog.getHashMapLog("callCreateSubFolder", params)

                apiInterface?.CreateSubFolder(params)?.enqueue(object : Callback<BaseResponse> {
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

    fun EditSubFolder(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        chapter_id: String = "",
        folder_id: String = "",
        editSubFolderId: String = "",
        sub_folder_name: String = ""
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
                params["chapterId"] = chapter_id
                params["folderId"] = folder_id
                params["editSubFolderId"] = editSubFolderId
                params["subFolderName"] = sub_folder_name

                HashMapLog.getHashMapLog("callEditSubFolder", params)

                apiInterface?.EditSubFolder(params)?.enqueue(object : Callback<BaseResponse> {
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
}
