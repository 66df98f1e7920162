/*
 * Wraps the gallery endpoints (list, add, edit, delete) behind one shared repository instance.
 * Each method builds its request from the caller's strings, enqueues it through Retrofit and
 * returns a LiveData at once, which the callback fills later. List and delete send a string map;
 * add and edit send multipart parts, with an optional image. Every callback turns a transport
 * failure, or any reply whose success field is not 1, into a null value, so observers must read
 * null as failure.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse.GalleryListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.GalleryApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryRepository {

    /**
     * Fixed to API, so each when below takes the network branch; any other value would return a
     * LiveData that is never set.
     */
    private val config: APICallConfig = APICallConfig.API
    /**
     * Built once per instance from the shared ApiClient and reused by every call in this class.
     */
    private var apiInterface =
        ApiClient.getApiClient().create(GalleryApiInterface::class.java)

    companion object {
        // The lazy delegate defaults to synchronized, so concurrent first accesses still yield a
        // single repository.
        val instance: GalleryRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * INSTANCE is created only when HOLDER is first touched, which happens only through instance.
     */
    private object HOLDER {
        val INSTANCE =
            GalleryRepository()
    }

    /**
     * Every argument defaults to an empty string, so an omitted value is still sent, as an empty
     * field, under its key.
     */
    fun GalleryList(auth_id: String = "", auth_token: String = "", user_type: String = "", ins_id: String = "", batch_id: String = ""): LiveData<GalleryListBaseResponse> {
        val data = MutableLiveData<GalleryListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The keys are the server's field names; renaming one changes what the endpoint
                // receives.
                val hashMap=HashMap<String, String>().apply {
                    put("authId",auth_id)
                    put("authToken",auth_token)
                    put("userType",user_type)
                    put("instituteId",ins_id)
                    put("batchId",batch_id)
                }

                val gallery = apiInterface?.GalleryList(hashMap)
                gallery?.enqueue(object : Callback<GalleryListBaseResponse?> {
                    override fun onFailure(call: Call<GalleryListBaseResponse?>, t: Throwable) {
                        Log.println(Log.ERROR,"PromoRepository", "fetchAllPromos failed with " + t.message)
                        // Retrofit on Android delivers callbacks on the main thread, so setting
                        // value directly here is allowed.
                        data.value = null
                    }
                    override fun onResponse(
                        call:  Call<GalleryListBaseResponse?>,
                        response: Response<GalleryListBaseResponse?>
                    ) {
                        // Retrofit gives a null body for non-2xx replies, so an HTTP error, a
                        // missing success field or a success of 0 all end as null; only a success
                        // of 1 posts the body.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })
            }
            else -> {}
        }
        // Returned before the request completes; observers get the value when a callback runs.
        return data
    }

    fun callAddGallery(auth_id: String,auth_token: String, user_type: String, ins_id: String, batch_id: String, gallery_name: String, selected_img: File?): LiveData<BaseResponse> {
        var mBody:  MultipartBody.Part?=null
        var body1:  RequestBody?=null
        // Used as the content type of the image part only; the text fields below use text/plain.
        val MEDIA_TYPE_IMAGE: MediaType? = MediaType.parse("multipart/form-data" )
        // The image part is only sent when a file was picked
        if(selected_img!=null) {
            body1 = RequestBody.create(MEDIA_TYPE_IMAGE, selected_img)
            mBody =  MultipartBody.Part.createFormData(
                "GalleryImg",
                Uri.fromFile(selected_img).toString(),
                body1
            )
        }

        // The six text parts are passed positionally to AddGallery, so their order must match that
        // method's parameter order.
        val body = RequestBody.create(MediaType.parse("text/plain" ), auth_id)
        val body2 = RequestBody.create(MediaType.parse("text/plain" ), auth_token)
        val body3 = RequestBody.create(MediaType.parse("text/plain" ), user_type)
        val body4 = RequestBody.create(MediaType.parse("text/plain" ), ins_id)
        val body5 = RequestBody.create(MediaType.parse("text/plain" ), batch_id)
        val body6 = RequestBody.create(MediaType.parse("text/plain" ), gallery_name)

        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // mBody stays null when no file was given.
                val add_Gallery = apiInterface?.AddGallery(body,body2,body3,body4,body5,body6,mBody)
                add_Gallery?.enqueue(object : Callback<BaseResponse?> {
                    override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                        Log.println(Log.ERROR,"PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }
                    override fun onResponse(
                        call:  Call<BaseResponse?>,
                        response: Response<BaseResponse?>
                    ) {
                        // Same rule as the list call: only a success of 1 reaches observers, and
                        // everything else becomes null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })
            }
            else -> {}
        }
        return data
    }

    /**
     * Builds the same parts as the add call, plus edit_galleryid as a seventh text part naming the
     * gallery to change.
     */
    fun callEditGallery(auth_id: String,auth_token: String, user_type: String, ins_id: String, batch_id: String, gallery_name: String, edit_galleryid: String, selected_img: File?): LiveData<BaseResponse> {
        var mBody:  MultipartBody.Part?=null
        var body1:  RequestBody?=null
        val MEDIA_TYPE_IMAGE: MediaType? =
            MediaType.parse("multipart/form-data" )
        // The image part is only sent when a file was picked
        if(selected_img!=null) {
            body1 = RequestBody.create(MEDIA_TYPE_IMAGE, selected_img)
            mBody = MultipartBody.Part.createFormData(
                "GalleryImg",
                Uri.fromFile(selected_img).toString(),
                body1
            )
        }
        val body = RequestBody.create(MediaType.parse("text/plain" ), auth_id)
        val body2 = RequestBody.create(MediaType.parse("text/plain" ), auth_token)
        val body3 = RequestBody.create(MediaType.parse("text/plain" ), user_type)
        val body4 = RequestBody.create(MediaType.parse("text/plain" ), ins_id)
        val body5 = RequestBody.create(MediaType.parse("text/plain" ), batch_id)
        val body6 = RequestBody.create(MediaType.parse("text/plain" ), gallery_name)
        val body7= RequestBody.create(MediaType.parse("text/plain" ), edit_galleryid)

        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // body7 carries the gallery id and sits after the name and before the optional
                // image part.
                val edit_Gallery = apiInterface?.EditGallery(body,body2,body3,body4,body5,body6,body7,mBody)
                edit_Gallery?.enqueue(object : Callback<BaseResponse?> {
                    override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                        Log.println(Log.ERROR,"PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }
                    override fun onResponse(
                        call: Call<BaseResponse?>,
                        response: Response<BaseResponse?>
                    ) {
                        // A rejected edit and a network failure both give null, so observers
                        // cannot tell them apart.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })
            }
            else -> {}
        }
        return data
    }

    /**
     * Sends the same identity fields as the list call, plus the id of the gallery to remove under
     * deletegalleryId.
     */
    fun DeleteGallery(auth_id: String = "", auth_token: String = "", user_type: String = "", ins_id: String = "", batch_id: String = "", delete_id: String = ""): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val hashMap=HashMap<String, String>().apply {
                    put("authId",auth_id)
                    put("authToken",auth_token)
                    put("userType",user_type)
                    put("instituteId",ins_id)
                    put("batchId",batch_id)
                    put("deletegalleryId",delete_id)
                }
                val delete_gallery = apiInterface?.DeleteGallery(hashMap)
                delete_gallery?.enqueue(object : Callback<BaseResponse?> {
                    override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                        Log.println(Log.ERROR,"PromoRepository", "fetchAllPromos failed with " + t.message)
                        data.value = null
                    }
                    override fun onResponse(
                        call: Call<BaseResponse?>,
                        response: Response<BaseResponse?>
                    ) {
                        // A success of 1 posts the server's reply; any other outcome posts null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }
                })
            }
            else -> {}
        }
        // Each call returns a new LiveData, so observers of an earlier call never see this result.
        return data
    }

}
