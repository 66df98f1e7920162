/*
 * Groups the security-settings requests: init creates SecurityRepository and three empty result
 * holders, and each fetch forwards the caller's credentials and institute id to one repository
 * method, storing the returned LiveData in its own field. Updates go to baseResponse,
 * device-permission requests to requestSecurityBaseResponse and list loads to
 * securityBaseResponse, so the three calls never overwrite one another's result; repeating the
 * same call does replace its field.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.RequestSecurity.RequestSecurityBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Security.SecurityBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.SecurityRepository

class SecurityViewModel(application: Application): AndroidViewModel(application) {
    var securityRepository: SecurityRepository? = null
    var securityBaseResponse: LiveData<SecurityBaseResponse>? = null
    var requestSecurityBaseResponse: LiveData<RequestSecurityBaseResponse>? = null
    var baseResponse: LiveData<BaseResponse>? = null

    init {
        securityRepository = SecurityRepository()
        securityBaseResponse = MutableLiveData()
        requestSecurityBaseResponse = MutableLiveData()
        baseResponse = MutableLiveData()
    }
    /**
     * Sends a single security_Key with its security_Value, so several settings need several calls,
     * each replacing baseResponse.
     */
    fun fetchUpdateSecurityInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        security_Key: String = "",
        security_Value: String = ""
        ) {
        baseResponse =
            securityRepository?.UpdateSecurity(auth_id,auth_token,user_type,ins_id,security_Key,security_Value)
    }

    fun fetchRequestDevicePermissionInfo(
        auth_id: String = "",
        auth_token: String = ""  ,
        user_type: String = "",
        ins_id: String = ""      ,
        device_Id: String = ""
    ) {
        // device_Id is the only value this call adds beyond the shared credentials and institute
        // id.
        requestSecurityBaseResponse =
            securityRepository?.RequestDevicePermission(auth_id,auth_token,user_type,ins_id,device_Id)
    }
    /**
     * The institute parameter is named institute_Id here but fills the same position that ins_id
     * fills in the other two calls.
     */
    fun fetchGetSecurityListInfo(
        auth_id: String = "",
        auth_token: String = ""  ,
        user_type: String = "",
        institute_Id: String = ""      ,
    ) {
        securityBaseResponse =
            securityRepository?.GetSecurityList(auth_id,auth_token,user_type,institute_Id)
    }

}
