/*
 * Retrofit interface for two password calls, both form-encoded maps answered by BaseResponse;
 * ChangePWDDetail carries no auth keys, while ResetPWDDetail sends the full credential set along
 * with the target number.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChangePWDApiInterface {

    /** keys: userType, contactNumber, newPassword */
    @FormUrlEncoded
    @POST("ChangePWDDetail")
    fun ChangePWDDetail(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, contactNumber, newPassword */
    @FormUrlEncoded
    @POST("ResetPWDDetail")
    fun ResetPWDDetail(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
