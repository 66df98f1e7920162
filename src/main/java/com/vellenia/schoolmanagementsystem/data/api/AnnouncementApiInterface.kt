package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList.GetAnnouncementListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnnouncementApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, limit, offSet */
    @FormUrlEncoded
    @POST("AnnouncementList")
    fun AnnouncementList(@FieldMap params: MutableMap<String, String>): Call<GetAnnouncementListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, title, description */
    @FormUrlEncoded
    @POST("AddAnnouncement")
    fun AddAnnouncement(@FieldMap params: MutableMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, title, description, edit_announcementkId */
    @FormUrlEncoded
    @POST("EditAnnouncement")
    fun EditAnnouncement(@FieldMap params: MutableMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, deleteannouncementkId */
    @FormUrlEncoded
    @POST("DeleteAnnouncement")
    fun DeleteAnnouncement(@FieldMap params: MutableMap<String, String>): Call<BaseResponse>
}
