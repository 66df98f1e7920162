/*
 * Retrofit interface for one-to-one chat: the history request posts a form-encoded map, and
 * sending a message uses multipart with text parts only and no file part.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Chat.GetOneToOneChatBaseResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ChatApiInterface {

    /** keys: authId, authToken, userType, instituteId, chatForUserId, chatForUserType */
    @FormUrlEncoded
    @POST("GetOneToOneChatDetail")
    fun GetOneToOneChatDetail(@FieldMap params: HashMap<String, String>): Call<GetOneToOneChatBaseResponse>

    /**
     * Every part here is a non-nullable RequestBody, so the caller wraps each value, the message
     * text included, before the call, and no part is optional.
     */
    @Multipart
    @POST("AddOneToOneChat")
    fun AddOneToOneChat(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("message") message: RequestBody,
        @Part("chatForUserId") chatForUserId: RequestBody,
        @Part("chatForUserType") chatForUserType: RequestBody
    ): Call<BaseResponse>
}
