/*
 * Fetches the about-us details over the network and hands the result back as LiveData.
 * AboutUsDetail packs the auth, user type and institute values into a form map, enqueues the call,
 * and fills the returned LiveData from the Retrofit callback. Callers observe the LiveData rather
 * than reading a return value.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.AboutUsApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutUsRepository {

    private val config = APICallConfig.API

    /**
     * Holds the single shared instance. The companion's instance initialises it lazily on first
     * access and returns the same object afterwards.
     */
    private object HOLDER {
        val INSTANCE = AboutUsRepository()
    }

    companion object {
        val instance: AboutUsRepository by lazy { HOLDER.INSTANCE }
    }

    private var apiInterface: AboutUsApiInterface? =
        ApiClient.getApiClient().create(AboutUsApiInterface::class.java)

    fun AboutUsDetail(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = ""
    ): LiveData<AboutUsBaseResponse> {
        val data = MutableLiveData<AboutUsBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id

                HashMapLog.getHashMapLog("callAboutUsDetail", params)

                apiInterface?.AboutUsDetail(params)?.enqueue(object : Callback<AboutUsBaseResponse> {
                    override fun onResponse(
                        call: Call<AboutUsBaseResponse>,
                        response: Response<AboutUsBaseResponse>
                    ) {
                        // Only a body whose success converts to 1 is published. A missing body, as
                        // on an HTTP error status, or any other success value sets null, the same
                        // result as a network failure in onFailure.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<AboutUsBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }
}
