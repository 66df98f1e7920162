/*
 * Fetches one page of notifications for an authenticated user through NotificationApiInterface and
 * exposes it as a LiveData filled by the Retrofit callback. The caller supplies the auth id,
 * token, user type, institute id and paging values as strings. The method copies them into a form
 * map, queues the request, and posts the body only when success is 1, otherwise null. Transport
 * failures are also written to the Android error log.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.Notification.NotificationBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.NotificationApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepository {
    private val config: APICallConfig = APICallConfig.API

    private var apiInterface: NotificationApiInterface? =
        ApiClient.getApiClient().create(NotificationApiInterface::class.java)

    fun NotificationList(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        limit: String = "",
        offset: String = ""
    ): LiveData<NotificationBaseResponse> {
        val data = MutableLiveData<NotificationBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params: HashMap<String, String> = HashMap()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                // No parsing or range check happens here, so limit "10" and offset "20" go out
                // exactly as those strings, and empty defaults go out as empty values.
                params["limit"] = limit
                params["offSet"] = offset
                apiInterface?.NotificationList(params)?.enqueue(object : Callback<NotificationBaseResponse> {
                    override fun onResponse(
                        call: Call<NotificationBaseResponse>,
                        response: Response<NotificationBaseResponse>
                    ) {
                        val res = response.body()
                        val status = res?.success
                        // Only success equal to 1 keeps the body; a null body, a null status or
                        // any other code posts null.
                        if (status?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<NotificationBaseResponse>, t: Throwable) {
                        // Logs the throwable's message at error level before posting null, so
                        // transport failures leave a trace that rejected statuses do not.
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }
                })
            }
            else -> {}
        }
        return data
    }

    private object Holder {
        val INSTANCE: NotificationRepository = NotificationRepository()
    }

    companion object {
        /**
         * The first read of instance creates the repository through Holder, and every later read
         * returns that same object.
         */
        val instance: NotificationRepository by lazy { Holder.INSTANCE }
    }
}
