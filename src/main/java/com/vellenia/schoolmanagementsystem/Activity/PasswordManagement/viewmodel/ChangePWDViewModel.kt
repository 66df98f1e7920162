/*
 * Holds the result of password change and reset requests made through ChangePWDRepository. Each
 * fetch call replaces baseResponse with the object the repository returns, so a screen must call a
 * fetch method first and then observe baseResponse, because observers on the earlier object never
 * receive the new result.
 */
package com.vellenia.schoolmanagementsystem.Activity.PasswordManagement.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.ChangePWDRepository

class ChangePWDViewModel(application: Application) : AndroidViewModel(application) {
    var changePWDRepository: ChangePWDRepository? = ChangePWDRepository()
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()

    /**
     * The empty-string defaults let callers omit any of the three fields.
     */
    fun fetchChangePWDDetailInfo(user_type: String = "", contactNumber: String = "", new_pwd: String = "") {
        baseResponse = changePWDRepository?.ChangePWDDetail(user_type, contactNumber, new_pwd)
    }

    fun fetchResetPWDDetailInfo(auth_id: String, auth_token: String, user_type: String, institute_Id: String, contactNumber: String, new_pwd: String) {
        baseResponse = changePWDRepository?.ResetPWDDetail(auth_id, auth_token, user_type, institute_Id, contactNumber,new_pwd)
    }
}
