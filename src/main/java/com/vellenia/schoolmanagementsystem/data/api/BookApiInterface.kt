/*
 * Retrofit interface for the books of a batch: listing and deleting post form-encoded maps, while
 * adding and editing are multipart so a thumbnail and a book file can travel together.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BookList.GetBookListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface BookApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId */
    @FormUrlEncoded
    @POST("BookList")
    fun BookList(@FieldMap params: HashMap<String, String>): Call<GetBookListBaseResponse>

    /**
     * Both files are unnamed parts that carry their own names. Either may be null, and Retrofit
     * then leaves it out, so a request can carry only a thumbnail, only a file, or neither.
     */
    @Multipart
    @POST("AddBook")
    fun AddBook(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("bookName") bookName: RequestBody,
        @Part bookThumb: MultipartBody.Part?,
        @Part bookFile: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Adds editBookId to AddBook's text parts, ahead of the two optional files.
     */
    @Multipart
    @POST("EditBook")
    fun EditBook(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("bookName") bookName: RequestBody,
        @Part("editBookId") editBookId: RequestBody,
        @Part bookThumb: MultipartBody.Part?,
        @Part bookFile: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, deleteBookId */
    @FormUrlEncoded
    @POST("DeleteBook")
    fun DeleteBook(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
