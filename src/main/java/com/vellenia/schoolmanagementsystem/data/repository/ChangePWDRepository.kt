/*
 * Sends password changes to the server and reports the outcome through LiveData. ChangePWDDetail
 * posts only the user type, contact number and new password, with no auth id or token.
 * ResetPWDDetail sends those same values along with the auth id, token and institute id. Both
 * build a form map, pass it to HashMapLog under their own tag, enqueue the call, and later set the
 * LiveData from the callback.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.data.api.ChangePWDApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePWDRepository {

    private val config = APICallConfig.API

    private object HOLDER {
        val INSTANCE = ChangePWDRepository()
    }

    companion object {
        val instance: ChangePWDRepository by lazy { HOLDER.INSTANCE }
    }

    private var apiInterface: ChangePWDApiInterface? =
        ApiClient.getApiClient().create(ChangePWDApiInterface::class.java)

    /**
     * Every argument defaults to an empty string, so a call that omits one still sends that key
     * with an empty value.
     */
    fun ChangePWDDetail(
        user_type: String = "",
        contactNumber: String = "",
        new_pwd: String = ""
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["userType"] = user_type
                params["contactNumber"] = contactNumber
                params["newPassword"] = new_pwd

                HashMapLog.getHashMapLog("callChangePWDDetail", params)

                apiInterface?.ChangePWDDetail(params)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // Only a body whose success converts to 1 reaches observers. A null body
                        // or any other success value gives null, as does a network failure.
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
        }
        // Returned before the request completes, so the value is still unset here; observers are
        // notified when the callback runs.
        return data
    }

    /**
     * No defaults here, so all six values must be passed. contactNumber and newPassword go under
     * the same keys as in ChangePWDDetail.
     */
    fun ResetPWDDetail(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        contactNumber: String,
        new_pwd: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["contactNumber"] = contactNumber
                params["newPassword"] = new_pwd

                HashMapLog.getHashMapLog("callResetPWDDetail", params)

                apiInterface?.ResetPWDDetail(params)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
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
        }
        return data
    }
}
