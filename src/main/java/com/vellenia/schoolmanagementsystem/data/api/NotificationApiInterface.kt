/*
 * Declares one Retrofit form post that reads notifications page by page. FieldMap sends keys
 * verbatim, so the map key must be spelled offSet, with a capital S.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.Notification.NotificationBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationApiInterface {

    /** keys: authId, authToken, userType, instituteId, limit, offSet */
    @FormUrlEncoded
    @POST("NotificationList")
    fun NotificationList(@FieldMap params: HashMap<String, String>): Call<NotificationBaseResponse>
}
