/*
 * Declares the Retrofit endpoints for study material: listing, adding, editing, deleting, and
 * recording an attempt. List, delete and attempt are form-encoded posts that take one string map,
 * with the expected keys given in each doc comment. Add and edit are multipart posts that send
 * each text field as its own named part, plus two optional file parts. Each method only builds a
 * Call, and nothing reaches the server until the caller enqueues or executes it.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.GetStudyMaterilBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation at run time, and each endpoint path resolves against the
 * base URL of the Retrofit instance that creates it.
 */
interface StudyMaterialApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, chapterId, folderId, subFolderId, subSubFolderId, filterFileType (filterFileType is sent by GetStudyMaterialList2 only) */
    @FormUrlEncoded
    @POST("GetStudyMaterial")
    fun GetStudyMaterial(@FieldMap params: HashMap<String, String>): Call<GetStudyMaterilBaseResponse>

    /**
     * Every named text part is a non-null RequestBody, so a field that does not apply still has to
     * be sent as some body. The file and thumbnail parts have no name in the annotation because a
     * MultipartBody.Part carries its own form name and file name. Retrofit leaves a null part out
     * of the request.
     */
    @Multipart
    @POST("AddStudyMaterial")
    fun AddStudyMaterial(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("chapterId") chapterId: RequestBody,
        @Part("folderId") folderId: RequestBody,
        @Part("subFolderId") subFolderId: RequestBody,
        @Part("subSubFolderId") subSubFolderId: RequestBody,
        @Part("studyMaterialName") studyMaterialName: RequestBody,
        @Part("studyMaterialFileType") studyMaterialFileType: RequestBody,
        @Part("studyMaterialAttempts") studyMaterialAttempts: RequestBody,
        @Part("studyMaterialVideoLink") studyMaterialVideoLink: RequestBody,
        @Part studyMaterialFile: MultipartBody.Part?,
        @Part studyMaterialThumbnail: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Takes the same parts as AddStudyMaterial plus editStudyMaterialId, which selects the record
     * to change. Passing null for either file part omits that part from the body.
     */
    @Multipart
    @POST("EditStudyMaterial")
    fun EditStudyMaterial(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("editStudyMaterialId") editStudyMaterialId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("chapterId") chapterId: RequestBody,
        @Part("folderId") folderId: RequestBody,
        @Part("subFolderId") subFolderId: RequestBody,
        @Part("subSubFolderId") subSubFolderId: RequestBody,
        @Part("studyMaterialName") studyMaterialName: RequestBody,
        @Part("studyMaterialFileType") studyMaterialFileType: RequestBody,
        @Part("studyMaterialAttempts") studyMaterialAttempts: RequestBody,
        @Part("studyMaterialVideoLink") studyMaterialVideoLink: RequestBody,
        @Part studyMaterialFile: MultipartBody.Part?,
        @Part studyMaterialThumbnail: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteStudyMaterialId */
    @FormUrlEncoded
    @POST("DeleteStudyMaterial")
    fun DeleteStudyMaterial(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, studyMaterialId */
    @FormUrlEncoded
    @POST("StudyMaterialAttempt")
    fun StudyMaterialAttempt(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
