/*
 * Wraps six test-related server endpoints behind one shared repository. Each method copies its
 * string arguments into a key/value map, logs the map, enqueues an asynchronous Retrofit call
 * through the shared TestApiInterface, and immediately returns a fresh LiveData that is filled in
 * later. When the response arrives, the LiveData receives the body only if its success field
 * converts to 1, and null in every other case, including network failure. Callers must observe the
 * returned LiveData, and null is the only failure signal.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview.AdminSideTestResultPreviewBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.CheckTestResult.CheckResultDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest.CheckStudentAttemptForTestBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestAttemptStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestList.GetTestListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.TestApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callers reach the repository through instance, so the API proxy built in init is created once
 * and shared by every request.
 */
class TestRepository {

    companion object {

        /**
         * The lazy delegate defers creation until first access and, in its default synchronized
         * mode, runs the initializer only once even under concurrent access.
         */
        val instance: TestRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Holds the single repository; the object is initialized the first time INSTANCE is read
     * through the lazy instance.
     */
    private object HOLDER {
        val INSTANCE = TestRepository()
    }

    /**
     * Fixed to API, so every when (config) block below always takes its API branch.
     */
    private val config = APICallConfig.API

    /**
     * Nullable because it is assigned in init; every call site uses ?., so if this were null the
     * request would be skipped and the returned LiveData would never emit a value.
     */
    private var apiInterface: TestApiInterface? = null

    init {
        // Builds the Retrofit proxy once per repository, so all six methods share one client
        // configuration.
        apiInterface = ApiClient.getApiClient().create(TestApiInterface::class.java)
    }

    /**
     * All parameters default to empty strings, so an omitted argument is sent as an empty value,
     * not left out of the request.
     */
    fun GetTestsList(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id : String = "",
        test_type : String = ""
    ): LiveData<GetTestListBaseResponse?> {

        // A new LiveData is created for each call, so two calls produce two independent requests
        // and observers.
        val testlist = MutableLiveData<GetTestListBaseResponse?>()

        when (config) {
            APICallConfig.API -> {

                // Map keys are sent exactly as written, and case matters: this request uses
                // "TestType" with a capital T.
                val obj = HashMap<String?, String?>()
                obj["authId"] = auth_id
                obj["authToken"] = auth_token
                obj["userType"] = user_type
                obj["instituteId"] = ins_id
                obj["batchId"] = batch_id
                obj["TestType"] = test_type

                // The tag names the call, so logged maps from the different methods can be told
                // apart.
                HashMapLog.getHashMapLog("callGetTestList",obj)

                val call = apiInterface?.GetTestsList(obj)
                call?.enqueue(object : Callback<GetTestListBaseResponse?> {

                    override fun onResponse(
                        call: Call<GetTestListBaseResponse?>,
                        response: Response<GetTestListBaseResponse?>
                    ) {
                        // Worked cases: success 1 stores the body; success 0 stores null; a
                        // missing body makes the ?. chain yield null, which is not equal to 1, so
                        // null is stored.
                        if (response.body()?.success?.toInt() == 1)
                            // Setting value directly relies on Retrofit delivering callbacks on
                            // the main thread, as it does by default on Android.
                            testlist.value = response.body()
                        else
                            testlist.value = null
                    }

                    // The Throwable is discarded, so observers cannot tell a network failure apart
                    // from a response whose success is not 1.
                    override fun onFailure(call: Call<GetTestListBaseResponse?>, t: Throwable) {
                        testlist.value = null
                    }
                })
            }
        }
        // Returned before the response arrives, so the value stays unset until one of the
        // callbacks above runs.
        return testlist
    }


    /**
     * Same request and response flow as GetTestsList, but the test is identified under the
     * capitalized key "TestId".
     */
    fun GetTestQuestion(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        test_id : String = "",
        batch_id : String = ""
    ): LiveData<TestQuestionBaseResponse?> {

        // Stays unset until a callback fires, then holds either the body or null.
        val testquestion = MutableLiveData<TestQuestionBaseResponse?>()

        when (config) {
            APICallConfig.API -> {

                val obj = HashMap<String?, String?>()
                obj["authId"] = auth_id
                obj["authToken"] = auth_token
                obj["userType"] = user_type
                obj["instituteId"] = ins_id
                obj["TestId"] = test_id
                obj["batchId"] = batch_id

                // The tag matches this method, so logged maps can be traced to it.
                HashMapLog.getHashMapLog("callGetTestQuestion",obj)

                val call = apiInterface?.TestQuestion(obj)
                call?.enqueue(object : Callback<TestQuestionBaseResponse?> {

                    override fun onResponse(
                        call: Call<TestQuestionBaseResponse?>,
                        response: Response<TestQuestionBaseResponse?>
                    ) {
                        // Only a success of 1 exposes the question data; anything else, including
                        // an empty body, yields null.
                        if (response.body()?.success?.toInt() == 1)
                            testquestion.value = response.body()
                        else
                            testquestion.value = null
                    }

                    override fun onFailure(call: Call<TestQuestionBaseResponse?>, t: Throwable) {
                        // The failure reason is dropped, and null is emitted just as for an
                        // unsuccessful response.
                        testquestion.value = null
                    }
                })
            }
        }
        return testquestion
    }

    /**
     * Unlike GetTestQuestion and CheckResultDetail, this request sends the test under the
     * lowercase key "testId", along with a resultId.
     */
    fun AdminSideTestResultPreview(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batchId : String = "",
        testId : String = "",
        resultId: String = ""
    ): LiveData<AdminSideTestResultPreviewBaseResponse?> {

        val resultDetail = MutableLiveData<AdminSideTestResultPreviewBaseResponse?>()

        when (config) {
            APICallConfig.API -> {

                // Seven entries: the four auth and scope fields shared by every method, plus
                // batch, test and result identifiers.
                val obj = HashMap<String?, String?>()
                obj["authId"] = auth_id
                obj["authToken"] = auth_token
                obj["userType"] = user_type
                obj["instituteId"] = ins_id
                obj["batchId"] = batchId
                obj["testId"] = testId
                obj["resultId"] = resultId

                HashMapLog.getHashMapLog("callAdminSideTestResultPreview",obj)

                val call = apiInterface?.AdminSideTestResultPreview(obj)
                call?.enqueue(object : Callback<AdminSideTestResultPreviewBaseResponse?> {

                    override fun onResponse(
                        call: Call<AdminSideTestResultPreviewBaseResponse?>,
                        response: Response<AdminSideTestResultPreviewBaseResponse?>
                    ) {
                        // Worked case: success 1 delivers the preview body; any other value, or no
                        // body, delivers null.
                        if (response.body()?.success?.toInt() == 1)
                            resultDetail.value = response.body()
                        else
                            resultDetail.value = null
                    }

                    override fun onFailure(call: Call<AdminSideTestResultPreviewBaseResponse?>, t: Throwable) {
                        resultDetail.value = null
                    }
                })
            }
        }
        return resultDetail
    }

    /**
     * result_ids is passed through unchanged as the single value of the "resultId" key, so any
     * list of IDs must already be joined into one string.
     */
    fun CheckResultDetail(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id : String = "",
        test_id : String = "",
        result_ids : String = ""
    ): LiveData<CheckResultDetailBaseResponse?> {

        val resultDetail = MutableLiveData<CheckResultDetailBaseResponse?>()

        when (config) {
            APICallConfig.API -> {

                val obj = HashMap<String?, String?>()
                obj["authId"] = auth_id
                obj["authToken"] = auth_token
                obj["userType"] = user_type
                obj["instituteId"] = ins_id
                obj["batchId"] = batch_id
                // Capitalized "TestId", matching GetTestQuestion and differing from the other
                // result and attempt calls.
                obj["TestId"] = test_id
                obj["resultId"] = result_ids

                HashMapLog.getHashMapLog("callCheckResultDetail",obj)

                val call = apiInterface?.CheckResultDetail(obj)
                call?.enqueue(object : Callback<CheckResultDetailBaseResponse?> {

                    override fun onResponse(
                        call: Call<CheckResultDetailBaseResponse?>,
                        response: Response<CheckResultDetailBaseResponse?>
                    ) {
                        // Only a success of 1 publishes the result detail; otherwise observers see
                        // null.
                        if (response.body()?.success?.toInt() == 1)
                            resultDetail.value = response.body()
                        else
                            resultDetail.value = null
                    }

                    override fun onFailure(call: Call<CheckResultDetailBaseResponse?>, t: Throwable) {
                        resultDetail.value = null
                    }
                })
            }
        }
        return resultDetail
    }

    /**
     * Sends the student's ID together with batch and test, so the response concerns one student's
     * attempt at one test.
     */
    fun CheckStudentAttemptForTest(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batchId : String = "",
        testId : String = "",
        studentId: String = ""
    ): LiveData<CheckStudentAttemptForTestBaseResponse?> {

        val studentAttempt = MutableLiveData<CheckStudentAttemptForTestBaseResponse?>()

        when (config) {
            APICallConfig.API -> {

                val obj = HashMap<String?, String?>()
                obj["authId"] = auth_id
                obj["authToken"] = auth_token
                obj["userType"] = user_type
                obj["instituteId"] = ins_id
                obj["batchId"] = batchId
                obj["testId"] = testId
                obj["studentId"] = studentId

                HashMapLog.getHashMapLog("callCheckStudentAttemptForTest",obj)

                val call = apiInterface?.CheckStudentAttemptForTest(obj)
                call?.enqueue(object : Callback<CheckStudentAttemptForTestBaseResponse?> {

                    override fun onResponse(
                        call: Call<CheckStudentAttemptForTestBaseResponse?>,
                        response: Response<CheckStudentAttemptForTestBaseResponse?>
                    ) {
                        // A success of 1 stores the attempt response; other values or a missing
                        // body store null.
                        if (response.body()?.success?.toInt() == 1)
                            studentAttempt.value = response.body()
                        else
                            studentAttempt.value = null
                    }

                    override fun onFailure(call: Call<CheckStudentAttemptForTestBaseResponse?>, t: Throwable) {
                        // Failure, like an unsuccessful response, appears to observers only as
                        // null.
                        studentAttempt.value = null
                    }
                })
            }
        }
        return studentAttempt
    }

    /**
     * Takes no student ID, so the response covers every attempt recorded for the given batch and
     * test.
     */
    fun StudentListTestAttempts(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batchId : String = "",
        test_id : String = ""
    ): LiveData<TestAttemptStudentListBaseResponse?> {

        val studentAttempt = MutableLiveData<TestAttemptStudentListBaseResponse?>()

        when (config) {
            APICallConfig.API -> {

                val obj = HashMap<String?, String?>()
                obj["authId"] = auth_id
                obj["authToken"] = auth_token
                obj["userType"] = user_type
                obj["instituteId"] = ins_id
                obj["batchId"] = batchId
                // Lowercase "testId" here, even though the parameter is named test_id.
                obj["testId"] = test_id

                HashMapLog.getHashMapLog("callStudentListTestAttempts",obj)

                val call = apiInterface?.StudentListTestAttempts(obj)
                call?.enqueue(object : Callback<TestAttemptStudentListBaseResponse?> {

                    override fun onResponse(
                        call: Call<TestAttemptStudentListBaseResponse?>,
                        response: Response<TestAttemptStudentListBaseResponse?>
                    ) {
                        // Only success 1 publishes the list; a failed or unsuccessful call yields
                        // null, not an empty list.
                        if (response.body()?.success?.toInt() == 1)
                            studentAttempt.value = response.body()
                        else
                            studentAttempt.value = null
                    }

                    override fun onFailure(call: Call<TestAttemptStudentListBaseResponse?>, t: Throwable) {
                        studentAttempt.value = null
                    }
                })
            }
        }
        // Returned at once; the value arrives later through the callbacks.
        return studentAttempt
    }

}
