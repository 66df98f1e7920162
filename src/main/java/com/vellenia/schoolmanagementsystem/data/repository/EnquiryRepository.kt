/*
 * Wraps four enquiry endpoints (list, detail, delete and add) behind one shared repository object.
 * Each public method copies its arguments into a string query map, starts an asynchronous Retrofit
 * call through the interface created once at construction, and returns a LiveData right away; that
 * LiveData stays empty until the callback fills it. A body whose success converts to 1 is
 * published as it is, while any other body, a missing body or a transport failure publishes null,
 * so observers must treat null as the one failure signal. Requests are only sent while the config
 * field equals APICallConfig.API.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetInquiryDetail.GetInquiryDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Inquirylist.GetInquiryListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.EnquiryApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnquiryRepository {
    companion object {
        /**
         * The instance is built lazily from HOLDER.INSTANCE on first access, together with its
         * Retrofit interface; the constructor stays public, so other instances can still be made.
         */
        val instance: EnquiryRepository by lazy { HOLDER.INSTANCE }
    }

    private object HOLDER {
        val INSTANCE: EnquiryRepository = EnquiryRepository()
    }

    /**
     * Every when block below has only an API branch, so with any other value the methods would
     * return a LiveData that never receives a value.
     */
    private val config = APICallConfig.API
    private var apiInterface: EnquiryApiInterface?

    init{
        // This runs once per instance; each !! throws NullPointerException during construction if
        // its operand is null, so a constructed repository has a non-null apiInterface.
        apiInterface = ApiClient!!.getApiClient()!!.create(EnquiryApiInterface::class.java)
    }

    fun GetInquiryList(auth_id:String="",
                 auth_token:String="",
                 user_type:String="",
                 institute_Id : String="",
                 status:String=""
    ):LiveData<GetInquiryListBaseResponse>{

        // The LiveData is returned before the request finishes, and observers see it only after
        // the callback runs. Assigning value rather than calling postValue depends on the callback
        // running on the main thread, which Retrofit's default Android callback executor provides.
        val resultData: MutableLiveData<GetInquiryListBaseResponse>
                = MutableLiveData<GetInquiryListBaseResponse>()
        when(config) {
            APICallConfig.API -> {
                // These key names are what the server receives, and every key is always sent: an
                // argument left at its default goes out as an empty string rather than being
                // dropped.
                val query = HashMap<String, String>()
                query.put("authId", auth_id)
                query.put("authToken", auth_token)
                query.put("userType", user_type)
                query.put("instituteId", institute_Id)
                query.put("status",status)

                // If apiInterface were null, the safe calls would skip the request, and the
                // returned LiveData would never emit.
                apiInterface?.GetInquiryList(query)?.enqueue(object :
                    Callback<GetInquiryListBaseResponse> {
                    override fun onResponse(
                        call: Call<GetInquiryListBaseResponse>,
                        response: Response<GetInquiryListBaseResponse>
                    ) {
                        // A success that converts to 1 publishes the body; success 0, a null
                        // success field, or a null body (Retrofit leaves body null on a non-2xx
                        // status) makes the comparison false and publishes null.
                        if (response.body()?.success?.toInt() == 1){
                            resultData.value = response.body()
                        }
                        else
                            resultData.value = null
                    }

                    // Network errors, timeouts and conversion failures end up here; the Throwable
                    // is dropped, so observers cannot tell this null apart from a server-side
                    // failure.
                    override fun onFailure(call: Call<GetInquiryListBaseResponse>, t: Throwable) {
                        resultData.value = null
                    }
                })

            }
        }

        return resultData
    }

    /**
     * This follows the same request-and-callback flow as GetInquiryList, with inquiryId choosing
     * which record to fetch.
     */
    fun GetInquiryDetail(auth_id:String="",
                         auth_token:String="",
                         user_type:String="",
                         institute_Id:String="",
                         inquiryId:String=""
    ):LiveData<GetInquiryDetailBaseResponse>{
        val resultData: MutableLiveData<GetInquiryDetailBaseResponse>
                = MutableLiveData<GetInquiryDetailBaseResponse>()

        when(config) {
            APICallConfig.API -> {
                val query = HashMap<String, String>()
                query.put("authId", auth_id)
                query.put("authToken", auth_token)
                query.put("userType", user_type)
                query.put("instituteId", institute_Id)
                query.put("inquiryId",inquiryId)
                apiInterface?.GetInquiryDetail(query)?.enqueue(object :
                    Callback<GetInquiryDetailBaseResponse> {
                    override fun onResponse(
                        call: Call<GetInquiryDetailBaseResponse>,
                        response: Response<GetInquiryDetailBaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1){
                            resultData.value = response.body()
                        }
                        else
                            resultData.value = null
                    }

                    override fun onFailure(call: Call<GetInquiryDetailBaseResponse>, t: Throwable) {
                        resultData.value = null
                    }
                })

            }
        }
        return resultData
    }

    /**
     * The result is a plain BaseResponse, so observers only learn whether success was 1, not any
     * details of the deleted record.
     */
    fun DeleteInquiry(auth_id:String="",
                         auth_token:String="",
                         user_type:String="",
                         institute_Id:String="",
                         delete_inquiryId:String=""
    ):LiveData<BaseResponse>{
        val resultData: MutableLiveData<BaseResponse>
                = MutableLiveData<BaseResponse>()

        when(config) {
            APICallConfig.API -> {
                val query = HashMap<String, String>()
                query.put("authId", auth_id)
                query.put("authToken", auth_token)
                query.put("userType", user_type)
                query.put("instituteId", institute_Id)
                // The key here is deleteinquiryId, not the inquiryId used by GetInquiryDetail, so
                // the two cannot share a query builder without remapping.
                query.put("deleteinquiryId",delete_inquiryId)
                apiInterface?.DeleteInquiry(query)?.enqueue(object :
                    Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1){
                            resultData.value = response.body()
                        }
                        else
                            resultData.value = null
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        resultData.value = null
                    }
                })

            }
        }
        return resultData
    }

    /**
     * This sends nine keys, five more than the other calls; batch_id, name, phone, address and
     * queiry carry the new enquiry's content.
     */
    fun AddInquiry(auth_id:String="",
                      auth_token:String="",
                      user_type:String="",
                      institute_Id:String="",
                      batch_id:String="",
                      name:String="",
                      phone:String="",
                      address:String="",
                      queiry:String=""
    ):LiveData<BaseResponse>{
        val resultData: MutableLiveData<BaseResponse>
                = MutableLiveData<BaseResponse>()

        when(config) {
            APICallConfig.API -> {
                val query = HashMap<String, String>()
                query.put("authId", auth_id)
                query.put("authToken", auth_token)
                query.put("userType", user_type)
                query.put("instituteId", institute_Id)
                query.put("batchId",batch_id)
                query.put("name",name)
                query.put("phone",phone)
                query.put("address",address)
                // The key is spelled queiry, the same as the parameter; changing the spelling
                // changes the field name the server receives.
                query.put("queiry",queiry)
                apiInterface?.AddInquiry(query)?.enqueue(object :
                    Callback<BaseResponse> {
                    override fun onResponse(
                        call: Call<BaseResponse>,
                        response: Response<BaseResponse>
                    ) {
                        if (response.body()?.success?.toInt() == 1){
                            resultData.value = response.body()
                        }
                        else
                            resultData.value = null
                    }

                    // As in the other methods, any failure reaches the observer only as null, with
                    // no message or status code.
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        resultData.value = null
                    }
                })

            }
        }
        return resultData
    }
}
