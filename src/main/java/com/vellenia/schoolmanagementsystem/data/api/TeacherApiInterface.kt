/*
 * Declares the Retrofit endpoints for managing teachers. Listing, deleting, reading a teacher's
 * batch detail and assigning modules use form-encoded string maps with the keys listed in each doc
 * comment. Adding and editing a teacher are multipart posts, so an optional profile photo can
 * travel with the text fields. Each method returns an unsent Call that the caller must enqueue or
 * execute.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.EditTeacher.EditTeacherBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch.TeacherBaseReponse
import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.TeacherListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TeacherApiInterface {

    /** keys: authId, authToken, userType, instituteId */
    @FormUrlEncoded
    @POST("TeacherList")
    fun TeacherList(@FieldMap params: HashMap<String, String>): Call<TeacherListBaseResponse>

    /**
     * batchIds is a single text part, so all of a teacher's batches go as one string whose format
     * the caller decides. A null teacherProfilePhoto is left out of the multipart body.
     */
    @Multipart
    @POST("AddTeacher")
    fun AddTeacher(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("teacherName") teacherName: RequestBody,
        @Part("teacherContactNumber") teacherContactNumber: RequestBody,
        @Part("teacherPassword") teacherPassword: RequestBody,
        @Part("batchIds") batchIds: RequestBody,
        @Part teacherProfilePhoto: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Adds teacherId to pick the record, plus bankName, accountName and ifscCode. The reply is
     * parsed as EditTeacherBaseResponse rather than the plain BaseResponse that AddTeacher
     * returns.
     */
    @Multipart
    @POST("EditTeacher")
    fun EditTeacher(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("teacherId") teacherId: RequestBody,
        @Part("teacherName") teacherName: RequestBody,
        @Part("teacherContactNumber") teacherContactNumber: RequestBody,
        @Part("teacherPassword") teacherPassword: RequestBody,
        @Part("bankName") bankName: RequestBody,
        @Part("accountName") accountName: RequestBody,
        @Part("ifscCode") ifscCode: RequestBody,
        @Part("batchIds") batchIds: RequestBody,
        @Part teacherProfilePhoto: MultipartBody.Part?
    ): Call<EditTeacherBaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteTeacherId */
    @FormUrlEncoded
    @POST("DeleteTeacher")
    fun DeleteTeacher(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, teacherId */
    @FormUrlEncoded
    @POST("TeacherBtachDetail")
    fun TeacherBtachDetail(@FieldMap params: HashMap<String, String>): Call<TeacherBaseReponse>

    /** keys: authId, authToken, userType, instituteId, teacherId, batchId, moduleIds */
    @FormUrlEncoded
    @POST("AssignTeacherModule")
    fun AssignTeacherModule(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
