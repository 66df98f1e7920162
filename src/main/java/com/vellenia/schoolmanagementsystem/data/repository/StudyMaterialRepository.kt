/*
 * Talks to the study-material service for materials filed under a batch, a chapter and three
 * folder levels. It supports listing, adding, editing and deleting materials, and recording an
 * attempt. Add and edit send multipart parts with an optional material file and thumbnail, while
 * the other calls send a string map. Each method enqueues its call on one shared Retrofit proxy
 * and returns a new LiveData straight away. The callback fills that LiveData later with the body
 * when success converts to 1, or with null otherwise, so a caller must observe it and treat null
 * as any kind of failure. Callers share the repository through a lazily created instance.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.GetStudyMaterilBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.StudyMaterialApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callers normally use instance, but the constructor is public, so constructing it directly makes
 * a separate repository with its own service proxy.
 */
class StudyMaterialRepository {

    /**
     * This is always APICallConfig.API, so each when (config) below runs its API branch. These
     * when statements have no else, so any other value would skip the request and leave the
     * returned LiveData empty forever.
     */
    private val config = APICallConfig.API

    /**
     * The holder object's INSTANCE is created on first access, which defers building the
     * repository until instance is read.
     */
    private object HOLDER {
        val INSTANCE = StudyMaterialRepository()
    }

