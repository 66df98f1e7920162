/*
 * Declares the Retrofit calls for homework. Entries are created and edited through multipart
 * bodies with an optional attachment and are listed and deleted by url-encoded form.
 * SubmitHomeWork uploads up to four files in one request, and further form posts list and mark
 * submissions. Each method returns an unstarted Call that runs only on execute() or enqueue(), and
 * a Call can run once unless it is cloned.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList.GetHomeWorkListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.HWSubmitStudListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HomeWorkApiInterface {

    /**
     * The Kotlin parameter names differ from the wire names: title goes out as homeworkTitle,
     * startDate as homeworkStartDate, and so on, so the annotation string is what the server
     * receives. Dates are sent as whatever text the RequestBody holds, because no format is
     * enforced here.
     */
    @Multipart
    @POST("AddHomeWork")
    fun AddHomeWork(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("homeworkTitle") title: RequestBody,
        @Part("homeworkDescription") description: RequestBody,
        @Part("homeworkSubject") subject: RequestBody,
        @Part("homeworkStartDate") startDate: RequestBody,
        @Part("homeworkEndDate") endDate: RequestBody,
        @Part("homeworkFileType") fileType: RequestBody,
        @Part homeworkFile: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Has the same fields as AddHomeWork with editHomeworkId inserted after batchId. homeworkFile
     * may be null to send no attachment.
     */
    @Multipart
    @POST("EditHomeWork")
    fun EditHomeWork(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("editHomeworkId") editHomeworkId: RequestBody,
        @Part("homeworkTitle") title: RequestBody,
        @Part("homeworkDescription") description: RequestBody,
        @Part("homeworkSubject") subject: RequestBody,
        @Part("homeworkStartDate") startDate: RequestBody,
        @Part("homeworkEndDate") endDate: RequestBody,
        @Part("homeworkFileType") fileType: RequestBody,
        @Part homeworkFile: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, Homework_status */
    @FormUrlEncoded
    @POST("GetHomeWorkList")
    fun GetHomeWorkList(@FieldMap params: HashMap<String, String>): Call<GetHomeWorkListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, deleteHomeworkId */
    @FormUrlEncoded
    @POST("DeleteHomeWork")
    fun DeleteHomeWork(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /**
     * Each of the four file parts is optional and skipped when null, so a request can carry
     * anywhere from zero to four files. Their form names come from the parts themselves, not from
     * these parameter names.
     */
    @Multipart
    @POST("SubmitHomeWork")
    fun SubmitHomeWork(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("homeworkId") homeworkId: RequestBody,
        @Part submissionFile: MultipartBody.Part?,
        @Part submissionFile1: MultipartBody.Part?,
        @Part submissionFile2: MultipartBody.Part?,
        @Part submissionFile3: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, homeworkSubmissionId */
    @FormUrlEncoded
    @POST("StudentSubmitedHWList")
    fun StudentSubmitedHWList(@FieldMap params: HashMap<String, String>): Call<HWSubmitStudListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, homeworkSubmissionId, homeworkSubmission_status */
    @FormUrlEncoded
    @POST("HomeWorkChecked")
    fun HomeWorkChecked(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
