/*
 * Exposes test-related data to the UI by forwarding each request to a TestRepository and keeping
 * the LiveData that the repository returns. Each fetch method replaces one LiveData field with a
 * new object, so the order of calls matters: a screen calls the fetch method first and then
 * observes the field's current value. No field is written from anywhere else in this class, and
 * the fetch methods share no state other than the repository.
 */
package com.vellenia.schoolmanagementsystem.Activity.Test.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview.AdminSideTestResultPreviewBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.CheckTestResult.CheckResultDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest.CheckStudentAttemptForTestBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestAttemptStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestList.GetTestListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.TestRepository

/**
 * Being an AndroidViewModel, it keeps the Application it is given, and its fields outlive
 * configuration changes of the screens that use it.
 */
class TestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is nullable and mutable, so every call below uses a safe call; if it is set to null,
     * each fetch assigns null to its field instead of a LiveData.
     */
    var testRepository: TestRepository? = TestRepository()

    /**
     * These six fields start as empty MutableLiveData objects, so reading one before its fetch
     * gives a LiveData with no value instead of null.
     */
    var getTestListBaseResponse:LiveData<GetTestListBaseResponse?>?=MutableLiveData()
    var testQuestionBaseResponse:LiveData<TestQuestionBaseResponse?>?=MutableLiveData()
    var adminSideTestResultPreviewBaseResponse:LiveData<AdminSideTestResultPreviewBaseResponse?>?=MutableLiveData()
    var checkResultDetailBaseResponse:LiveData<CheckResultDetailBaseResponse?>?=MutableLiveData()
    var checkStudentAttemptForTestBaseResponse:LiveData<CheckStudentAttemptForTestBaseResponse?>?=MutableLiveData()
    var testAttemptStudentListBaseResponse:LiveData<TestAttemptStudentListBaseResponse?>?=MutableLiveData()

    fun fetchGetTestsListInfo(
        auth_id :String ="",
        auth_token :String ="",
        user_type :String ="",
        ins_id :String ="",
        batch_id :String ="",
        test_type :String =""
    ) {
        // This replaces the field's object rather than posting into it, so an observer added
        // before this call stays on the old, empty LiveData.
        getTestListBaseResponse = testRepository?.GetTestsList(
            auth_id,auth_token,user_type,ins_id,batch_id,test_type
        )
    }
    fun fetchGetTestQuestionInfo(
        auth_id :String ="",
        auth_token :String ="",
        user_type :String ="",
        ins_id :String ="",
        test_id:String ="",
        batch_id :String =""
    ) {
        // The arguments go to the repository in the order of this method's parameters, with
        // test_id before batch_id.
        testQuestionBaseResponse = testRepository?.GetTestQuestion(
            auth_id,auth_token,user_type,ins_id,test_id,batch_id
        )
    }
    fun fetchAdminSideTestResultPreviewInfo(
        auth_id :String ="",
        auth_token :String ="",
        user_type :String ="",
        ins_id :String ="",
        batchId:String ="",
        testId :String ="",
        resultId :String =""
    ) {
        // As with the other fetches, the result is only seen by an observer attached to this field
        // after the assignment.
        adminSideTestResultPreviewBaseResponse = testRepository?.AdminSideTestResultPreview(
            auth_id,auth_token,user_type,ins_id,batchId,testId,resultId
        )
    }
    fun fetchCheckResultDetailInfo(
        auth_id :String ="",
        auth_token :String ="",
        user_type :String ="",
        ins_id :String ="",
        batch_id:String ="",
        test_id :String ="",
        result_ids:String =""
    ) {
        // result_ids is forwarded as a single string, without any splitting or checking.
        checkResultDetailBaseResponse = testRepository?.CheckResultDetail(
            auth_id,auth_token,user_type,ins_id,batch_id,test_id,result_ids
        )
    }
    fun fetchCheckStudentAttemptForTestInfo(
        auth_id :String ="",
        auth_token :String ="",
        user_type :String ="",
        ins_id :String ="",
        batchId:String ="",
        testId :String ="",
       studentId :String =""
    ) {
        // A second call makes a new LiveData again; the old one is dropped, along with any
        // observers still attached to it.
        checkStudentAttemptForTestBaseResponse = testRepository?.CheckStudentAttemptForTest(
            auth_id,auth_token,user_type,ins_id,batchId,testId,studentId
        )
    }
    fun fetchStudentListTestAttemptsInfo(
        auth_id :String ="",
        auth_token :String ="",
        user_type :String ="",
        ins_id :String ="",
        batchId:String ="",
        test_id :String =""
    ) {
        // This takes the same six arguments as the test list fetch, except that test_id comes in
        // place of test_type.
        testAttemptStudentListBaseResponse = testRepository?.StudentListTestAttempts(
            auth_id,auth_token,user_type,ins_id,batchId,test_id
        )
    }


}
