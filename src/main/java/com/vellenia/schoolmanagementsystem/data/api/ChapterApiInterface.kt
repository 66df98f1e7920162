package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.ChapterList.ChapterListBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChapterApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, subjectId */
    @FormUrlEncoded
    @POST("GetChapter")
    fun GetChapter(@FieldMap params: HashMap<String, String>): Call<ChapterListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, subjectId, chapterName */
    @FormUrlEncoded
    @POST("AddChapter")
    fun AddChapter(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, subjectId, editChapterId, chapterName */
    @FormUrlEncoded
    @POST("EditChapter")
    fun EditChapter(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteChapterId */
    @FormUrlEncoded
    @POST("DeleteChapter")
    fun DeleteChapter(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
