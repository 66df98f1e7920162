/*
 * Declares the Retrofit calls for a batch's gallery. List and delete post url-encoded forms from a
 * string map, while add and edit post multipart bodies with a name and an optional image. Every
 * declared result type is nullable, so Kotlin code reading a response body must handle null.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse.GalleryListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface GalleryApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId */
    @FormUrlEncoded
    @POST("GalleryList")
    fun GalleryList(@FieldMap params: HashMap<String, String>): Call<GalleryListBaseResponse?>

    /**
     * galleryImg is a prebuilt part with its own name and filename, and passing null drops it from
     * the body.
     */
    @Multipart
    @POST("AddGallery")
    fun AddGallery(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("galleryName") galleryName: RequestBody,
        @Part galleryImg: MultipartBody.Part?
    ): Call<BaseResponse?>

    /**
     * Adds editGalleryId after galleryName. The image part may again be null to send only the text
     * fields.
     */
    @Multipart
    @POST("EditGallery")
    fun EditGallery(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("galleryName") galleryName: RequestBody,
        @Part("editGalleryId") editGalleryId: RequestBody,
        @Part galleryImg: MultipartBody.Part?
    ): Call<BaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId, deletegalleryId */
    @FormUrlEncoded
    @POST("DeleteGallery")
    fun DeleteGallery(@FieldMap params: HashMap<String, String>): Call<BaseResponse?>
}
