/*
 * Declares the Retrofit calls for student records: a paged url-encoded list, plus multipart create
 * and edit requests that can include a profile photo. EditStudent answers with its own response
 * type rather than the shared BaseResponse.
 */
package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.EditStudentProfile.EditStudentProfileBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.GetStudentListBaseResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface StudentApiInterface {

    /** keys: authId, authToken, userType, instituteId, limit, offset */
    @FormUrlEncoded
    @POST("StudentListDetail")
    fun StudentListDetail(@FieldMap params: HashMap<String, String>): Call<GetStudentListBaseResponse>

    /**
     * Sends no authId or authToken parts, only userType and instituteId with the new student's
     * details. The password goes out as a plain text part inside the multipart body, and
     * studentProfilePhoto is omitted when null.
     */
    @Multipart
    @POST("AddStudent")
    fun AddStudent(
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("studentName") studentName: RequestBody,
        @Part("studentEmail") studentEmail: RequestBody,
        @Part("studentContactNumber") studentContactNumber: RequestBody,
        @Part("studentPassword") studentPassword: RequestBody,
        @Part studentProfilePhoto: MultipartBody.Part?
    ): Call<BaseResponse>

    /**
     * Every text field is a non-null RequestBody, so a caller changing only a few fields must
     * still pass a body for each one. Marks and pincode are sent as text with no numeric check
     * here, and parts are written in parameter order, with the optional photo between the password
     * and the extended profile fields.
     */
    @Multipart
    @POST("EditStudent")
    fun EditStudent(
        @Part("authId") authId: RequestBody,
        @Part("authToken") authToken: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part("instituteId") instituteId: RequestBody,
        @Part("studentName") studentName: RequestBody,
        @Part("studentEmail") studentEmail: RequestBody,
        @Part("studentContactNumber") studentContactNumber: RequestBody,
        @Part("studentPassword") studentPassword: RequestBody,
        @Part studentProfilePhoto: MultipartBody.Part?,
        @Part("studentFatherName") studentFatherName: RequestBody,
        @Part("studentMotherName") studentMotherName: RequestBody,
        @Part("studentBirthDate") studentBirthDate: RequestBody,
        @Part("studentAddress") studentAddress: RequestBody,
        @Part("studentPincode") studentPincode: RequestBody,
        @Part("studentCollege") studentCollege: RequestBody,
        @Part("studentStream") studentStream: RequestBody,
        @Part("studentSchool") studentSchool: RequestBody,
        @Part("student12Marks") student12Marks: RequestBody,
        @Part("student10Marks") student10Marks: RequestBody
    ): Call<EditStudentProfileBaseResponse>
}