    companion object {
        /**
         * lazy defaults to synchronized initialization, so every thread sees the same
         * HOLDER.INSTANCE.
         */
        val instance: StudyMaterialRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * The proxy is created once from ApiClient's Retrofit client when the repository is built.
     * Calls go through ?., so a null proxy would silently skip the request and no value would ever
     * be posted.
     */
    private var apiInterface: StudyMaterialApiInterface? =
        ApiClient.getApiClient().create(StudyMaterialApiInterface::class.java)

    /**
     * Lists the materials at one spot in the hierarchy given by the batch, chapter, folder,
     * subfolder and sub-subfolder ids. All nine values become map entries, so an empty id is still
     * sent as a key with an empty value.
     */
    fun GetStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String
    ): LiveData<GetStudyMaterilBaseResponse> {
        val data = MutableLiveData<GetStudyMaterilBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batchId
                params["chapterId"] = chapterId
                params["folderId"] = folderId
                params["subFolderId"] = subFolderId
                params["subSubFolderId"] = subSubFolderId

                // The tag and the full map, including authToken, are passed to HashMapLog before
                // the request is enqueued.
                HashMapLog.getHashMapLog("callGetStudyMaterial", params)

                // The request runs asynchronously, and the function returns data below before this
                // callback fires.
                apiInterface?.GetStudyMaterial(params)?.enqueue(object : Callback<GetStudyMaterilBaseResponse> {
                    override fun onResponse(
                        call: Call<GetStudyMaterilBaseResponse>,
                        response: Response<GetStudyMaterilBaseResponse>
                    ) {
                        // A null body, as on an HTTP error, or a null success field fails this
                        // test. For example, success 0 puts null into data, the same as a network
                        // failure.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    // The Throwable is dropped, so observers only see null and cannot tell a
                    // network error from a rejected request.
                    override fun onFailure(call: Call<GetStudyMaterilBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Builds the same map as GetStudyMaterial plus a filterFileType entry. It sends it through the
     * same interface method, so the filter only reaches the service as one more map key, and the
     * only other difference is the tag given to HashMapLog.
     */
    fun GetStudyMaterialList2(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
        filter_FileType: String
    ): LiveData<GetStudyMaterilBaseResponse> {
        val data = MutableLiveData<GetStudyMaterilBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batchId
                params["chapterId"] = chapterId
                params["folderId"] = folderId
                params["subFolderId"] = subFolderId
                params["subSubFolderId"] = subSubFolderId
                params["filterFileType"] = filter_FileType

                HashMapLog.getHashMapLog("callGetStudyMaterialList2", params)

                // This calls GetStudyMaterial, so the result type and the success handling are
                // identical to the unfiltered list.
                apiInterface?.GetStudyMaterial(params)?.enqueue(object : Callback<GetStudyMaterilBaseResponse> {
                    override fun onResponse(
                        call: Call<GetStudyMaterilBaseResponse>,
                        response: Response<GetStudyMaterilBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<GetStudyMaterilBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Uploads a new material into the folder hierarchy as multipart. It sends thirteen text parts
     * (auth data, location ids, name, file type, attempts and video link) plus the two optional
     * file parts. studyMaterial_Attempts is sent as text exactly as given, and nothing here parses
     * or checks it.
     */
    fun AddStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
        studyMaterial_name: String,
        studyMaterial_FileType: String,
        studyMaterial_Attempts: String,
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
                // Each string becomes a text/plain body so that it can travel as a multipart part
                // next to the files.
                val authId = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val authToken = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val userType = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val instituteId = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val batchIdBody = RequestBody.create(MediaType.parse("text/plain"), batchId)
                val chapterIdBody = RequestBody.create(MediaType.parse("text/plain"), chapterId)
                val folderIdBody = RequestBody.create(MediaType.parse("text/plain"), folderId)
                val subFolderIdBody = RequestBody.create(MediaType.parse("text/plain"), subFolderId)
                val subSubFolderIdBody = RequestBody.create(MediaType.parse("text/plain"), subSubFolderId)
                val nameBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_name)
                val fileTypeBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_FileType)
                val attemptsBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_Attempts)
                val videoLinkBody = RequestBody.create(MediaType.parse("text/plain"), study_material_VideoLink)

                // Arguments are passed by position, and they are all RequestBody values. Swapping
                // two of them would still compile but would send the values under the wrong parts,
                // so the order must follow the interface method.
                apiInterface?.AddStudyMaterial(
                    authId,
                    authToken,
                    userType,
                    instituteId,
                    batchIdBody,
                    chapterIdBody,
                    folderIdBody,
                    subFolderIdBody,
                    subSubFolderIdBody,
                    nameBody,
                    fileTypeBody,
                    attemptsBody,
                    videoLinkBody,
                    materialFile,
                    thumbnailFile
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        // Only a body whose success converts to 1 is delivered, and everything
                        // else becomes null. setValue relies on Retrofit's Android default of
                        // running callbacks on the main thread.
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
     * Works like AddStudyMaterial but also sends material_id to identify the material being
     * changed. Here the id follows the institute id and comes before the batch id, while the demo
     * edit places its id after the batch.
     */
    fun EditStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        material_id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
        studyMaterial_name: String,
        studyMaterial_FileType: String,
        studyMaterial_Attempts: String,
        study_material_VideoLink: String,
        studyMaterial_File: File?,
        study_material_Thumbnail: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // Both files stay optional on edit. A null file gives a null part, and the
                // thumbnail uses the field name studyMaterialThumbnail.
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
                val materialIdBody = RequestBody.create(MediaType.parse("text/plain"), material_id)
                val batchIdBody = RequestBody.create(MediaType.parse("text/plain"), batchId)
                val chapterIdBody = RequestBody.create(MediaType.parse("text/plain"), chapterId)
                val folderIdBody = RequestBody.create(MediaType.parse("text/plain"), folderId)
                val subFolderIdBody = RequestBody.create(MediaType.parse("text/plain"), subFolderId)
                val subSubFolderIdBody = RequestBody.create(MediaType.parse("text/plain"), subSubFolderId)
                val nameBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_name)
                val fileTypeBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_FileType)
                val attemptsBody = RequestBody.create(MediaType.parse("text/plain"), studyMaterial_Attempts)
                val videoLinkBody = RequestBody.create(MediaType.parse("text/plain"), study_material_VideoLink)

                // materialIdBody is passed fifth, matching where material_id sits in this method's
                // own parameter list.
                apiInterface?.EditStudyMaterial(
                    authId,
                    authToken,
                    userType,
                    instituteId,
                    materialIdBody,
                    batchIdBody,
                    chapterIdBody,
                    folderIdBody,
                    subFolderIdBody,
                    subSubFolderIdBody,
                    nameBody,
                    fileTypeBody,
                    attemptsBody,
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
     * Deletes a material by its id alone, sent under deleteStudyMaterialId with the auth and
     * institute ids. Unlike the demo delete, no batch id is sent.
     */
    fun DeleteStudyMaterial(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        deleteStudyMaterial_Id: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["deleteStudyMaterialId"] = deleteStudyMaterial_Id

                HashMapLog.getHashMapLog("callDeleteStudyMaterial", params)

                apiInterface?.DeleteStudyMaterial(params)?.enqueue(object : Callback<BaseResponse> {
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
     * Records an attempt on one material by sending its id under studyMaterialId. The returned
     * LiveData receives the BaseResponse only when success converts to 1.
     */
    fun StudyMaterialAttempt(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        StudyMaterial_Id: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["studyMaterialId"] = StudyMaterial_Id

                HashMapLog.getHashMapLog("callStudyMaterialAttempt", params)

                // Like the other map-based calls, this is skipped when the proxy is null, and the
                // LiveData then stays without a value.
                apiInterface?.StudyMaterialAttempt(params)?.enqueue(object : Callback<BaseResponse> {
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

                    // Any transport or parsing failure is reported only as null, which observers
                    // cannot distinguish from a refusal by the service.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }
}
