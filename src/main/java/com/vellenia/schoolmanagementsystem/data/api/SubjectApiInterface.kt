package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetSubject.GetSubjectBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubjectApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, subjectName */
    @FormUrlEncoded
    @POST("AddSubject")
    fun AddSubject(@FieldMap params: HashMap<String, String>): Call<BaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId, editSubjectId, subjectName */
    @FormUrlEncoded
    @POST("EditSubject")
    fun EditSubject(@FieldMap params: HashMap<String, String>): Call<BaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId */
    @FormUrlEncoded
    @POST("GetSubject")
    fun GetSubject(@FieldMap params: HashMap<String, String>): Call<GetSubjectBaseResponse?>

    /** keys: authId, authToken, userType, instituteId, deleteSubjectId */
    @FormUrlEncoded
    @POST("DeleteSubject")
    fun DeleteSubject(@FieldMap params: HashMap<String, String>): Call<BaseResponse?>
}
