/*
 * Retrofit interface for sub-admin management: the list request sends its map as form fields,
 * while the edit request is multipart so it can carry a profile photo next to the text parts.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin.EditSubadminBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubAdmin.SubAdminListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AdminApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId */
    @FormUrlEncoded
    @POST("SubadminListDetail")
    fun SubadminListDetail(@FieldMap params: HashMap<String, String>): Call<SubAdminListBaseResponse>

    /**
     * Each named RequestBody becomes a multipart part under the given name, in parameter order;
     * the photo part carries its own name and file name, and passing null leaves it out of the
     * body.
     */
    @Multipart
    @POST("EditSubAdmin")
    fun EditSubAdmin(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("subAdminName") subAdminName: RequestBody,
        @Part("subAdminContactNumber") subAdminContactNumber: RequestBody,
        @Part("subAdminPassword") subAdminPassword: RequestBody,
        @Part("bankName") bankName: RequestBody,
        @Part("accountNumber") accountNumber: RequestBody,
        @Part("ifscCode") ifscCode: RequestBody,
        @Part subAdminProfilePhoto: MultipartBody.Part?
    ): Call<EditSubadminBaseResponse>
}
