/*
 * Wraps the homework endpoints of HomeWorkApiInterface in Retrofit calls and hands each result
 * back as LiveData. Each public method creates its own MutableLiveData, builds the request
 * (multipart parts when files are involved, otherwise a string map), enqueues it and returns the
 * LiveData at once, so it stays empty until the callback fires. A response counts as success only
 * when its body's success field converts to 1; a missing body, any other value or a transport
 * failure sets the value to null, so observers must treat null as failure. The shared config and
 * apiInterface fields decide whether a request is sent at all.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList.GetHomeWorkListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.HWSubmitStudListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.HomeWorkApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeWorkRepository {

    /*
    * Singleton pattern based on Bill Pugh implementation.
    * */
    private object HOLDER {
        /**
         * The holder object is only initialised when INSTANCE is first read, so the repository and
         * its Retrofit service are not built until something asks for them.
         */
        val INSTANCE = HomeWorkRepository()
    }

    companion object {
        /**
         * The lazy delegate defaults to synchronized initialisation, so concurrent first reads all
         * get the same HOLDER.INSTANCE.
         */
        val INSTANCE: HomeWorkRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Fixed to API, so every method below takes its API branch; with any other value the else
     * branches do nothing and the returned LiveData never gets a value.
     */
    private val config: APICallConfig = APICallConfig.API
    /**
     * Created once, when the singleton is built. Every call goes through ?., so if this is null no
     * request is sent and the caller's LiveData stays empty, with no null posted.
     */
    private var apiInterface: HomeWorkApiInterface? = ApiClient.getApiClient().create(HomeWorkApiInterface::class.java)


    /**
     * Creates a homework entry with a multipart request: every text field becomes its own part,
     * plus an optional file part, passed to the interface in a fixed order.
     */
    fun AddHomeWork(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        Title: String,
        Description: String,
        Subject: String,
        start_Date: String,
        end_Date: String,
        hfile_Type: String,
        homework_File: File?
    ) : LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // Stays null when no file is given, and null is what reaches the interface's file
                // parameter.
                var mFile: MultipartBody.Part? = null
                if (homework_File != null) {
                    // OkHttp reads the file when the request body is written, not here, so the
                    // file must still exist when the queued call runs.
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), homework_File!!)
                    mFile = MultipartBody.Part.createFormData("homeworkfile", Uri.fromFile(homework_File).toString(), requestFile)
                }
                // Each string is wrapped as a text/plain body so it travels as a form value next
                // to the file part.
                val pauth_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val pauth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val puser_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val pins_id = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val pbatch_id = RequestBody.create(MediaType.parse("text/plain"), batch_id)
                val ptitle = RequestBody.create(MediaType.parse("text/plain"), Title)
                val pdescription = RequestBody.create(MediaType.parse("text/plain"), Description)
                val psubject = RequestBody.create(MediaType.parse("text/plain"), Subject)
                val pstart_Date = RequestBody.create(MediaType.parse("text/plain"), start_Date)
                val pend_Date = RequestBody.create(MediaType.parse("text/plain"), end_Date)
                val phfile_Type = RequestBody.create(MediaType.parse("text/plain"), hfile_Type)
                // The arguments are positional, so their order must match the parameter order
                // declared in HomeWorkApiInterface; swapping two of them sends values under the
                // wrong field names with no error.
                apiInterface?.AddHomeWork(
                    pauth_id,
                    pauth_token,
                    puser_type,
                    pins_id,
                    pbatch_id,
                    ptitle,
                    pdescription,
                    psubject,
                    pstart_Date,
                    pend_Date,
                    phfile_Type,
                    mFile
                )?.enqueue(object : Callback<BaseResponse> {
                    // On Android, Retrofit runs callbacks on the main thread, which is why setting
                    // data.value directly (rather than postValue) works here.
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        // A null body or a null success field makes the left side null, which is
                        // not equal to 1, so both fall to the null branch; a success of 0 does
                        // too.
                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    // The Throwable is dropped, so observers get the same null for a network or
                    // parsing failure as for a server rejection.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        // Returned before the response arrives; callers must observe it rather than read its value
        // right away.
        return data
    }

    /**
     * Same multipart flow as AddHomeWork, with edit_hw_id added to pick which homework the server
     * updates.
     */
    fun EditHomeWork(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        edit_hw_id : String,
        Title: String,
        Description: String,
        Subject: String,
        start_Date: String,
        end_Date: String,
        hfile_Type: String,
        homework_File: File?
    ) : LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                var mFile: MultipartBody.Part? = null
                if (homework_File != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), homework_File!!)
                    mFile = MultipartBody.Part.createFormData("homeworkfile", Uri.fromFile(homework_File).toString(), requestFile)
                }
                val pauth_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val pauth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val puser_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val pins_id = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val pbatch_id = RequestBody.create(MediaType.parse("text/plain"), batch_id)
                // This part sits between the batch id and the title in the call below; its place
                // must match the interface's parameter order.
                val peditHWId = RequestBody.create(MediaType.parse("text/plain"), edit_hw_id)
                val ptitle = RequestBody.create(MediaType.parse("text/plain"), Title)
                val pdescription = RequestBody.create(MediaType.parse("text/plain"), Description)
                val psubject = RequestBody.create(MediaType.parse("text/plain"), Subject)
                val pstart_Date = RequestBody.create(MediaType.parse("text/plain"), start_Date)
                val pend_Date = RequestBody.create(MediaType.parse("text/plain"), end_Date)
                val phfile_Type = RequestBody.create(MediaType.parse("text/plain"), hfile_Type)
                // Thirteen positional parts; the optional file is last and may be null, just as in
                // AddHomeWork.
                apiInterface?.EditHomeWork(
                    pauth_id,
                    pauth_token,
                    puser_type,
                    pins_id,
                    pbatch_id,
                    peditHWId,
                    ptitle,
                    pdescription,
                    psubject,
                    pstart_Date,
                    pend_Date,
                    phfile_Type,
                    mFile
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        return data
    }

    /**
     * Fetches homework for one batch, sending a plain string map instead of multipart parts; a
     * successful response is handed on whole.
     */
    fun GetHomeWorkList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId : String,
        homework_status: String
    ) : LiveData<GetHomeWorkListBaseResponse> {
        val data = MutableLiveData<GetHomeWorkListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The keys are the server's field names and are case-sensitive, including the
                // capitalised "Homework_status".
                val body = HashMap<String,String>()
                body["authId"] = auth_id
                body["authToken"] = auth_token
                body["userType"] = user_type
                body["instituteId"] = ins_id
                body["batchId"] =batchId
                body["Homework_status"] = homework_status

                // A fresh call and LiveData per invocation, so repeated calls never share results.
                apiInterface?.GetHomeWorkList(body)?.enqueue(object : Callback<GetHomeWorkListBaseResponse> {
                    override fun onResponse(
                        call: Call<GetHomeWorkListBaseResponse>,
                        response: Response<GetHomeWorkListBaseResponse>
                    ) {

                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    override fun onFailure(call: Call<GetHomeWorkListBaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        return data
    }

    /**
     * Asks the server to delete one homework item; the returned LiveData carries the server's
     * BaseResponse only when success is 1.
     */
    fun DeleteHomeWork(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId : String,
        homework_id: String
    ) : LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val body = HashMap<String,String>()
                body["authId"] = auth_id
                body["authToken"] = auth_token
                body["userType"] = user_type
                body["instituteId"] = ins_id
                body["batchId"] =batchId
                // The id to delete goes under "deleteHomeworkId", not under a generic id key.
                body["deleteHomeworkId"] = homework_id

                apiInterface?.DeleteHomeWork(body)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        return data
    }

    /**
     * Uploads a student's submission with up to four optional files, each as its own named
     * multipart part, plus text parts that identify the homework.
     */
    fun SubmitHomeWork(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
        home_workId: String,
        homework_submissionfile:File?,
        Homework_Submissionfile_2:File?,
        Homework_Submissionfile_3:File?,
        Homework_Submissionfile_4:File?
    ) : LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The variable numbering does not follow the parameters: the first file goes to
                // mFile1, the second to mFile2, the third to mFile3 and the fourth to mFile.
                var mFile: MultipartBody.Part? = null
                var mFile1: MultipartBody.Part? = null
                var mFile2: MultipartBody.Part? = null
                var mFile3: MultipartBody.Part? = null

                if (homework_submissionfile != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), homework_submissionfile!!)
                    // The part names run one behind the parameter numbers: the first file is sent
                    // as "homeworksubmissionfile", the second as "homeworksubmissionfile1", and so
                    // on.
                    mFile1 = MultipartBody.Part.createFormData("homeworksubmissionfile", Uri.fromFile(homework_submissionfile).toString(), requestFile)
                }
                if (Homework_Submissionfile_2 != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Homework_Submissionfile_2!!)
                    mFile2 = MultipartBody.Part.createFormData("homeworksubmissionfile1", Uri.fromFile(Homework_Submissionfile_2).toString(), requestFile)
                }
                if (Homework_Submissionfile_3 != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Homework_Submissionfile_3!!)
                    mFile3 = MultipartBody.Part.createFormData("homeworksubmissionfile2", Uri.fromFile(Homework_Submissionfile_3).toString(), requestFile)
                }
                if (Homework_Submissionfile_4 != null) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), Homework_Submissionfile_4!!)
                    // The fourth file is sent as "homeworksubmissionfile3". Any subset may be
                    // null; if only the third file is given, just "homeworksubmissionfile2" is
                    // filled in.
                    mFile = MultipartBody.Part.createFormData("homeworksubmissionfile3", Uri.fromFile(Homework_Submissionfile_4).toString(), requestFile)
                }

                val pauth_id = RequestBody.create(MediaType.parse("text/plain"), auth_id)
                val pauth_token = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val puser_type = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val pins_id = RequestBody.create(MediaType.parse("text/plain"), ins_id)
                val pbatch_id = RequestBody.create(MediaType.parse("text/plain"), batchId)
                // home_workId is sent as a text part so the server can tie the uploaded files to
                // that homework.
                val phome_WId = RequestBody.create(MediaType.parse("text/plain"), home_workId)

                // The file parts are passed as mFile1, mFile2, mFile3, then mFile, so the fourth
                // file is the last argument despite its variable name.
                apiInterface?.SubmitHomeWork(
                    pauth_id,
                    pauth_token,
                    puser_type,
                    pins_id,
                    pbatch_id,
                    phome_WId,
                    mFile1,
                    mFile2,
                    mFile3,
                    mFile
                )?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        return data
    }

    /**
     * Lists the submissions for a homework. The id given as homeid is sent under the key
     * "homeworkSubmissionId", and on success the whole HWSubmitStudListBaseResponse reaches
     * observers.
     */
    fun StudentSubmitedHWList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId : String,
        homeid: String
    ) : LiveData<HWSubmitStudListBaseResponse> {
        val data = MutableLiveData<HWSubmitStudListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val body = HashMap<String,String>()
                body["authId"] = auth_id
                body["authToken"] = auth_token
                body["userType"] = user_type
                body["instituteId"] = ins_id
                body["batchId"] =batchId
                // The key must stay "homeworkSubmissionId", because that is the name the server
                // reads even though the value passed in is homeid.
                body["homeworkSubmissionId"] = homeid

                apiInterface?.StudentSubmitedHWList(body)?.enqueue(object : Callback<HWSubmitStudListBaseResponse> {
                    override fun onResponse(
                        call: Call<HWSubmitStudListBaseResponse>,
                        response: Response<HWSubmitStudListBaseResponse>
                    ) {

                        // A body with success 1 is handed on whole, list included; an empty list
                        // with success 1 still counts as success.
                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    override fun onFailure(call: Call<HWSubmitStudListBaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        return data
    }

    /**
     * Records a checking result for one submission, sending its id together with the status string
     * given by the caller.
     */
    fun HomeWorkChecked(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId : String,
        Submissionid: String,
        Submission_status: String
    ) : LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val body = HashMap<String,String>()
                body["authId"] = auth_id
                body["authToken"] = auth_token
                body["userType"] = user_type
                body["instituteId"] = ins_id
                body["batchId"] =batchId
                body["homeworkSubmissionId"] = Submissionid
                // The status string is passed through as given; the server decides which values it
                // accepts, and a rejection comes back as null.
                body["homeworkSubmission_status"] = Submission_status

                apiInterface?.HomeWorkChecked(body)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        // Only a success of 1 sets the body; every other case sets null, which
                        // observers must handle.
                        if(response.body()?.success?.toInt()==1) {
                            data.value = response.body()
                        }
                        else data.value = null

                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        data.value = null
                    }

                })
            }
            else -> {}
        }

        return data
    }
}
