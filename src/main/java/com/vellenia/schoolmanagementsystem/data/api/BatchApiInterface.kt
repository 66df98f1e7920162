/*
 * Retrofit interface for batch work: the list, delete, enrolment, subscription and comment calls
 * post form-encoded maps, while the three batch-saving calls are multipart so a file can travel
 * with the batch fields. AddBatch2 differs from AddBatch only in its path and a trailing moduleId
 * part, and EditBatch adds editBatchId to AddBatch's parts. GetStudentSubscription is answered
 * with GetSubscriptionBaseResponse, which carries both batch payments and pen-drive orders.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.BatchStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Subscirption.GetSubscriptionBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every method returns a Retrofit Call that has not started; a caller must enqueue or execute it,
 * and because a Call runs once, a retry needs clone().
 */
interface BatchApiInterface {

    /** keys: authId, authToken, userType, instituteId, moduleId (moduleId is sent by BatchList2 only) */
    @FormUrlEncoded
    @POST("BatchList")
    fun BatchList(@FieldMap postParam: HashMap<String, String>): Call<BatchListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, listType */
    @FormUrlEncoded
    @POST("BatchEnrolledStudentList")
    fun BatchEnrolledStudentList(@FieldMap postParam: HashMap<String, String>): Call<BatchStudentListBaseResponse>

    /**
     * Parts are written in parameter order, so the file part sits between batchExpiredTime and
     * batchDescription in the body. The file is an unnamed part that names itself, and a null file
     * is left out, so a batch can be sent without an image.
     */
    @Multipart
    @POST("AddBatch")
    fun AddBatch(
        @Part("authId") auth_id: RequestBody,
        @Part("authToken") auth_token: RequestBody,
        @Part("userType") user_type: RequestBody,
        @Part("instituteId") institute_id: RequestBody,
        @Part("batchName") batch_name: RequestBody,
        @Part("batchType") batch_type: RequestBody,
        @Part("batchPrice") batch_price: RequestBody,
        @Part("batchOfferPrice") batch_offer_price: RequestBody,
        @Part("batchExpiredTime") batch_expired_time: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part("batchDescription") description: RequestBody,
        @Part("batchSubType") batchSubType: RequestBody,
        @Part("batchExpiredDate") batchExpiredDate: RequestBody
    ): Call<BaseResponse>

    /**
     * Sends the same thirteen parts as AddBatch, but to AddBatch2, and appends moduleId; a new
     * batch field therefore has to be added to both declarations.
     */
    @Multipart
    @POST("AddBatch2")
    fun AddBatch2(
        @Part("authId") auth_id: RequestBody,
        @Part("authToken") auth_token: RequestBody,
        @Part("userType") user_type: RequestBody,
        @Part("instituteId") institute_id: RequestBody,
        @Part("batchName") batch_name: RequestBody,
        @Part("batchType") batch_type: RequestBody,
        @Part("batchPrice") batch_price: RequestBody,
        @Part("batchOfferPrice") batch_offer_price: RequestBody,
        @Part("batchExpiredTime") batch_expired_time: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part("batchDescription") description: RequestBody,
        @Part("batchSubType") batchSubType: RequestBody,
        @Part("batchExpiredDate") batchExpiredDate: RequestBody,
        @Part("moduleId") moduleId: RequestBody
    ): Call<BaseResponse>

    /**
     * Takes AddBatch's parts plus editBatchId, placed just before the file, and has no moduleId;
     * with a null file only the text fields are sent.
     */
    @Multipart
    @POST("EditBatch")
    fun EditBatch(
        @Part("authId") auth_id: RequestBody,
        @Part("authToken") auth_token: RequestBody,
        @Part("userType") user_type: RequestBody,
        @Part("instituteId") institute_id: RequestBody,
        @Part("batchName") batch_name: RequestBody,
        @Part("batchType") batch_type: RequestBody,
        @Part("batchPrice") batch_price: RequestBody,
        @Part("batchOfferPrice") batch_offer_price: RequestBody,
        @Part("batchExpiredTime") batch_expired_time: RequestBody,
        @Part("editBatchId") edit_Batch_id: RequestBody,
        @Part file: MultipartBody.Part?,
        @Part("batchDescription") description: RequestBody,
        @Part("batchSubType") batchSubType: RequestBody,
        @Part("batchExpiredDate") batchExpiredDate: RequestBody
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteBatchId */
    @FormUrlEncoded
    @POST("DeleteBatch")
    fun DeleteBatch(@FieldMap postParam: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, studentIds, subscriptionType, subscriptionAmount */
    @FormUrlEncoded
    @POST("StudentManualSubscription")
    fun StudentManualSubscription(@FieldMap postParam: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, subscriptionName, subscriptionContactNumber, subscriptionAmount, subscriptionKey, subscriptionAddress, subscriptionCity, subscriptionState, subscriptionPincode */
    @FormUrlEncoded
    @POST("StudentSubscription")
    fun StudentSubscription(@FieldMap postParam: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, studentId, offset, limit, moduleId (offset and limit come from GetStudentSubscriptionList, moduleId from GetStudentSubscriptionList2) */
    @FormUrlEncoded
    @POST("GetStudentSubscription")
    fun GetStudentSubscription(@FieldMap postParam: HashMap<String, String>): Call<GetSubscriptionBaseResponse>

    /** keys: authId, authToken, userType, instituteId, bannerId, comment, editCommentId */
    @FormUrlEncoded
    @POST("SaveBatchComment")
    fun SaveBatchComment(@FieldMap postParam: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteCommentId */
    @FormUrlEncoded
    @POST("DeleteBatchComment")
    fun DeleteBatchComment(@FieldMap postParam: HashMap<String, String>): Call<BaseResponse>
}
