package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubFolder.GetSubFolderListBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubFolderApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId */
    @FormUrlEncoded
    @POST("GetSubFolderList")
    fun GetSubFolderList(@FieldMap params: HashMap<String, String>): Call<GetSubFolderListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId, subFolderName */
    @FormUrlEncoded
    @POST("CreateSubFolder")
    fun CreateSubFolder(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId, editSubFolderId, subFolderName */
    @FormUrlEncoded
    @POST("EditSubFolder")
    fun EditSubFolder(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
