package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview.AdminSideTestResultPreviewBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.CheckTestResult.CheckResultDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest.CheckStudentAttemptForTestBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestAttemptStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestList.GetTestListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TestApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, TestType */
    @FormUrlEncoded
    @POST("GetTestsList")
    fun GetTestsList(@FieldMap params: HashMap<String?, String?>): Call<GetTestListBaseResponse?>

    /** keys: authId, authToken, userType, instituteId, TestId, batchId */
    @FormUrlEncoded
    @POST("TestQuestion")
    fun TestQuestion(@FieldMap params: HashMap<String?, String?>): Call<TestQuestionBaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId, testId, resultId */
    @FormUrlEncoded
    @POST("AdminSideTestResultPreview")
    fun AdminSideTestResultPreview(@FieldMap params: HashMap<String?, String?>): Call<AdminSideTestResultPreviewBaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId, TestId, resultId */
    @FormUrlEncoded
    @POST("CheckResultDetail")
    fun CheckResultDetail(@FieldMap params: HashMap<String?, String?>): Call<CheckResultDetailBaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId, testId, studentId */
    @FormUrlEncoded
    @POST("CheckStudentAttemptForTest")
    fun CheckStudentAttemptForTest(@FieldMap params: HashMap<String?, String?>): Call<CheckStudentAttemptForTestBaseResponse?>

    /** keys: authId, authToken, userType, instituteId, batchId, testId */
    @FormUrlEncoded
    @POST("StudentListTestAttempts")
    fun StudentListTestAttempts(@FieldMap params: HashMap<String?, String?>): Call<TestAttemptStudentListBaseResponse?>
}
