/*
 * Carries the daily-quiz requests between the screens and DailyQuizApiInterface. These cover
 * listing main quizzes and their quizzes, creating, updating and deleting a quiz, checking student
 * attempts, submitting a student's answers and fetching a quiz result. Each method returns a fresh
 * MutableLiveData at once and fills it later from the Retrofit callback. Requests built from
 * separate values pack them into a form map passed to HashMapLog, while AddDailyQuiz and
 * UpdateDailyQuiz hand over a QuizData object as is. Every method except
 * CheckStudentAttemptForQuiz publishes the body only when success converts to 1, and null
 * otherwise.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Model.QuizData
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult.DailyQuizResultBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizSubmited.DailyQuizSubmitedBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.MainQuizListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Quiz.QuizListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList.DailyQuizStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.DailyQuizApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DailyQuizRepository {

    /**
     * Always API, so each method's when takes its only branch; any other value would leave the
     * returned LiveData unset for good.
     */
    private val config = APICallConfig.API

    private object HOLDER {
        val INSTANCE = DailyQuizRepository()
    }

    /**
     * instance defers to HOLDER.INSTANCE through lazy, so the repository and its Retrofit
     * interface are built on first use and shared by all callers of instance.
     */
    companion object {
        val instance: DailyQuizRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Every method calls through this with ?., so a null here would skip the request and leave the
     * LiveData empty.
     */
    private var apiInterface: DailyQuizApiInterface? =
        ApiClient.getApiClient().create(DailyQuizApiInterface::class.java)

    /**
     * quizType is passed through unchanged as the quizType field; no check on its value happens
     * here.
     */
    fun GetMainQuizList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quizType: String
    ): LiveData<MainQuizListBaseResponse> {
        // A new LiveData per call, so each request has its own result, and observers of an earlier
        // call do not see later ones.
        val data = MutableLiveData<MainQuizListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id
                params["quizType"] = quizType

                HashMapLog.getHashMapLog("callGetMainQuizList", params)

                apiInterface?.GetMainQuizList(params)?.enqueue(object : Callback<MainQuizListBaseResponse> {
                    override fun onResponse(
                        call: Call<MainQuizListBaseResponse>,
                        response: Response<MainQuizListBaseResponse>
                    ) {
                        // Retrofit gives a null body for non-2xx statuses. That fails this check
                        // just as a success value other than 1 does, and observers get null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    // Reached on network errors and on exceptions thrown while creating the
                    // request or reading the response. The throwable is not passed on, so
                    // observers see only null.
                    override fun onFailure(call: Call<MainQuizListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        // Returned while the request is in flight. The value arrives later on Retrofit's Android
        // callback thread, the main thread, which is why value is set directly rather than through
        // postValue.
        return data
    }

    /**
     * Sends the whole QuizData model without building a form map or calling HashMapLog. How its
     * fields are encoded depends on how DailyQuizApiInterface declares AddDailyQuiz.
     */
    fun AddDailyQuiz(
        create_quiz_model: QuizData
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                apiInterface?.AddDailyQuiz(create_quiz_model)?.enqueue(object : Callback<BaseResponse> {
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
     * Same flow as AddDailyQuiz against the update endpoint. No separate id is passed, so any id
     * of the quiz to update can only travel inside create_quiz_model.
     */
    fun UpdateDailyQuiz(
        create_quiz_model: QuizData
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                apiInterface?.UpdateDailyQuiz(create_quiz_model)?.enqueue(object : Callback<BaseResponse> {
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
     * Sends the same auth, institute and batch fields as GetMainQuizList, with mainQuizId in place
     * of quizType.
     */
    fun GetDailyQuizList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        mainQuizId: String
    ): LiveData<QuizListBaseResponse> {
        val data = MutableLiveData<QuizListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id
                params["mainQuizId"] = mainQuizId

                HashMapLog.getHashMapLog("callGetDailyQuizList", params)

                apiInterface?.GetDailyQuizList(params)?.enqueue(object : Callback<QuizListBaseResponse> {
                    override fun onResponse(
                        call: Call<QuizListBaseResponse>,
                        response: Response<QuizListBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<QuizListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    fun DeleteDailyQuiz(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id
                // The quiz to delete goes under deleteQuizId, not under quizId as in the attempt
                // and submit calls.
                params["deleteQuizId"] = quiz_id

                HashMapLog.getHashMapLog("callDeleteDailyQuiz", params)

                apiInterface?.DeleteDailyQuiz(params)?.enqueue(object : Callback<BaseResponse> {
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

    fun CheckStudentAttemptForQuiz(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String
    ): LiveData<DailyQuizStudentListBaseResponse> {
        val data = MutableLiveData<DailyQuizStudentListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id
                params["quizId"] = quiz_id

                HashMapLog.getHashMapLog("callCheckStudentAttemptForQuiz", params)

                // A non-success body is passed on here unchanged. Because body() is null on an
                // HTTP error status, null covers both that case and a network failure.
                apiInterface?.CheckStudentAttemptForQuiz(params)?.enqueue(object : Callback<DailyQuizStudentListBaseResponse> {
                    override fun onResponse(
                        call: Call<DailyQuizStudentListBaseResponse>,
                        response: Response<DailyQuizStudentListBaseResponse>
                    ) {
                        // The screen checks success itself and shows a failure's message.
                        data.value = response.body()
                    }

                    override fun onFailure(call: Call<DailyQuizStudentListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Submits a student's answers for quizId. answers is a single string field, so any structure
     * in the answers must be encoded into it by the caller; mainQuizId is sent alongside it.
     */
    fun AddStudentResult(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String,
        answers: String,
        mainQuizId: String
    ): LiveData<DailyQuizSubmitedBaseResponse> {
        val data = MutableLiveData<DailyQuizSubmitedBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id
                params["quizId"] = quiz_id
                params["answers"] = answers
                params["mainQuizId"] = mainQuizId

                HashMapLog.getHashMapLog("callAddStudentResult", params)

                apiInterface?.AddStudentResult(params)?.enqueue(object : Callback<DailyQuizSubmitedBaseResponse> {
                    override fun onResponse(
                        call: Call<DailyQuizSubmitedBaseResponse>,
                        response: Response<DailyQuizSubmitedBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<DailyQuizSubmitedBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }

    /**
     * Looks up by quiz_result_id, sent as quizResultId, together with the usual auth, institute
     * and batch fields.
     */
    fun CompareQuizResult(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_result_id: String
    ): LiveData<DailyQuizResultBaseResponse> {
        val data = MutableLiveData<DailyQuizResultBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = ins_id
                params["batchId"] = batch_id
                params["quizResultId"] = quiz_result_id

                HashMapLog.getHashMapLog("callCompareQuizResult", params)

                apiInterface?.CompareQuizResult(params)?.enqueue(object : Callback<DailyQuizResultBaseResponse> {
                    override fun onResponse(
                        call: Call<DailyQuizResultBaseResponse>,
                        response: Response<DailyQuizResultBaseResponse>
                    ) {
                        // As in the other methods, only a success value that converts to 1
                        // publishes the body; anything else, including a missing body, becomes
                        // null.
                        if (response.body()?.success?.toInt() == 1) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(call: Call<DailyQuizResultBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }
        }
        return data
    }
}
