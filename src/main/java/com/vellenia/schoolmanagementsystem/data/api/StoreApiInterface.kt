/*
 * Declares the Retrofit calls behind the course store. Courses and their content are created and
 * edited through multipart bodies that can carry a thumbnail or a file. Deletion, listing,
 * details, test lists, subscriptions and subscribed-student lists go through url-encoded form
 * posts built from a string map. Each method returns an unstarted Call, and the caller picks
 * execute() or enqueue() and reads the typed body that Retrofit's converter produces.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreContent.StoreContentBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreDetail.StoreDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreList.StoreListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList.StoreStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.StoreSubscriptionListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreTest.StoreTestBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The form methods take HashMap<String, String>, so keys and values cannot be null at compile
 * time. Keys go out exactly as written, so GetStoreSubscribedStudentList needs ListType with a
 * capital L while other calls use lower-case names.
 */
interface StoreApiInterface {

    /**
     * Prices and validity travel as text parts, so whatever number format the caller writes into
     * the RequestBody is what the server gets, with no parsing or range check here.
     * courseThumbnail is optional and Retrofit omits it when null.
     */
    @Multipart
    @POST("AddCourse")
    fun AddCourse(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("courseTitle") courseTitle: RequestBody,
        @Part("courseDescription") courseDescription: RequestBody,
        @Part("courseValidity") courseValidity: RequestBody,
        @Part("courseOfferPrice") courseOfferPrice: RequestBody,
        @Part("coursePrice") coursePrice: RequestBody,
        @Part courseThumbnail: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Carries the AddCourse fields with editCourseId just before the thumbnail. Multipart parts
     * are written in parameter order, so editCourseId comes after coursePrice in the body.
     */
    @Multipart
    @POST("EditCourse")
    fun EditCourse(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("courseTitle") courseTitle: RequestBody,
        @Part("courseDescription") courseDescription: RequestBody,
        @Part("courseValidity") courseValidity: RequestBody,
        @Part("courseOfferPrice") courseOfferPrice: RequestBody,
        @Part("coursePrice") coursePrice: RequestBody,
        @Part("editCourseId") editCourseId: RequestBody,
        @Part courseThumbnail: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteCourseId */
    @FormUrlEncoded
    @POST("DeleteCourse")
    fun DeleteCourse(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId */
    @FormUrlEncoded
    @POST("StoreList")
    fun StoreList(@FieldMap params: HashMap<String, String>): Call<StoreListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, courseId */
    @FormUrlEncoded
    @POST("StoreDetail")
    fun StoreDetail(@FieldMap params: HashMap<String, String>): Call<StoreDetailBaseResponse>

    /**
     * contentFile and thumbNail are both nullable and dropped when null, so content given only by
     * videoLink can be posted without files. videoLink itself is a non-null RequestBody, so a
     * caller must always pass some body for it.
     */
    @Multipart
    @POST("AddCourseContent")
    fun AddCourseContent(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("courseId") courseId: RequestBody,
        @Part("contentTitle") contentTitle: RequestBody,
        @Part("contentDetail") contentDetail: RequestBody,
        @Part("contentAvailability") contentAvailability: RequestBody,
        @Part("contentFileType") contentFileType: RequestBody,
        @Part("videoLink") videoLink: RequestBody,
        @Part contentFile: MultipartBody.Part?,
        @Part thumbNail: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Unlike AddCourseContent, this also sends batchId, and its parts come in another order:
     * contentFileType precedes contentAvailability, and contentFile sits between them and
     * editContentId. Retrofit writes the body in this parameter order while each named part keeps
     * its name.
     */
    @Multipart
    @POST("EditCourseContent")
    fun EditCourseContent(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("courseId") courseId: RequestBody,
        @Part("contentTitle") contentTitle: RequestBody,
        @Part("contentDetail") contentDetail: RequestBody,
        @Part("contentFileType") contentFileType: RequestBody,
        @Part("contentAvailability") contentAvailability: RequestBody,
        @Part contentFile: MultipartBody.Part?,
        @Part("editContentId") editContentId: RequestBody,
        @Part("videoLink") videoLink: RequestBody,
        @Part thumbNail: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, deleteContentId */
    @FormUrlEncoded
    @POST("DeleteCourseContent")
    fun DeleteCourseContent(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, status, courseId */
    @FormUrlEncoded
    @POST("GetCourseContent")
    fun GetCourseContent(@FieldMap params: HashMap<String, String>): Call<StoreContentBaseResponse>

    /** keys: authId, authToken, userType, instituteId, courseId */
    @FormUrlEncoded
    @POST("GetStoreTestList")
    fun GetStoreTestList(@FieldMap params: HashMap<String, String>): Call<StoreTestBaseResponse>

    /** keys: authId, authToken, userType, instituteId, courseId, subscriptionAmount, subscriptionKey */
    @FormUrlEncoded
    @POST("AddStoreSubscription")
    fun AddStoreSubscription(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, courseId, offset, limit */
    @FormUrlEncoded
    @POST("GetStoreSubscriptionList")
    fun GetStoreSubscriptionList(@FieldMap params: HashMap<String, String>): Call<StoreSubscriptionListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, courseId, subscriptionAmount, studentIds, subscriptionType */
    @FormUrlEncoded
    @POST("StoreManualSubscription")
    fun StoreManualSubscription(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, courseId, ListType */
    @FormUrlEncoded
    @POST("GetStoreSubscribedStudentList")
    fun GetStoreSubscribedStudentList(@FieldMap params: HashMap<String, String>): Call<StoreStudentListBaseResponse>
}
