package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat.GetLiveClassChatBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.LiveClass.GetLiveClassBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.LiveClassStudent.GetLiveClassStudent

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LiveClassApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, liveClassTitle, liveClassStartDate, liveClassStartTime */
    @FormUrlEncoded
    @POST("AddLiveClass")
    fun AddLiveClass(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, listType */
    @FormUrlEncoded
    @POST("GetLiveClass")
    fun GetLiveClass(@FieldMap params: HashMap<String, String>): Call<GetLiveClassBaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteLiveClassId */
    @FormUrlEncoded
    @POST("DeleteLiveClass")
    fun DeleteLiveClass(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, editLiveClassId, liveClassTitle, liveClassStartDate, liveClassStartTime, liveClassMethod, liveClassUrl, goLiveClassStatus */
    @FormUrlEncoded
    @POST("EditLiveClass")
    fun EditLiveClass(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, liveClassId */
    @FormUrlEncoded
    @POST("JoinLiveClass")
    fun JoinLiveClass(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    @Multipart
    @POST("AddLiveClassChat")
    fun AddLiveClassChat(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("liveClassId") liveClassId: RequestBody,
        @Part("teacherId") teacherId: RequestBody,
        @Part("liveClassMessageType") messageType: RequestBody,
        @Part("liveClassMessage") message: RequestBody,
        @Part mediaFile: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, liveClassId, offset, limit */
    @FormUrlEncoded
    @POST("GetLiveClassChat")
    fun GetLiveClassChat(@FieldMap params: HashMap<String, String>): Call<GetLiveClassChatBaseResponse>

    /** keys: authId, authToken, userType, instituteId, liveClassId */
    @FormUrlEncoded
    @POST("CompleteLiveClass")
    fun CompleteLiveClass(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, liveClassId */
    @FormUrlEncoded
    @POST("GetLiveClassStudent")
    fun GetLiveClassStudent(@FieldMap params: HashMap<String, String>): Call<GetLiveClassStudent>
}
