/*
 * Declares the Retrofit calls for doubts. Posting, editing and replying send multipart bodies with
 * an optional image, while listing, deleting, reading a conversation and filtering by status post
 * url-encoded forms. The form calls take HashMap<String?, String?>, but Retrofit throws
 * IllegalArgumentException while building the request if a field map holds a null key or value, so
 * callers must fill every entry.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtList.DoubtListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList.DoubtStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtsConversation.DoubtsConversationBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DoubtSessionApiInterface {

    /**
     * The text fields are RequestBody parts named by their annotations. doubtImg carries its own
     * part name and filename, and a null doubtImg is left out of the body, so a doubt can be sent
     * as text only.
     */
    @Multipart
    @POST("AddDoubts")
    fun AddDoubts(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("studentId") studentId: RequestBody,
        @Part doubtImg: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Differs from AddDoubts only by the editDoubtId part, which sits before studentId in the body
     * because parts follow parameter order.
     */
    @Multipart
    @POST("EditDoubts")
    fun EditDoubts(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("editDoubtId") editDoubtId: RequestBody,
        @Part("studentId") studentId: RequestBody,
        @Part doubtImg: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Takes the AddDoubts parts plus doubtId. The same null-image rule applies, so a reply may
     * carry text alone.
     */
    @Multipart
    @POST("ReplayDoubts")
    fun ReplayDoubts(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("studentId") studentId: RequestBody,
        @Part("doubtId") doubtId: RequestBody,
        @Part doubtImg: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId */
    @FormUrlEncoded
    @POST("DoubtsStudentList")
    fun DoubtsStudentList(@FieldMap params: HashMap<String?, String?>): Call<DoubtStudentListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, doubtId */
    @FormUrlEncoded
    @POST("DeleteDoubts")
    fun DeleteDoubts(@FieldMap params: HashMap<String?, String?>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, studentId, doubtId */
    @FormUrlEncoded
    @POST("DoubtsConversation")
    fun DoubtsConversation(@FieldMap params: HashMap<String?, String?>): Call<DoubtsConversationBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, doubtType */
    @FormUrlEncoded
    @POST("CheckDoubtsStatusWise")
    fun CheckDoubtsStatusWise(@FieldMap params: HashMap<String?, String?>): Call<DoubtListBaseResponse>
}
