/*
 * Wraps three remote calls, GetSecurityList, UpdateSecurity and RequestDevicePermission, and
 * exposes each result as LiveData. Callers reach one shared instance through instance, and the
 * Retrofit service is created once in the constructor. Every method builds a string map holding
 * the credentials plus its own fields, passes the map to HashMapLog.getHashMapLog under a label,
 * enqueues the request and returns an empty LiveData straight away. The callback later publishes
 * the body only when its success field is 1, and null in every other case, including network
 * failure.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.RequestSecurity.RequestSecurityBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Security.SecurityBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.SecurityApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SecurityRepository {

    /**
     * Kotlin creates this nested object on first access; the lazy on instance adds synchronized
     * initialization, so every caller shares one repository and one service.
     */
    private object HOLDER {
        val INSTANCE = SecurityRepository()
    }

    companion object {
        val instance: SecurityRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Always API here, so only the API branches run; another mode would return LiveData that never
     * gets a value.
     */
    private val config: APICallConfig = APICallConfig.API
    private var apiInterface: SecurityApiInterface?

    init {
        // Created once in the constructor and shared by all three methods; a null service would
        // make the safe calls skip the request silently.
        this.apiInterface =
            ApiClient.getApiClient().create(SecurityApiInterface::class.java)
    }

    /**
     * Sends only the four credential fields that every call in this class shares.
     */
    fun GetSecurityList(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
    ): LiveData<SecurityBaseResponse> {
        // A fresh holder per call, returned empty; the result arrives asynchronously, so the
        // caller must observe this specific object.
        val data = MutableLiveData<SecurityBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters.put("authId", auth_id)
                parameters.put("authToken", auth_token)
                parameters.put("userType", user_type)
                parameters.put("instituteId", ins_id)
                // Receives the exact map that is sent, after every key has been added.
                HashMapLog.getHashMapLog("callSecurityList", parameters)
                val call: Call<SecurityBaseResponse>? = apiInterface?.GetSecurityList(parameters)
                call?.enqueue(object : Callback<SecurityBaseResponse> {
                    override fun onResponse(
                        call: Call<SecurityBaseResponse>,
                        response: Response<SecurityBaseResponse>
                    ) {
                        val items = response.body()?.success
                        // For example, a body with success 1 is published as is, while success 0,
                        // an absent field or a null body (as Retrofit gives for an error status)
                        // becomes null.
                        if (items != null && items.toInt() == 1)
                            data.value = response.body()
                        else
                            data.value = null
                    }

                    override fun onFailure(
                        call: Call<SecurityBaseResponse>, t: Throwable
                    ) {
                        Log.e("PromoRepository", "fetchAllPromos failed with " + t.message)
                        // Connection and parsing failures land here and surface to observers as
                        // null, the same value as a rejected response.
                        data.value = null
                    }
                })
            }
            else -> {
            }
        }
        return data
    }

    /**
     * Changes one setting, given as a key name and its new value, both passed as strings.
     */
    fun UpdateSecurity(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        security_Key: String = "",
        security_Value: String = "",
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters.put("authId", auth_id)
                parameters.put("authToken", auth_token)
                parameters.put("userType", user_type)
                parameters.put("instituteId", ins_id)
                // The key and value go to the server as they are given; empty defaults are sent as
                // empty strings.
                parameters.put("securityKey", security_Key)
                parameters.put("securityValue", security_Value)
                HashMapLog.getHashMapLog("callUpdateSecurity", parameters)
                val call: Call<BaseResponse>? = apiInterface?.UpdateSecurity(parameters)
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

    /**
     * Returns a RequestSecurityBaseResponse, unlike UpdateSecurity's plain BaseResponse, but
     * follows the same success-or-null rule.
     */
    fun RequestDevicePermission(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        device_Id: String = "",
    ): LiveData<RequestSecurityBaseResponse> {
        val data = MutableLiveData<RequestSecurityBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val parameters = HashMap<String, String>()
                parameters.put("authId", auth_id)
                parameters.put("authToken", auth_token)
                parameters.put("userType", user_type)
                parameters.put("instituteId", ins_id)
                // This key uses an underscore, while the credential keys above use camelCase; the
                // server's field names must match exactly.
                parameters.put("device_id", device_Id)
                HashMapLog.getHashMapLog("callUpdateSecurity", parameters)
                val call: Call<RequestSecurityBaseResponse>? =
                    apiInterface?.RequestDevicePermission(parameters)
                call?.enqueue(object : Callback<RequestSecurityBaseResponse> {
                    override fun onResponse(
                        call: Call<RequestSecurityBaseResponse>,
                        response: Response<RequestSecurityBaseResponse>
                    ) {
                        // The same rule as above applies: the body is published only when success
                        // is 1.
                        val items = response.body()?.success
                        if (items != null && items.toInt() == 1)
                            data.value = response.body()
                        else
                            data.value = null
                    }

                    override fun onFailure(
                        call: Call<RequestSecurityBaseResponse>, t: Throwable
                    ) {
                        Log.e("PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }
                })
            }
            else -> {
            }
        }
        // The method returns at once; the value is set later on the main thread by one of the two
        // callbacks.
        return data
    }
}
