/*
 * Sends add, edit, list and delete requests for demo study material to a Retrofit service and
 * hands each result back as LiveData. Each public method builds a fresh MutableLiveData and
 * encodes its arguments. Add and edit use multipart text and file parts, while list and delete use
 * a string map. The method then enqueues the call and returns the LiveData at once, before any
 * value arrives. The enqueued callback later sets the response body when its success field
 * converts to 1, and null for any other outcome, so observers see either a successful body or
 * null. All methods share one service proxy held by the repository, which callers reach through
 * the lazily created instance.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.MaterialListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.DemoStudyMaterialApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callers normally go through instance, but the constructor is public, so each direct construction
 * builds its own service proxy.
 */
class DemoStudyMaterialRepository {

    /**
     * This is fixed to APICallConfig.API, so every when (config) below takes its API branch. Any
     * other value would match no branch, because these when blocks are statements with no else,
     * and the method would return a LiveData that never gets a value.
     */
    private val config = APICallConfig.API

    /**
     * Kotlin creates an object's INSTANCE on first access, so no repository is built until
     * instance is first read.
     */
    private object HOLDER {
        val INSTANCE = DemoStudyMaterialRepository()
    }

    companion object {
        /**
         * lazy with default settings is synchronized, so concurrent first reads all receive the
         * same HOLDER.INSTANCE.
         */
        val instance: DemoStudyMaterialRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * The proxy is created once per repository from ApiClient's Retrofit client. It is nullable
     * and used with ?., so if it were null every request would be skipped and the returned
     * LiveData would never receive a value.
     */
    private var apiInterface: DemoStudyMaterialApiInterface? =
        ApiClient.getApiClient().create(DemoStudyMaterialApiInterface::class.java)

    /**
     * Uploads a new demo material as a multipart request. Both files are optional and a null file
     * gives a null part. All eight strings are always sent as text parts, even when empty.
     */
    fun AddDemoStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        studyMaterial_name: String,
        studyMaterial_FileType: String,
        study_material_VideoLink: String,
        studyMaterial_File: File?,
        study_material_Thumbnail: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var materialFile: MultipartBody.Part? = null
                if (studyMaterial_File != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), studyMaterial_File)
                    materialFile = MultipartBody.Part.createFormData("studyMaterialFile", Uri.fromFile(studyMaterial_File).toString(), requestFile)
                }
                var thumbnailFile: MultipartBody.Part? = null
                if (study_material_Thumbnail != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), study_material_Thumbnail)
                    thumbnailFile = MultipartBody.Part.createFormData("studyMaterialThumbnail", Uri.fromFile(study_material_Thumbnail).toString(), requestFile)
                }
                // Plain strings are wrapped as text/plain bodies so the multipart interface method
                // can accept them as parts alongside the files.
                val authId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val batchIdBody = RequestBody.create(MediaType.parse("text/plain"), batchId)
                val nameBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_name)
                val fileTypeBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_FileType)
                val videoLinkBody = RequestBody.create(MediaType.parse("text/plain"), study_material_VideoLink)

                // enqueue runs the request asynchronously, and the method returns data immediately
                // afterwards while it is still empty.
                apiInterface?.AddDemoStudyMaterial(
                    authId,
                    authToken,
                    userType,
                    instituteId,
                    batchIdBody,
                    nameBody,
                    fileTypeBody,
                    videoLinkBody,
                    materialFile,
                    thumbnailFile
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // A missing body, as on an HTTP error, or a missing success field makes
                        // the left side null, so the == 1 test fails. For example, success 0
                        // delivers null to observers exactly as a network failure does.
                        if (response.body()?.success?.toInt() == 1) {
                            // setValue must run on the main thread, so this relies on Retrofit's
                            // Android default of delivering callbacks there.
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    // Network and conversion errors are dropped without keeping t, so observers
                    // get only null and cannot tell why the call failed.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Uses the same multipart flow as AddDemoStudyMaterial, with one extra text part for edit_id
     * placed right after the batch id. Arguments are passed by position, so their order must match
     * the interface method's parameters.
     */
    fun EditDemoStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        edit_id: String,
        studyMaterial_name: String,
        studyMaterial_FileType: String,
        study_material_VideoLink: String,
        studyMaterial_File: File?,
        study_material_Thumbnail: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var materialFile: MultipartBody.Part? = null
                if (studyMaterial_File != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), studyMaterial_File)
                    materialFile = MultipartBody.Part.createFormData("studyMaterialFile", Uri.fromFile(studyMaterial_File).toString(), requestFile)
                }
                var thumbnailFile: MultipartBody.Part? = null
                if (study_material_Thumbnail != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), study_material_Thumbnail)
                    thumbnailFile = MultipartBody.Part.createFormData("studyMaterialThumbnail", Uri.fromFile(study_material_Thumbnail).toString(), requestFile)
                }
                val authId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val batchIdBody = RequestBody.create(MediaType.parse("text/plain"), batchId)
                val editIdBody = RequestBody.create(MediaType.parse("text/plain"), edit_id)
                val nameBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_name)
                val fileTypeBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_FileType)
                val videoLinkBody = RequestBody.create(MediaType.parse("text/plain"), study_material_VideoLink)

                apiInterface?.EditDemoStudyMaterial(
                    authId,
                    authToken,
                    userType,
                    instituteId,
                    batchIdBody,
                    editIdBody,
                    nameBody,
                    fileTypeBody,
                    videoLinkBody,
                    materialFile,
                    thumbnailFile
                )?.enqueue(object : Callback<BaseResponse> {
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

    /**
     * Fetches the demo material list for one batch, with Type sent under the materialType key.
     * Unlike add and edit, every field goes in one string map, and its key names are what the
     * service receives.
     */
    fun GetDemoStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        Type: String
    ): LiveData<MaterialListBaseResponse> {
        val data = MutableLiveData<MaterialListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batchId
                params["materialType"] = Type

                // The tag and the filled map, authToken included, are handed to HashMapLog before
                // the request is enqueued.
                HashMapLog.getHashMapLog("callGetDemoStudyMaterial", params)

                apiInterface?.GetDemoStudyMaterial(params)?.enqueue(object : Callback<MaterialListBaseResponse> {
                    override fun onResponse(
                        call: Call<MaterialListBaseResponse>,
                        response: Response<MaterialListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<MaterialListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Deletes one demo material by sending MaterialId under deleteStudyMaterialId, together with
     * the auth, institute and batch ids. Observers get the BaseResponse only when success converts
     * to 1, and null otherwise.
     */
    fun DeleteDemoStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_Id: String,
        MaterialId: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_Id
                params["deleteStudyMaterialId"] = MaterialId

                HashMapLog.getHashMapLog("callDeleteDemoStudyMaterial", params)

                apiInterface?.DeleteDemoStudyMaterial(params)?.enqueue(object : Callback<BaseResponse> {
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
