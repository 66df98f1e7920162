/*
 * Backs sign-in and user lookup: init creates the LoginRepository and empty result holders, and
 * each fetch forwards its arguments to LoginDetail or CheckUser, replacing signInBaseResponse or
 * checkNoBaseResponse with the returned LiveData, which callers observe after the fetch.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.CheckNoBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.SignInBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.LoginRepository

class LoginViewModel(application: Application): AndroidViewModel(application) {

    var loginRepository: LoginRepository? = null
    var signInBaseResponse: LiveData<SignInBaseResponse>? = null
    var checkNoBaseResponse:LiveData<CheckNoBaseResponse>? = null

    init {
        loginRepository = LoginRepository()
        signInBaseResponse = MutableLiveData()
        checkNoBaseResponse = MutableLiveData()
    }

    /**
     * Every parameter has a default, so omitted arguments are still sent to LoginDetail in their
     * fixed positions.
     */
    fun fetchSignInInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        user_no: String = "",
        user_pwd: String = ""
    ) {
        signInBaseResponse =
            loginRepository?.LoginDetail(
                device_id, fcm_token, user_type, institute_Id, user_no,
                user_pwd
            )
    }
    fun fetchCheckUserInfo(
        institute_Id: String = "",
        contact: String = ""
    ){
        // Uses its own result field, so checking a contact does not replace an earlier sign-in
        // result.
        checkNoBaseResponse =
            loginRepository?.CheckUser(
                institute_Id, contact)
    }
}
