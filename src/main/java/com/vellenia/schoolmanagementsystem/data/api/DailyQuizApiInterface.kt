package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Model.QuizData
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult.DailyQuizResultBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizSubmited.DailyQuizSubmitedBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.MainQuizListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Quiz.QuizListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList.DailyQuizStudentListBaseResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DailyQuizApiInterface {

    /** keys: authId, authToken, userType, instituteId, batchId, quizType */
    @FormUrlEncoded
    @POST("GetMainQuizList")
    fun GetMainQuizList(@FieldMap params: HashMap<String, String>): Call<MainQuizListBaseResponse>

    /** JSON body: the QuizData object as Gson writes it */
    @POST("AddDailyQuiz")
    fun AddDailyQuiz(@Body quizData: QuizData): Call<BaseResponse>

    /** JSON body: the QuizData object as Gson writes it */
    @POST("UpdateDailyQuiz")
    fun UpdateDailyQuiz(@Body quizData: QuizData): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, mainQuizId */
    @FormUrlEncoded
    @POST("GetDailyQuizList")
    fun GetDailyQuizList(@FieldMap params: HashMap<String, String>): Call<QuizListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, deleteQuizId */
    @FormUrlEncoded
    @POST("DeleteDailyQuiz")
    fun DeleteDailyQuiz(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, quizId */
    @FormUrlEncoded
    @POST("CheckStudentAttemptForQuiz")
    fun CheckStudentAttemptForQuiz(@FieldMap params: HashMap<String, String>): Call<DailyQuizStudentListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, quizId, answers, mainQuizId */
    @FormUrlEncoded
    @POST("AddStudentResult")
    fun AddStudentResult(@FieldMap params: HashMap<String, String>): Call<DailyQuizSubmitedBaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, quizResultId */
    @FormUrlEncoded
    @POST("CompareQuizResult")
    fun CompareQuizResult(@FieldMap params: HashMap<String, String>): Call<DailyQuizResultBaseResponse>
}
