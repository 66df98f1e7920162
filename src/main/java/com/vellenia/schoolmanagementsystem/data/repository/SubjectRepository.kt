/*
 * Wraps the subject endpoints of the school API in one shared repository that exposes each call as
 * LiveData. Each public method builds a string map of auth, institute and subject fields and
 * passes it to HashMapLog. It then enqueues the matching SubjectApiInterface call and returns a
 * MutableLiveData at once, before any reply arrives. The Retrofit callback later sets that
 * LiveData to the response body when its success value converts to 1, and to null otherwise or on
 * failure, so observers must treat null as the error case. The only shared state is the interface
 * built once in the constructor.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.HashMapLog
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetSubject.GetSubjectBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.SubjectApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubjectRepository {
    companion object{
        /**
         * The lazy delegate defers reading HOLDER until first access, so the single repository and
         * its Retrofit interface are built only when some caller first needs them.
         */
        val instance: SubjectRepository by lazy { HOLDER.INSTANCE }
    }

    /**
     * Holds the one instance; Kotlin initializes an object on first access, which gives one
     * SubjectRepository per process.
     */
    private object HOLDER{
        val INSTANCE = SubjectRepository()
    }

    /**
     * Fixed to API, so every method below takes the request branch; with any other value the
     * returned LiveData would never receive a value.
     */
    private val config: APICallConfig = APICallConfig.API
    /**
     * If this stays null, each ?.let block below skips the request and the returned LiveData is
     * never set.
     */
    private var apiInterface: SubjectApiInterface? = null

    init {
        // Builds the Retrofit implementation of SubjectApiInterface from the client that ApiClient
        // returns.
        apiInterface = ApiClient.getApiClient().create(SubjectApiInterface::class.java)
    }

    /**
     * The empty-string defaults mean an omitted argument is still sent, as an empty value under
     * its key, and is never left out of the map.
     */
    fun AddSubject(
        auth_id:String ="",
        auth_token:String ="",
        user_type:String ="",
        institute_Id:String ="",
        batch_id:String ="",
        subject_name:String ="",
    ): LiveData<BaseResponse> {
        // Returned before the network reply; callers observe it and get at most one value per
        // call.
        val data = MutableLiveData<BaseResponse>()
        when(config){
            APICallConfig.API ->{
                // Parameter names are mapped to the camelCase keys the endpoint reads, such as
                // institute_Id to instituteId.
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                params["subjectName"] = subject_name
                HashMapLog.getHashMapLog("callAddSubject",params)
                apiInterface?.let {
                    it.AddSubject(params)?.enqueue(object : Callback<BaseResponse?> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            // Example: a body whose success converts to 1 is posted as is, while a
                            // success of 0, a missing success field or a non-2xx reply with no
                            // body all post null. Observers therefore cannot tell a server refusal
                            // from a bad status.
                            if(response.body()?.success?.toInt() == 1) data.value = response.body() else data.value = null
                        }

                        // Network and parsing errors land here; the throwable is dropped and null
                        // is posted, the same as the refusal case above.
                        override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                            data.value = null
                        }
                    })
                }
            }
            else -> {

            }
        }
        return data
    }

    fun EditSubject(
        auth_id:String ="",
        auth_token:String ="",
        user_type:String ="",
        institute_Id:String ="",
        batch_id:String ="",
        edit_subject_id:String ="",
        subject_name:String ="",
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when(config){
            APICallConfig.API ->{
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                // This editSubjectId entry is the only key not found in AddSubject's map.
                params["editSubjectId"] = edit_subject_id
                params["subjectName"] = subject_name
                HashMapLog.getHashMapLog("callEditSubject",params)
                apiInterface?.let {
                    it.EditSubject(params)?.enqueue(object : Callback<BaseResponse?> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            if(response.body()?.success?.toInt() == 1) data.value = response.body() else data.value = null
                        }

                        override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                            data.value = null
                        }
                    })
                }
            }
            else -> {

            }
        }
        return data
    }

    /**
     * Sends no subject id or name; the reply is typed GetSubjectBaseResponse rather than
     * BaseResponse, with the same success rule applied.
     */
    fun GetSubject(
        auth_id:String ="",
        auth_token:String ="",
        user_type:String ="",
        institute_Id:String ="",
        batch_id:String ="",
    ): LiveData<GetSubjectBaseResponse> {
        val data = MutableLiveData<GetSubjectBaseResponse>()
        when(config){
            APICallConfig.API ->{
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["batchId"] = batch_id
                // The same map goes to HashMapLog twice, under two tags, before the request is
                // sent.
                HashMapLog.getHashMapLog("callGetSubject",params)
                HashMapLog.getHashMapLog("callEditSubject",params)
                apiInterface?.let {
                    it.GetSubject(params)?.enqueue(object : Callback<GetSubjectBaseResponse?> {
                        override fun onResponse(
                            call: Call<GetSubjectBaseResponse?>,
                            response: Response<GetSubjectBaseResponse?>
                        ) {
                            // Posts the whole GetSubjectBaseResponse only when success converts to
                            // 1; any other reply posts null.
                            if(response.body()?.success?.toInt() == 1) data.value = response.body() else data.value = null
                        }

                        override fun onFailure(call: Call<GetSubjectBaseResponse?>, t: Throwable) {
                            data.value = null
                        }
                    })
                }
            }
            else -> {

            }
        }
        return data
    }

    /**
     * Takes no batch id, so the map holds five keys, with the target under deleteSubjectId.
     */
    fun DeleteSubject(
        auth_id:String ="",
        auth_token:String ="",
        user_type:String ="",
        institute_Id:String ="",
        delete_subject_id:String ="",
    ): LiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        when(config){
            APICallConfig.API ->{
                val params = HashMap<String, String>()
                params["authId"] = auth_id
                params["authToken"] = auth_token
                params["userType"] = user_type
                params["instituteId"] = institute_Id
                params["deleteSubjectId"] = delete_subject_id
                HashMapLog.getHashMapLog("callDeleteSuject",params)
                apiInterface?.let {
                    it.DeleteSubject(params)?.enqueue(object : Callback<BaseResponse?> {
                        override fun onResponse(
                            call: Call<BaseResponse?>,
                            response: Response<BaseResponse?>
                        ) {
                            if(response.body()?.success?.toInt() == 1) data.value = response.body() else data.value = null
                        }

                        override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                            data.value = null
                        }
                    })
                }
            }
            else -> {

            }
        }
        // If apiInterface is null, this LiveData stays empty and an observer never fires.
        return data
    }
}
