/*
 * Wraps two remote calls, a paged list of permission requests and a permission grant, and hands
 * each result to the caller as LiveData. Callers reach one shared instance through instance, and
 * its constructor builds the Retrofit service once. Each method packs its arguments into a string
 * map, enqueues the call and returns an empty LiveData at once. When the response arrives, the
 * callback publishes the body if its success field is 1, and null otherwise, so observers cannot
 * tell a rejected call from a failed one.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList.RequestPermissionListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.RequestNotificationApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestRepository {

    /**
     * Holds the single instance; Kotlin initializes this nested object on first access, and
     * instance wraps that access in a synchronized lazy.
     */
    private object HOLDER {
        val INSTANCE = RequestRepository()
    }

    companion object {
        val instance: RequestRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Fixed to API, so the API branch of each when runs; in any other mode the returned LiveData
     * would never receive a value.
     */
    private val config: APICallConfig = APICallConfig.API
    private var apiInterface: RequestNotificationApiInterface?

    init {
        // Built once and shared by both methods; if it were null, the safe calls below would skip
        // the request and leave the LiveData empty.
        this.apiInterface =
            ApiClient.getApiClient().create(RequestNotificationApiInterface::class.java)
    }

    fun RequestNotificationList(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        limit: String = "",
        offset: String = "",
    ): LiveData<RequestPermissionListBaseResponse> {
        // A new holder for each call, returned before the request finishes, so the caller must
        // observe this object to see the result.
        val data = MutableLiveData<RequestPermissionListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // Keys are the server's field names; empty-string defaults are still sent rather
                // than left out.
                val parameters = HashMap<String, String>()
                parameters.put("authId", auth_id)
                parameters.put("authToken", auth_token)
                parameters.put("userType", user_type)
                parameters.put("instituteId", ins_id)
                parameters.put("limit", limit)
                parameters.put("offSet", offset)
                val call: Call<RequestPermissionListBaseResponse>? =
                    apiInterface?.RequestNotificationList(parameters)
                // On Android, Retrofit runs the request in the background and delivers these
                // callbacks on the main thread, where setting value is allowed.
                call?.enqueue(object : Callback<RequestPermissionListBaseResponse> {
                    override fun onResponse(
                        call: Call<RequestPermissionListBaseResponse>,
                        response: Response<RequestPermissionListBaseResponse>
                    ) {
                        val items = response.body()?.success
                        // For example, success 1 publishes the body, while success 0, a missing
                        // field or a null body from a non-2xx status publishes null.
                        if (items != null && items.toInt() == 1)
                            data.value = response.body()
                        else
                            data.value = null
                    }

                    override fun onFailure(
                        call: Call<RequestPermissionListBaseResponse>, t: Throwable
                    ) {
                        Log.e("PromoRepository", "fetchAllPromos failed with " + t.message)
                        // Network and conversion errors end here, and observers get null just as
                        // they do for a rejected response.
                        data.value = null
                    }
                })
            }
            else -> {
            }
        }
        return data
    }

    fun GrantPermission(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        student_id: String = "",
        permissionData: String = "",
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters.put("authId", auth_id)
                parameters.put("authToken", auth_token)
                parameters.put("userType", user_type)
                parameters.put("instituteId", ins_id)
                // A single string value, so the caller must encode any group of students into it.
                parameters.put("studentIds", student_id)
                parameters.put("permissionData", permissionData)
                val call: Call<BaseResponse>? = apiInterface?.GrantPermission(parameters)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        val items = response.body()?.success
                        if (items != null && items.toInt() == 1)
                            data.value = response.body()
                        else
                            data.value = null
                    }

                    override fun onFailure(
                        call: Call<BaseResponse>, t: Throwable
                    ) {
                        Log.e("PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }
                })
            }
            else -> {
            }
        }
        return data
    }
}
