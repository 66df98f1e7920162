/*
 * Sends a contact number to MobileVerificationRepository and exposes the LiveData it returns; init
 * sets up the repository and an empty holder, and each fetch replaces that holder, so observe
 * mobileVerificationBaseResponse only after calling fetchMobileVerificationInfo.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.MobileVerification.MobileVerificationBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.MobileVerificationRepository

class MobileVerificationViewModel(application: Application):AndroidViewModel(application) {
    var mobileVerificationRepository: MobileVerificationRepository? = null
    var mobileVerificationBaseResponse: LiveData<MobileVerificationBaseResponse>? = null
    init{
        mobileVerificationRepository = MobileVerificationRepository()
        mobileVerificationBaseResponse = MutableLiveData()
    }
    fun fetchMobileVerificationInfo(contactNumber:String = "") {
        mobileVerificationBaseResponse =
            mobileVerificationRepository?.MobileVerificationDetail(contactNumber)
    }
}
