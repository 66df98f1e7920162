/*
 * Retrofit interface for banners and batch comments: the list, delete and comment calls post
 * form-encoded maps, while add and edit banner use multipart so an image file can travel with the
 * credential parts. The comment endpoints use the same paths and keys that BatchApiInterface
 * declares.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BannerApiInterface {

    /** keys: authId, authToken, userType, instituteId */
    @FormUrlEncoded
    @POST("BannerList")
    fun BannerList(@FieldMap params: MutableMap<String, String>): Call<GetBannerBaseResponse>

    /**
     * The image is an unnamed part that supplies its own form name and file name; Retrofit drops
     * it from the body when it is null.
     */
    @Multipart
    @POST("AddBanner")
    fun AddBanner(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part bannerImage: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Same parts as AddBanner plus bannerId to pick the banner being changed; with a null image
     * only the text parts are sent.
     */
    @Multipart
    @POST("EditBanner")
    fun EditBanner(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("bannerId") bannerId: RequestBody,
        @Part bannerImage: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, bannerId */
    @FormUrlEncoded
    @POST("DeleteBanner")
    fun DeleteBanner(@FieldMap params: MutableMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, bannerId, comment, editCommentId */
    @FormUrlEncoded
    @POST("SaveBatchComment")
    fun SaveBatchComment(@FieldMap params: MutableMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteCommentId */
    @FormUrlEncoded
    @POST("DeleteBatchComment")
    fun DeleteBatchComment(@FieldMap params: MutableMap<String, String>): Call<BaseResponse>
}
