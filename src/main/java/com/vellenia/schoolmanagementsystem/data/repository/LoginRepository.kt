/*
 * Sends sign-in and user-check requests through a Retrofit LoginApiInterface and returns each
 * result as a new LiveData that stays empty until the asynchronous call answers. Callers take the
 * shared repository from instance, call LoginDetail or CheckUser, and observe the LiveData they
 * get back. A null value there covers every failure: a network error, a missing body or a status
 * code the method does not accept.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.CheckNoBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.SignInBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.LoginApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginRepository {
    /**
     * Fixed to API, so the else branches in both methods are never reached and every call goes to
     * the network.
     */
    private val config: APICallConfig = APICallConfig.API

    /**
     * Created once per repository from ApiClient; if it were null, the safe calls below would skip
     * the request and the returned LiveData would never receive a value.
     */
    private var apiInterface: LoginApiInterface? =
        ApiClient.getApiClient().create(LoginApiInterface::class.java)

    fun LoginDetail(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        user_no: String = "",
        user_pwd: String = ""
    ): LiveData<SignInBaseResponse> {
        // Each call returns its own LiveData, which the callback fills later; empty-string
        // defaults are sent unchanged as form values.
        val data = MutableLiveData<SignInBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params: HashMap<String, String> = HashMap()
                params["device_id"] = device_id
                params["regId"] = fcm_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["userContactNumber"] = user_no
                params["userPassword"] = user_pwd
                apiInterface?.SignInDetail(params)?.enqueue(object : Callback<SignInBaseResponse> {
                    override fun onResponse(
                        call: Call<SignInBaseResponse>,
                        response: Response<SignInBaseResponse>
                    ) {
                        val res = response.body()
                        val status = res?.success
                        // A missing body makes status null, so the comparison fails and null is
                        // posted; only success equal to 1 passes the body on, and 0, for example,
                        // posts null.
                        if (status?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<SignInBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
            else -> {}
        }
        return data
    }

    fun CheckUser(
        institute_Id: String = "",
        contact: String = ""
    ): LiveData<CheckNoBaseResponse> {
        val data = MutableLiveData<CheckNoBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params: HashMap<String, String> = HashMap()
                params["instituteId"] = institute_Id
                params["userContactNumber"] = contact
                // Hands the request map to HashMapLog under the label callCheckUser before the
                // call is queued.
                HashMapLog.getHashMapLog("callCheckUser", params)
                apiInterface?.CheckUser(params)?.enqueue(object : Callback<CheckNoBaseResponse> {
                    override fun onResponse(
                        call: Call<CheckNoBaseResponse>,
                        response: Response<CheckNoBaseResponse>
                    ) {
                        val res: CheckNoBaseResponse? = response.body()
                        val status = res?.success
                        // Unlike sign-in, both 0 and 1 pass the body on, so the caller must read
                        // success itself to tell them apart; any other value or a missing body
                        // posts null.
                        when (status?.toInt()) {
                            0 -> data.value = response.body()
                            1 -> data.value = response.body()
                            else -> data.value = null
                        }
                    }

                    override fun onFailure(call: Call<CheckNoBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
            else -> {}
        }
        return data
    }

    private object Holder {
        val INSTANCE: LoginRepository = LoginRepository()
    }

    companion object {
        /**
         * The lazy delegate reads Holder.INSTANCE on first access, so all callers share one
         * repository and its single apiInterface.
         */
        val instance: LoginRepository by lazy { Holder.INSTANCE }
    }
}
