/*
 * Declares three Retrofit url-encoded form posts for an institute's security settings.
 * GetSecurityList fetches the list, UpdateSecurity writes one securityKey and securityValue pair
 * per call, and RequestDevicePermission sends a device_id and gets its own response type. All
 * three share the authId, authToken, userType and instituteId keys.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.RequestSecurity.RequestSecurityBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Security.SecurityBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SecurityApiInterface {

    /** keys: authId, authToken, userType, instituteId */
    @FormUrlEncoded
    @POST("GetSecurityList")
    fun GetSecurityList(@FieldMap params: HashMap<String, String>): Call<SecurityBaseResponse>

    /** keys: authId, authToken, userType, instituteId, securityKey, securityValue */
    @FormUrlEncoded
    @POST("UpdateSecurity")
    fun UpdateSecurity(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, device_id */
    @FormUrlEncoded
    @POST("RequestDevicePermission")
    fun RequestDevicePermission(@FieldMap params: HashMap<String, String>): Call<RequestSecurityBaseResponse>
}
