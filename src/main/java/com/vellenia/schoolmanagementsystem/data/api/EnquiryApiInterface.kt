package com.vellenia.schoolmanagementsystem.data.api

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetInquiryDetail.GetInquiryDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Inquirylist.GetInquiryListBaseResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EnquiryApiInterface {

    /** keys: authId, authToken, userType, instituteId, status */
    @FormUrlEncoded
    @POST("GetInquiryList")
    fun GetInquiryList(@FieldMap params: HashMap<String, String>): Call<GetInquiryListBaseResponse>

    /** keys: authId, authToken, userType, instituteId, inquiryId */
    @FormUrlEncoded
    @POST("GetInquiryDetail")
    fun GetInquiryDetail(@FieldMap params: HashMap<String, String>): Call<GetInquiryDetailBaseResponse>

    /** keys: authId, authToken, userType, instituteId, deleteinquiryId */
    @FormUrlEncoded
    @POST("DeleteInquiry")
    fun DeleteInquiry(@FieldMap params: HashMap<String, String>): Call<BaseResponse>

    /** keys: authId, authToken, userType, instituteId, batchId, name, phone, address, queiry */
    @FormUrlEncoded
    @POST("AddInquiry")
    fun AddInquiry(@FieldMap params: HashMap<String, String>): Call<BaseResponse>
}
