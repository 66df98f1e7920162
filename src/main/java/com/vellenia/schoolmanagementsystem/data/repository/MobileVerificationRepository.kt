/*
 * Asks the server to verify a contact number through MobileVerificationApiInterface and returns
 * the outcome as a LiveData that is filled once the asynchronous Retrofit call completes. The
 * single request method builds a one-entry parameter map and queues the call. It turns each
 * outcome into either the response body or null, so observers see one value per call whenever the
 * request is actually sent.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.MobileVerification.MobileVerificationBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.MobileVerificationApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobileVerificationRepository {
    /**
     * Always API, so the else branch below has no effect.
     */
    private val config: APICallConfig = APICallConfig.API

    private var apiInterface: MobileVerificationApiInterface? =
        ApiClient.getApiClient().create(MobileVerificationApiInterface::class.java)

    fun MobileVerificationDetail(contactNumber: String = ""): LiveData<MobileVerificationBaseResponse> {
        val data = MutableLiveData<MobileVerificationBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params: HashMap<String, String> = HashMap()
                params["contactNumber"] = contactNumber
                apiInterface?.MobileVerificationDetail(params)?.enqueue(object : Callback<MobileVerificationBaseResponse> {
                    override fun onResponse(
                        call: Call<MobileVerificationBaseResponse>,
                        response: Response<MobileVerificationBaseResponse>
                    ) {
                        val res: MobileVerificationBaseResponse? = response.body()
                        val status = res?.success
                        // Success equal to 1 passes the body on; any other value, a missing body
                        // or a null status posts null, so a caller cannot tell a rejection from a
                        // transport failure.
                        if (status?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<MobileVerificationBaseResponse>, t: Throwable) {
                        // Network or conversion failures end the same way as a rejected status,
                        // with null and no logging.
                        data.value = null
                    }
                })
            }
            else -> {}
        }
        return data
    }

    private object Holder {
        val INSTANCE: MobileVerificationRepository = MobileVerificationRepository()
    }

    companion object {
        /**
         * Lazily returns the Holder instance, so the apiInterface is created only once for the
         * whole app.
         */
        val instance: MobileVerificationRepository by lazy { Holder.INSTANCE }
    }
}
