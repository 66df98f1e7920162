/*
 * Exposes daily quiz operations to screens by passing each call's arguments unchanged to a
 * DailyQuizRepository that the view model creates itself. Each call stores the LiveData the
 * repository returns in a public field. Every fetch method replaces its field's object instead of
 * posting a value into it, so a screen has to call the fetch method first and then read and
 * observe the field. An observer attached earlier keeps watching the old object. Add, update and
 * delete all write the same baseResponse field, so only the most recent of them can be observed
 * there.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Model.QuizData
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult.DailyQuizResultBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizSubmited.DailyQuizSubmitedBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.MainQuizListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Quiz.QuizListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList.DailyQuizStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.DailyQuizRepository

class DailyQuizViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created eagerly and never reassigned in this class. The safe call on it means a null
     * repository would set the target field to null instead of throwing.
     */
    private var dailyQuizRepository: DailyQuizRepository? = DailyQuizRepository()

    /**
     * Starts as an empty MutableLiveData that holds no value, so observing it before any fetch
     * call delivers nothing. The add, update and delete calls later overwrite it.
     */
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()

    var mainQuizListBaseResponse: LiveData<MainQuizListBaseResponse>? = MutableLiveData()

    var quizListBaseResponse: LiveData<QuizListBaseResponse>? = MutableLiveData()

    var dailyQuizStudentListBaseResponse: LiveData<DailyQuizStudentListBaseResponse>? =
        MutableLiveData()

    var dailyQuizSubmitedBaseResponse: LiveData<DailyQuizSubmitedBaseResponse>? =
        MutableLiveData()

    var dailyQuizResultBaseResponse: LiveData<DailyQuizResultBaseResponse>? = MutableLiveData()

    fun fetchGetMainQuizListInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quizType: String
    ) {
        // Reassigns the field, so mainQuizListBaseResponse should be read and observed only after
        // this call returns.
        mainQuizListBaseResponse = dailyQuizRepository?.GetMainQuizList(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            quizType
        )
    }

    /**
     * Unlike the other calls, this one takes no separate credential or batch arguments; the whole
     * QuizData object goes to the repository as given.
     */
    fun fetchAddDailyQuizInfo(
        create_quiz_model: QuizData
    ) {
        baseResponse = dailyQuizRepository?.AddDailyQuiz(
            create_quiz_model
        )
    }

    /**
     * Shares baseResponse with add and delete, so a result observed there reflects whichever of
     * the three ran last.
     */
    fun fetchUpdateDailyQuizInfo(
        create_quiz_model: QuizData
    ) {
        baseResponse = dailyQuizRepository?.UpdateDailyQuiz(
            create_quiz_model
        )
    }

    fun fetchGetDailyQuizListInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        mainQuizId: String
    ) {
        quizListBaseResponse = dailyQuizRepository?.GetDailyQuizList(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            mainQuizId
        )
    }

    fun fetchDeleteDailyQuizInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String
    ) {
        // The trailing comma after quiz_id is allowed in Kotlin argument lists and changes
        // nothing.
        baseResponse = dailyQuizRepository?.DeleteDailyQuiz(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            quiz_id,
        )
    }

    fun fetchCheckStudentAttemptForQuizInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String
    ) {
        dailyQuizStudentListBaseResponse = dailyQuizRepository?.CheckStudentAttemptForQuiz(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            quiz_id
        )
    }

    /**
     * The answers arrive as a single String, so any combining of several answers happens before
     * this call. Both quiz_id and mainQuizId are forwarded, in that order, after it.
     */
    fun fetchAddStudentResultInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String,
        answers: String,
        mainQuizId: String

    ) {
        dailyQuizSubmitedBaseResponse = dailyQuizRepository?.AddStudentResult(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            quiz_id,
            answers,
            mainQuizId
        )
    }

    /**
     * Fills dailyQuizResultBaseResponse with a new object, so an observer has to be attached after
     * this call to see its result.
     */
    fun fetchCompareQuizResultInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        quiz_id: String
    ) {
        dailyQuizResultBaseResponse = dailyQuizRepository?.CompareQuizResult(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            quiz_id
        )
    }

}
