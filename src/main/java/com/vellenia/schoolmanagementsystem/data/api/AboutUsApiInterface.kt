/*
 * Retrofit interface for the about-us endpoint: the map entries are sent as form-encoded POST
 * fields to AboutUsDetail, relative to the Retrofit base URL.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AboutUsApiInterface {

    /** keys: authId, authToken, userType, instituteId */
    @FormUrlEncoded
    @POST("AboutUsDetail")
    fun AboutUsDetail(@FieldMap params: HashMap<String, String>): Call<AboutUsBaseResponse>
}
