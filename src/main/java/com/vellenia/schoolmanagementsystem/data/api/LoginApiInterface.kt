/*
 * Declares two Retrofit calls that need no authId or authToken, both url-encoded form posts from a
 * string map. CheckUser sends an institute and a contact number, and SignInDetail sends the
 * credentials together with device_id and regId.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.CheckNoBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.SignInBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApiInterface {

    /** keys: device_id, regId, userType, instituteId, userContactNumber, userPassword */
    @FormUrlEncoded
    @POST("SignInDetail")
    fun SignInDetail(@FieldMap params: HashMap<String, String>): Call<SignInBaseResponse>

    /** keys: instituteId, userContactNumber */
    @FormUrlEncoded
    @POST("CheckUser")
    fun CheckUser(@FieldMap params: HashMap<String, String>): Call<CheckNoBaseResponse>
}
