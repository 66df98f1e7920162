/*
 * Declares the Retrofit calls that create, edit, list and delete study material for a batch.
 * Create and edit send multipart bodies so a file and a thumbnail can travel with the text fields,
 * while list and delete post url-encoded forms built from a string map. Each method only returns
 * an unstarted Call, and nothing reaches the network until the caller runs execute() or enqueue()
 * on it.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.MaterialListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface DemoStudyMaterialApiInterface {

    /**
     * Each RequestBody becomes a part named by its annotation. The two file parts carry their own
     * names and filenames, set when the caller built them, and Retrofit leaves out any part passed
     * as null, so a video-link entry can go with no file at all.
     */
    @Multipart
    @POST("AddDemoStudyMaterial")
    fun AddDemoStudyMaterial(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("studyMaterialName") studyMaterialName: RequestBody,
        @Part("studyMaterialFileType") studyMaterialFileType: RequestBody,
        @Part("studyMaterialVideoLink") studyMaterialVideoLink: RequestBody,
        @Part studyMaterialFile: MultipartBody.Part?,
        @Part studyMaterialThumbnail: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Has the same parts as AddDemoStudyMaterial plus editStudyMaterialId. Parts are written in
     * parameter order, so that id lands between batchId and studyMaterialName.
     */
    @Multipart
    @POST("EditDemoStudyMaterial")
    fun EditDemoStudyMaterial(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("batchId") batchId: RequestBody,
        @Part("editStudyMaterialId") editStudyMaterialId: RequestBody,
        @Part("studyMaterialName") studyMaterialName: RequestBody,
        @Part("studyMaterialFileType") studyMaterialFileType: RequestBody,
        @Part("studyMaterialVideoLink") studyMaterialVideoLink: RequestBody,
        @Part studyMaterialFile: MultipartBody.Part?,
        @Part studyMaterialThumbnail: MultipartBody.Part?
    ): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, materialType */
    @FormUrlEncoded
    @POST("GetDemoStudyMaterial")
    fun GetDemoStudyMaterial(@FieldMap params: HashMap<String, String>): Call<MaterialListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, deleteStudyMaterialId */
    @FormUrlEncoded
    @POST("DeleteDemoStudyMaterial")
    fun DeleteDemoStudyMaterial(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
