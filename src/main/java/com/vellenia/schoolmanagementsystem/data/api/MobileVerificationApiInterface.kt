/*
 * Declares one Retrofit call that posts a single contactNumber as a url-encoded form, without the
 * authId and authToken fields the other interfaces send.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.MobileVerification.MobileVerificationBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MobileVerificationApiInterface {

    /** keys: contactNumber */
    @FormUrlEncoded
    @POST("MobileVerificationDetail")
    fun MobileVerificationDetail(@FieldMap params: HashMap<String, String>): Call<MobileVerificationBaseResponse>
}
