/*
 * Sends three student requests (list, add and edit) through a Retrofit interface and returns each
 * result as LiveData. Each method builds its request: a string map for the list, or text/plain
 * multipart parts plus an optional photo part for add and edit. It then enqueues the call and
 * returns an empty MutableLiveData at once. The callback stores the body only when its success
 * field converts to 1 through toInt(). A missing body, any other success value, or a transport
 * failure stores null, so observers must treat null as failure. Callers reach one shared
 * repository through the companion's lazy instance.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.EditStudentProfile.EditStudentProfileBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.GetStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.StudentApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentRepository {
    /**
     * Because this private val is fixed to API, every when below takes the API branch, and its
     * else branch is not reached.
     */
    private val config = APICallConfig.API
    /**
     * The proxy is created once per repository and is nullable, so the ?. calls below skip the
     * request entirely if it is null, and the returned LiveData is then never set.
     */
    private var apiInterface: StudentApiInterface? = ApiClient.getApiClient().create(StudentApiInterface::class.java)

    /**
     * The empty-string defaults mean every key is still put into the map, so an omitted argument
     * is sent as an empty value rather than left out.
     */
    fun StudentListDetail(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        limit: String = "",
        offset: String = ""
    ): LiveData<GetStudentListBaseResponse> {
        val data = MutableLiveData<GetStudentListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The parameter names differ from the keys sent: device_id goes out as authId and
                // fcm_token as authToken.
                val param = HashMap<String, String>()
                param["authId"] = device_id
                param["authToken"] = fcm_token
                param["userType"] = user_type
                param["instituteId"] = institute_Id
                param["limit"] = limit
                param["offset"] = offset

                // Logs the exact map under the given tag before it is sent.
                HashMapLog.getHashMapLog("callGetStudentList", param)
                apiInterface?.StudentListDetail(param)?.enqueue(
                    object : Callback<GetStudentListBaseResponse> {
                        override fun onResponse(
                            call: Call<GetStudentListBaseResponse>,
                            response: Response<GetStudentListBaseResponse>
                        ) {

                           // For example, a parsed body whose success converts to 1 is published.
                           // A body whose success converts to 0, or a null body (such as a non-2xx
                           // response), publishes null.
                           if(response.body()?.success?.toInt()==1) {
                               // Setting value rather than posting it requires this callback to
                               // run on the main thread.
                               data.value = response.body()
                           }else{
                               data.value = null
                           }

                        }

                        // The throwable is dropped, so a network error looks the same to observers
                        // as a rejected request.
                        override fun onFailure(call: Call<GetStudentListBaseResponse>, t: Throwable) {
                            data.value = null
                        }
                    }
                )
            }
            else -> {}
        }

        // This is returned before the callback has run, so observers see no value until the call
        // completes.
        return data
    }


    fun AddStudent(
        user_type: String,
        institute_Id: String,
        t_name: String,
        emil_s: String,
        t_no: String,
        t_pwd: String,
        file: File?
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // This media type is used only for the photo part; the text fields below get their
                // own text/plain type.
                val mediaType = MediaType.parse("multipart/form-data")
                var body: MultipartBody.Part? = null
                // With no file, body stays null, and Retrofit leaves a null @Part out of the
                // request, so the student is sent without a photo.
                if (file != null) {
                    val requestFile = RequestBody.create(mediaType, file)
                    body = MultipartBody.Part.createFormData(
                        "studentProfilePhoto",
                        Uri.fromFile(file).toString(),
                        requestFile
                    )
                }

                // Each field becomes its own text/plain part, and these parts are passed by
                // position, so their order must match the AddStudent declaration in
                // StudentApiInterface.
                val part1 = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val part2 = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val part3 = RequestBody.create(MediaType.parse("text/plain"), t_name)
                val part4 = RequestBody.create(MediaType.parse("text/plain"), emil_s)
                val part5 = RequestBody.create(MediaType.parse("text/plain"), t_no)
                val part6 = RequestBody.create(MediaType.parse("text/plain"), t_pwd)

                apiInterface?.AddStudent(
                    part1,
                    part2,
                    part3,
                    part4,
                    part5,
                    part6,
                    body
                )?.enqueue(
                    object : Callback<BaseResponse> {
                        override fun onResponse(
                            call: Call<BaseResponse>,
                            response: Response<BaseResponse>
                        ) {
                            // Same success rule as the list call: only a body whose success
                            // converts to 1 reaches observers.
                            if(response.body()?.success?.toInt()==1) {
                                data.value = response.body()
                            }else{
                                data.value = null
                            }

                        }

                        // A transport failure publishes null, just as a rejected response does.
                        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                            data.value = null
                        }
                    }
                )
            }
            else -> {}
        }

        return data
    }

    /**
     * Unlike AddStudent, this also sends the auth pair and the extra profile fields, so a caller
     * must supply every string even if it is empty.
     */
    fun EditStudent(
        auth: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        t_name: String,
        emil_s: String,
        t_no: String,
        t_pwd: String,
        file: File?, studentFatherName: String, studentMotherName: String, studentBirthDate: String,
        studentAddress: String, studentPincode: String, studentCollege: String, studentStream: String,
        studentSchool: String, student12Marks: String, student10Marks: String
    ): LiveData<EditStudentProfileBaseResponse> {
        val data = MutableLiveData<EditStudentProfileBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The photo handling matches AddStudent: a null file means the photo part is
                // omitted.
                val mediaType = MediaType.parse("multipart/form-data")
                var body: MultipartBody.Part? = null
                if (file != null) {
                    val requestFile = RequestBody.create(mediaType, file)
                    body = MultipartBody.Part.createFormData(
                        "studentProfilePhoto",
                        Uri.fromFile(file).toString(),
                        requestFile
                    )
                }

                // part0 and part00 carry the credentials and come before the user fields in the
                // call below.
                val part0 = RequestBody.create(MediaType.parse("text/plain"), auth)
                val part00 = RequestBody.create(MediaType.parse("text/plain"), auth_token)
                val part1 = RequestBody.create(MediaType.parse("text/plain"), user_type)
                val part2 = RequestBody.create(MediaType.parse("text/plain"), institute_Id)
                val part3 = RequestBody.create(MediaType.parse("text/plain"), t_name)
                val part4 = RequestBody.create(MediaType.parse("text/plain"), emil_s)
                val part5 = RequestBody.create(MediaType.parse("text/plain"), t_no)
                val part6 = RequestBody.create(MediaType.parse("text/plain"), t_pwd)
                // part7 through part16 carry the profile details in the same order as the
                // parameters, from father's name to tenth marks.
                val part7 = RequestBody.create(MediaType.parse("text/plain"), studentFatherName)
                val part8 = RequestBody.create(MediaType.parse("text/plain"), studentMotherName)
                val part9 = RequestBody.create(MediaType.parse("text/plain"), studentBirthDate)
                val part10 = RequestBody.create(MediaType.parse("text/plain"), studentAddress)
                val part11 = RequestBody.create(MediaType.parse("text/plain"), studentPincode)
                val part12 = RequestBody.create(MediaType.parse("text/plain"), studentCollege)
                val part13 = RequestBody.create(MediaType.parse("text/plain"), studentStream)
                val part14 = RequestBody.create(MediaType.parse("text/plain"), studentSchool)
                val part15 = RequestBody.create(MediaType.parse("text/plain"), student12Marks)
                val part16 = RequestBody.create(MediaType.parse("text/plain"), student10Marks)


                // The photo part goes ninth, between the password part and the father's name part.
                // Swapping positions here would send values under the wrong server fields.
                apiInterface?.EditStudent(
                    part0,
                    part00,
                    part1,
                    part2,
                    part3,
                    part4,
                    part5,
                    part6,
                    body,
                    part7,
                    part8,
                    part9,
                    part10,
                    part11,
                    part12,
                    part13,
                    part14,
                    part15,
                    part16
                )?.enqueue(
                    object : Callback<EditStudentProfileBaseResponse> {
                        override fun onResponse(
                            call: Call<EditStudentProfileBaseResponse>,
                            response: Response<EditStudentProfileBaseResponse>
                        ) {
                            // The edit response follows the same success-equals-1 rule before it
                            // is published.
                            if(response.body()?.success?.toInt()==1) {
                                data.value = response.body()
                            }else{
                                data.value = null
                            }

                        }

                        override fun onFailure(
                            call: Call<EditStudentProfileBaseResponse>,
                            t: Throwable
                        ) {
                            // Failure again publishes null and drops the throwable.
                            data.value = null
                        }
                    }
                )
            }
            else -> {}
        }

        return data
    }

    // Holds the single shared repository instance
    private object HOLDER {
        /**
         * A Kotlin object is initialised on first access, so this repository is built only when
         * instance is first read.
         */
        val INSTANCE = StudentRepository()
    }

    companion object {

        /**
         * lazy is synchronised by default, so concurrent first reads all receive the same
         * HOLDER.INSTANCE. However, the constructor itself stays public, so other code can still
         * create separate repositories.
         */
        val instance: StudentRepository by lazy { HOLDER.INSTANCE }
    }


}
