/*
 * Wraps two chat endpoints of ChatApiInterface behind one shared repository instance, and each
 * method returns LiveData for the caller to observe. Each request is sent asynchronously with
 * enqueue, and the returned MutableLiveData is filled when the callback runs. It gets the response
 * body when the body's success field converts to 1, and null otherwise. Fetching one-to-one chat
 * details sends its fields as a string map, while adding a message wraps each field as a
 * text/plain request body.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Chat.GetOneToOneChatBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.ChatApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatRepository {
    /**
     * Fixed to API here, so both methods take the API branch; any other value would leave the
     * returned LiveData without a value.
     */
    private val config = APICallConfig.API

    private var apiInterface: ChatApiInterface? = null

    /**
     * Builds the Retrofit-backed interface once per instance; if it stayed null, the safe calls
     * below would skip the request and the LiveData would never receive a value.
     */
    init {
        apiInterface = ApiClient.getApiClient().create(ChatApiInterface::class.java)
    }

    /**
     * The holder object is initialised on its first access, and lazy caches that object, so
     * instance returns the same repository on every call.
     */
    private object HOLDER {
        val INSTANCE = ChatRepository()
    }

    companion object {
        val instance: ChatRepository by lazy { HOLDER.INSTANCE }
    }

    fun GetOneToOneChatDetail(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        chatForUserId: String = "",
        chatForUserType: String
    ): LiveData<GetOneToOneChatBaseResponse> {

        // Returned at once, before the request finishes; observers see a value only after one of
        // the callbacks sets it.
        val data = MutableLiveData<GetOneToOneChatBaseResponse>()

        when (config) {
            APICallConfig.API -> {

                // These keys go to the server as they stand; empty-string defaults are still sent
                // as keys with empty values.
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["chatForUserId"] = chatForUserId
                params["chatForUserType"] = chatForUserType

                apiInterface?.GetOneToOneChatDetail(params)
                    ?.enqueue(object : Callback<GetOneToOneChatBaseResponse> {
                        override fun onResponse(
                            call: Call<GetOneToOneChatBaseResponse>,
                            response: Response<GetOneToOneChatBaseResponse>
                        ) {
                            // A missing body or success field makes the null-safe comparison
                            // false, so null is posted, just as it is for a success value of 0.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(call: Call<GetOneToOneChatBaseResponse>, t: Throwable) {
                            // Network or parsing failures also post null, so observers cannot tell
                            // a failed call from a rejected one.
                            data.value = null
                        }
                    })
            }
            else -> {}
        }
        return data
    }

    fun AddOneToOneChat(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        Message: String,
        Receiver_UserId: String,
        Receiver_UserType: String
    ): LiveData<BaseResponse> {

        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {
                // Each argument becomes a text/plain body, the parameter type AddOneToOneChat
                // takes; an empty Message still sends an empty body.
                val authID = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteID = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val messageText = RequestBody.create(MediaType.parse("text/plain"), Message)
                val receiverUserID = RequestBody.create(MediaType.parse("text/plain"), Receiver_UserId)
                val receiverUserTYPE = RequestBody.create(MediaType.parse("text/plain"), Receiver_UserType)

                apiInterface?.AddOneToOneChat(
                    authID,
                    authToken,
                    userType,
                    instituteID,
                    messageText,
                    receiverUserID,
                    receiverUserTYPE
                )
                    ?.enqueue(object : Callback<BaseResponse> {
                        override fun onResponse(
                            call: Call<BaseResponse>,
                            response: Response<BaseResponse>
                        ) {
                            // Same rule as the detail call: only a success value equal to 1 posts
                            // the body.
                            if (response.body()?.success?.toInt() == 1) {
                                data.value = response.body()
                            } else {
                                data.value = null
                            }
                        }

                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                            data.value = null
                        }
                    })
            }
            else -> {}
        }
        return data
    }
}
