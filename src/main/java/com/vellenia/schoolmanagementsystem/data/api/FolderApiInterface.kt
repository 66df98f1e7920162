package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.GetFolderListBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FolderApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId */
    @FormUrlEncoded
    @POST("GetFolderListDetail")
    fun GetFolderListDetail(@FieldMap params: HashMap<String, String>): Call<GetFolderListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderName */
    @FormUrlEncoded
    @POST("AddFolderDetail")
    fun AddFolderDetail(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, editFolderId, folderName */
    @FormUrlEncoded
    @POST("EditFolderDetail")
    fun EditFolderDetail(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, deleteFolderId, deleteSubFolderId, deleteSubSubFolderId */
    @FormUrlEncoded
    @POST("DeleteFolderDetail")
    fun DeleteFolderDetail(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
