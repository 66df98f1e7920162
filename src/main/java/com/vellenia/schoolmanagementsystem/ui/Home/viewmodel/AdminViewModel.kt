/*
 * Exposes two admin requests to the UI: a sub-admin list and a sub-admin edit. Each request goes
 * to AdminRepository, and the returned LiveData is stored in its own field. Each call swaps that
 * field's reference, so a screen should observe the field after calling the matching method.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin.EditSubadminBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubAdmin.SubAdminListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.AdminRepository

import java.io.File

class AdminViewModel(application: Application) : AndroidViewModel(application) {

    var adminRepository: AdminRepository? = AdminRepository()
    var subAdminListBaseResponse: LiveData<SubAdminListBaseResponse>? = MutableLiveData()
    var editSubadminBaseResponse: LiveData<EditSubadminBaseResponse>? = MutableLiveData()


    fun fetchSubadminListDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id: String = ""
    ) {
        // All five parameters default to empty strings and are passed through unchanged; if the
        // repository is null, the field becomes null.
        subAdminListBaseResponse =
            adminRepository?.SubadminListDetail(auth_id, auth_token, user_type, ins_id, batch_id)

    }

    fun fetchEditSubAdminInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        t_name: String,
        t_no: String,
        t_pwd: String,
        bank_name: String,
        account_no: String,
        ifsc_code: String,
        file: File?
    ) {
        // The file may be null and is forwarded as is; the repository decides how a null file is
        // handled.
        editSubadminBaseResponse = adminRepository?.EditSubAdmin(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            t_name,
            t_no,
            t_pwd,
            bank_name,
            account_no,
            ifsc_code,
            file
        )



    }
}
