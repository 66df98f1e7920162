/*
 * Wraps four remote chapter operations (list, add, edit, delete) behind one shared repository and
 * returns each result as LiveData that a Retrofit callback fills in later. Each method copies its
 * string arguments into a map under fixed camelCase keys, logs that map through HashMapLog, and
 * enqueues the matching call on the ChapterApiInterface created for this instance. The callback
 * stores the response body when its success field converts to 1, and stores null in every other
 * case, including transport failure. Callers must observe the returned LiveData, because it holds
 * no value when the method returns.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.ChapterList.ChapterListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.ChapterApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChapterRepository {
    /**
     * Built once per repository from the client that ApiClient provides; because the field is
     * nullable and every use goes through a safe call, a null here skips the request and leaves
     * the returned LiveData without a value.
     */
    private var apiInterface: ChapterApiInterface? =
        ApiClient.getApiClient().create(ChapterApiInterface::class.java)
    /**
     * Fixed to API, so each when below always takes its API branch; the other branch does nothing
     * and returns a LiveData that is never set.
     */
    private val config: APICallConfig = APICallConfig.API

    companion object {

        /**
         * Kotlin lazy is synchronized by default, so concurrent first reads of INSTANCE all get
         * the one repository held by HOLDER.
         */
        private val instanceDelegate = lazy { HOLDER.INSTANCE }

        /**
         * All callers share this instance, and through it one apiInterface.
         */
        val INSTANCE: ChapterRepository
            get() = instanceDelegate.value
    }

    /**
     * Empty-string defaults are still sent as keys with empty values, so omitted arguments reach
     * the server as blank fields rather than missing ones.
     */
    fun GetChapter(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_id: String = ""

    ): LiveData<ChapterListBaseResponse> {

        // A new LiveData for each call, so results from separate requests never overwrite each
        // other.
        val data = MutableLiveData<ChapterListBaseResponse>()

        when (config) {
            APICallConfig.API -> {

                val hasMap = hashMapOf<String, String>()
                hasMap.put("authId", auth_id)
                hasMap.put("authToken", auth_token)
                hasMap.put("userType", user_type)
                hasMap.put("instituteId", institute_Id)
                hasMap.put("batchId", batch_id)
                hasMap.put("subjectId", subject_id)

                // The tag names the operation, so log entries can be matched to the request map
                // that was sent.
                HashMapLog.getHashMapLog("callGetChapter", hasMap)
                apiInterface?.GetChapter(hasMap)?.enqueue(object :
                    Callback<ChapterListBaseResponse> {
                    override fun onResponse(
                        call: Call<ChapterListBaseResponse>,
                        response: Response<ChapterListBaseResponse>
                    ) {

                        // A null body or a null success field makes the left side null, which is
                        // not equal to 1. For example, a body whose success converts to 0 goes to
                        // the else branch and stores null.
                        if (response.body()?.success?.toInt() == 1) {

                            data.value = response.body()
                        } else {
                            // Observers get null for both a server-side refusal and a failed call,
                            // so they cannot tell the two apart from this value.
                            data.value = null
                        }
                    }

                    // Network errors and errors that prevent the body from being parsed both end
                    // here, and the throwable is dropped.
                    override fun onFailure(call: Call<ChapterListBaseResponse>, t: Throwable) {
                        data.value = null
                    }
                })
            }

            else -> {
            }
        }
        // Returned right after enqueue, before the callback has run.
        return data
    }

    /**
     * Sends the same scope keys as GetChapter plus chapterName, and applies the same success check
     * to the plain BaseResponse.
     */
    fun AddChapter(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_id: String = "",
        chapter_name: String = "",

    ): LiveData<BaseResponse> {

        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {

                val hasMap = hashMapOf<String, String>()
                hasMap.put("authId", auth_id)
                hasMap.put("authToken", auth_token)
                hasMap.put("userType", user_type)
                hasMap.put("instituteId", institute_Id)
                hasMap.put("batchId", batch_id)
                hasMap.put("subjectId", subject_id)
                hasMap.put("chapterName", chapter_name)


                HashMapLog.getHashMapLog("callAddChapter", hasMap)
                // Uses the same success-equals-1 rule as the other calls, so a failed add is
                // reported as null.
                apiInterface?.AddChapter(hasMap)?.enqueue(object : Callback<BaseResponse> {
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

            else -> {
            }
        }
        return data
    }

    /**
     * The chapter to change is chosen by editChapterId, and batchId and subjectId are still sent
     * alongside it.
     */
    fun EditChapter(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_id: String = "",
        edit_chapter_id: String = "",
        chapter_name: String = "",

    ): LiveData<BaseResponse> {

        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {

                val hasMap = hashMapOf<String, String>()
                hasMap.put("authId", auth_id)
                hasMap.put("authToken", auth_token)
                hasMap.put("userType", user_type)
                hasMap.put("instituteId", institute_Id)
                hasMap.put("batchId", batch_id)
                hasMap.put("subjectId", subject_id)
                hasMap.put("editChapterId", edit_chapter_id)
                hasMap.put("chapterName", chapter_name)

                HashMapLog.getHashMapLog("callEditChapter", hasMap)
                apiInterface?.EditChapter(hasMap)?.enqueue(object : Callback<BaseResponse> {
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

            else -> {
            }
        }
        return data
    }

    /**
     * Unlike the other calls it sends no batchId or subjectId and names the chapter only through
     * deleteChapterId.
     */
    fun DeleteChapter(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        delete_chapter_id: String = "",
    ): LiveData<BaseResponse> {

        val data = MutableLiveData<BaseResponse>()

        when (config) {
            APICallConfig.API -> {

                val hasMap = hashMapOf<String, String>()
                hasMap.put("authId", auth_id)
                hasMap.put("authToken", auth_token)
                hasMap.put("userType", user_type)
                hasMap.put("instituteId", institute_Id)
                hasMap.put("deleteChapterId", delete_chapter_id)

                HashMapLog.getHashMapLog("callDeleteChapter", hasMap)
                apiInterface?.DeleteChapter(hasMap)?.enqueue(object : Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {

                        // Same rule as the other methods: only a success value of 1 passes the
                        // body through.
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

            else -> {
            }
        }
        return data
    }

    /**
     * Holds the single repository that the companion's lazy delegate hands out.
     */
    private object HOLDER {
        val INSTANCE = ChapterRepository()
    }
}
