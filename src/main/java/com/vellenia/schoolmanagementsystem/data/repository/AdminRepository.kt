/*
 * Wraps AdminApiInterface so screens can list sub-admins and edit a sub-admin's profile; each call
 * returns a LiveData that the Retrofit callback fills later. SubadminListDetail sends a
 * form-encoded string map. EditSubAdmin converts each field into a text/plain RequestBody and an
 * optional photo into a file part for a multipart post. In both methods, observers see the parsed
 * body only when the server reports success, and null for every other outcome.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin.EditSubadminBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubAdmin.SubAdminListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.AdminApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdminRepository {

    /**
     * Fixed to API, so the when blocks below always run their API branch. There is no other
     * branch, so any other value would leave the returned LiveData unset.
     */
    private val config = APICallConfig.API

    private object HOLDER {
        val INSTANCE = AdminRepository()
    }

    companion object {
        val instance: AdminRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Built once per repository from ApiClient's Retrofit instance and reused for each call.
     */
    private var apiInterface: AdminApiInterface? =
        ApiClient.getApiClient().create(AdminApiInterface::class.java)

    fun SubadminListDetail(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id: String = ""
    ): LiveData<SubAdminListBaseResponse> {
        // Starts empty and receives one value, from onResponse or onFailure, after the request
        // finishes.
        val data = MutableLiveData<SubAdminListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id

                HashMapLog.getHashMapLog("callSubadminListDetail", params)

                apiInterface?.SubadminListDetail(params)?.enqueue(object : Callback<SubAdminListBaseResponse> {
                    override fun onResponse(
                        call: Call<SubAdminListBaseResponse>,
                        response: Response<SubAdminListBaseResponse>
                    ) {
                        // success must convert to 1. A null body, as on an HTTP error status, or
                        // any other value gives observers null, so a rejection and a network error
                        // look the same to them.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<SubAdminListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Unlike SubadminListDetail, these parameters have no defaults, and nothing is passed to
     * HashMapLog before the request.
     */
    fun EditSubAdmin(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        t_name: String,
        t_no: String,
        t_pwd: String,
        bank_name: String,
        account_no: String,
        ifsc_code: String,
        file: File?
    ): LiveData<EditSubadminBaseResponse> {
        val data = MutableLiveData<EditSubadminBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The photo stays null when no file is given, and Retrofit then leaves the
                // subAdminProfilePhoto part out of the request.
                var profilePhoto: MultipartBody.Part? = null
                if (file != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    profilePhoto = MultipartBody.Part.createFormData("subAdminProfilePhoto", Uri.fromFile(file).toString(), requestFile)
                }
                // Each text field becomes a text/plain body, so it is sent as a plain form value
                // rather than as a file.
                val authId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val subAdminName = RequestBody.create(MediaType.parse("text/plain"), t_name)
                val subAdminContactNumber = RequestBody.create(MediaType.parse("text/plain"), t_no)
                val subAdminPassword = RequestBody.create(MediaType.parse("text/plain"), t_pwd)
                val bankName = RequestBody.create(MediaType.parse("text/plain"), bank_name)
                val accountNumber = RequestBody.create(MediaType.parse("text/plain"), account_no)
                val ifscCode = RequestBody.create(MediaType.parse("text/plain"), ifsc_code)

                // Arguments are positional, so their order must match the parameter order of
                // AdminApiInterface.EditSubAdmin, or values land in the wrong parts.
                apiInterface?.EditSubAdmin(
                    authId,
                    authToken,
                    userType,
                    instituteId,
                    subAdminName,
                    subAdminContactNumber,
                    subAdminPassword,
                    bankName,
                    accountNumber,
                    ifscCode,
                    profilePhoto
                )?.enqueue(object : Callback<EditSubadminBaseResponse> {
                    override fun onResponse(
                        call: Call<EditSubadminBaseResponse>,
                        response: Response<EditSubadminBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<EditSubadminBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }
}
