/*
 * Forwards enquiry list, detail, add and delete requests to EnquiryRepository and keeps the
 * LiveData each returns in a public field. The list and the detail have their own fields. Add and
 * delete share baseResponse. Each call swaps the field's object, so observers must be attached
 * after the fetch.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetInquiryDetail.GetInquiryDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Inquirylist.GetInquiryListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.EnquiryRepository

class EnquiryViewModel(application: Application) : AndroidViewModel(application){


    /**
     * This is a public var; if it is set to null, every fetch stores null in its target field
     * instead of making a request.
     */
    var enquiryRepository: EnquiryRepository? = null
    var getInquiryList: LiveData<GetInquiryListBaseResponse>? = null
    var getInquiryDetail: LiveData<GetInquiryDetailBaseResponse>? = null
    var baseResponse: LiveData<BaseResponse>? = null


    init {
        enquiryRepository = EnquiryRepository()
        getInquiryList = MutableLiveData()
        getInquiryDetail = MutableLiveData()
        baseResponse = MutableLiveData()
    }

    /**
     * Every parameter defaults to an empty string, so omitted arguments reach the repository as ""
     * rather than failing to compile.
     */
    fun fetchGetInquiryInfo(
        auth_id: String ="",
        auth_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
        status: String ="",
    ) {
        getInquiryList = enquiryRepository?.GetInquiryList(auth_id,auth_token,user_type,institute_Id,status)
    }

    fun fetchGetInquiryDetailInfo(
        auth_id: String ="",
        auth_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
        inquiryId: String ="",
    ) {
        getInquiryDetail = enquiryRepository?.GetInquiryDetail(auth_id,auth_token,user_type,institute_Id,inquiryId)
    }

    fun fetchDeleteInquiryInfo(
        auth_id: String ="",
        auth_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
        delete_inquiryId: String ="",
    ) {
        // Delete and add both write baseResponse, so the later of the two calls decides what it
        // holds.
        baseResponse = enquiryRepository?.DeleteInquiry(auth_id,auth_token,user_type,institute_Id,delete_inquiryId)
    }

    fun fetchAddInquiryInfo(
        auth_id: String ="",
        auth_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
        batch_id: String ="",
        name: String ="",
        phone: String ="",
        address: String ="",
        queiry: String ="",
    ) {
        // queiry is passed through under that spelling as the last repository argument.
        baseResponse = enquiryRepository?.AddInquiry(auth_id,auth_token,user_type,institute_Id,batch_id,name,phone,address,queiry)
    }
}
