/*
 * Declares two Retrofit url-encoded form posts. RequestNotificationList reads page by page using
 * limit and offSet, and GrantPermission posts studentIds with permissionData. FieldMap sends each
 * value as one plain string, so any list must already be encoded into that string.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList.RequestPermissionListBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RequestNotificationApiInterface {

    /** keys: authId, authToken, userType, instituteId, limit, offSet */
    @FormUrlEncoded
    @POST("RequestNotificationList")
    fun RequestNotificationList(@FieldMap params: HashMap<String, String>): Call<RequestPermissionListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, studentIds, permissionData */
    @FormUrlEncoded
    @POST("GrantPermission")
    fun GrantPermission(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
