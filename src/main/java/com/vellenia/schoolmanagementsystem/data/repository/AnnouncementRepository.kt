/*
 * A singleton repository that sends announcement list, add, edit and delete requests to the server
 * through a Retrofit service interface. Each public method packs its arguments into a string map,
 * starts an asynchronous call and returns a new LiveData at once. When the server replies, the
 * callback fills that LiveData with the response body, or with null on any failure. No state is
 * kept between calls except the shared service object, so callers must observe the LiveData each
 * call returns.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList.GetAnnouncementListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.data.api.AnnouncementApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnnouncementRepository {

    /**
     * Set once in init, so it is non-null after construction; if it were null, the safe calls
     * below would skip the request and the returned LiveData would never emit.
     */
    private var apiInterface: AnnouncementApiInterface? = null
    /**
     * Fixed to API, so each when block below always takes the API branch.
     */
    private val config = APICallConfig.API


    /**
     * Builds the service from the shared Retrofit client, so every request uses that client's base
     * URL and converters.
     */
    init {
        apiInterface = ApiClient.getApiClient().create(AnnouncementApiInterface::class.java)
    }

    companion object {

        /**
         * The holder object is first touched when this property is first read, so only one
         * repository and one service are created.
         */
        val instance: AnnouncementRepository by lazy { HOLDER.INSTANCE }

    }

    private object HOLDER {
        val INSTANCE = AnnouncementRepository()
    }

    /**
     * Parameters left out are sent as empty strings, not left out of the request; limit and offset
     * are passed through as text for paging.
     */
    fun AnnouncementList(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batchId: String = "",
        limit: String = "",
        offset: String = ""
    ): LiveData<GetAnnouncementListBaseResponse> {
        // A fresh LiveData is made on every call, so calling this twice sends two requests and
        // gives two separate streams.
        val data = MutableLiveData<GetAnnouncementListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The keys must match the server's field names exactly, including the casing of
                // "offSet".
                val input: MutableMap<String, String> = HashMap()
                input["authId"] = auth_id
                input["authToken"] = auth_token
                input["userType"] = user_type
                input["instituteId"] = ins_id
                input["batchId"] = batchId
                input["limit"] = limit
                input["offSet"] = offset
                // The service method returns a Call, and enqueue runs it off the calling thread;
                // Retrofit on Android delivers the callbacks on the main thread, where setValue is
                // allowed.
                val call = apiInterface?.AnnouncementList(input)
                call?.enqueue(object : Callback<GetAnnouncementListBaseResponse> {
                    override fun onResponse(
                        call: Call<GetAnnouncementListBaseResponse>,
                        response: Response<GetAnnouncementListBaseResponse>
                    ) {
                        // A null body (HTTP error) or a missing or non-1 success flag posts
                        // null, so observers must treat null as failure.
                        // Add, edit and delete post null as well.
                        if (response.body()?.success?.toInt() == 1 ) {
                            data.setValue(response.body())
                        }else{
                            data.setValue(null)
                        }
                    }

                    // Reached on network errors or when the body can't be parsed; the message is
                    // logged and null is posted, the same as a rejected response.
                    override fun onFailure(call: Call<GetAnnouncementListBaseResponse>, t: Throwable) {
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with " + t.message)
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
     * All arguments are required here, unlike the list and delete calls.
     */
    fun AddAnnouncement(
        auth_id: String ,
        auth_token: String ,
        user_type: String ,
        ins_id: String,
        batchId: String,
        title: String,
        description: String
    ): LiveData<BaseResponse> {
        // The map is built before the config check, so it is filled even if the request is never
        // sent.
        val input: MutableMap<String, String> = HashMap()
        input["authId"] = auth_id
        input["authToken"] = auth_token
        input["userType"] = user_type
        input["instituteId"] = ins_id
        input["batchId"] = batchId
        input["title"] = title
        input["description"] = description
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val call = apiInterface?.AddAnnouncement(input)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        // A body whose success value converts to 1 is posted as it is; an error
                        // status, a missing body or any other value gives null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.setValue(response.body())
                        }else{
                            data.setValue(null)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with " + t.message)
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
     * Sends the same fields as AddAnnouncement plus the id of the announcement to change.
     */
    fun EditAnnouncement(
        auth_id: String ,
        auth_token: String ,
        user_type: String ,
        ins_id: String,
        batchId: String,
        title: String,
        description: String,
        edit_id: String,
    ): LiveData<BaseResponse> {
        val input: MutableMap<String, String> = HashMap()
        input["authId"] = auth_id
        input["authToken"] = auth_token
        input["userType"] = user_type
        input["instituteId"] = ins_id
        input["batchId"] = batchId
        input["title"] = title
        input["description"] = description
        // The server key is spelled "edit_announcementkId"; the id must be sent under exactly this
        // name.
        input["edit_announcementkId"] = edit_id

        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val call = apiInterface?.EditAnnouncement(input)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        if (response.body()?.success?.toInt() == 1 ) {
                            data.setValue(response.body())
                        }else{
                            data.setValue(null)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with " + t.message)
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
     * Every parameter defaults to an empty string, so a call without delete_id still sends the
     * request with an empty id.
     */
    fun DeleteAnnouncement(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batchId: String = "",
        delete_id: String = "",

        ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val input: MutableMap<String, String> = HashMap()
                input["authId"] = auth_id
                input["authToken"] = auth_token
                input["userType"] = user_type
                input["instituteId"] = ins_id
                input["batchId"] = batchId
                // The delete key is spelled "deleteannouncementkId"; it must match the server's
                // field name exactly.
                input["deleteannouncementkId"] = delete_id


                val call = apiInterface?.DeleteAnnouncement(input)
                call?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        // For example, a reply with success equal to 0 posts null, so observers
                        // can't tell a refused delete from a network failure.
                        if (response.body()?.success?.toInt() == 1) {
                            data.setValue(response.body())
                        }else{
                            data.setValue(null)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }

                })
            }
            else -> {

            }
        }
        // Returned before the reply arrives; its value stays unset until one of the callbacks
        // above runs.
        return data
    }
}
