package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder.GetSubSubSubListBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubSubFolderApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId, subFolderId */
    @FormUrlEncoded
    @POST("GetSubSubFolder")
    fun GetSubSubFolder(@FieldMap params: HashMap<String, String>): Call<GetSubSubSubListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId, subFolderId, subSubFolderName */
    @FormUrlEncoded
    @POST("CreateSubSubFolder")
    fun CreateSubSubFolder(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId, subFolderId, editSubSubFolderId, subSubFolderName */
    @FormUrlEncoded
    @POST("EditSubSubFolder")
    fun EditSubSubFolder(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
