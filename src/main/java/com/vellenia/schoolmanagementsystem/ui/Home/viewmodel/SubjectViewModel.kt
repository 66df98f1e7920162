/*
 * Sends subject list, add, edit and delete requests to a SubjectRepository, passing the caller's
 * credentials and ids through unchanged and exposing the LiveData the repository returns. Each
 * fetch method replaces a LiveData field rather than posting into it, so a screen must call the
 * fetch first and only then observe the field. Add, edit and delete all write the same
 * baseResponse field, so only the most recent of them is visible there.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetSubject.GetSubjectBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.SubjectRepository

class SubjectViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once in init; if it were ever null, the safe calls below would skip the request and
     * store null in the field.
     */
    var subjectRepository: SubjectRepository? = null
    /**
     * Starts as an empty MutableLiveData so observers have a non-null target before the first
     * fetch; fetchGetSubjectListInfo then swaps in a different instance.
     */
    var getSubjectBaseResponse: LiveData<GetSubjectBaseResponse>? = null
    var baseResponse: LiveData<BaseResponse>? = null

    init {
        subjectRepository = SubjectRepository()
        getSubjectBaseResponse = MutableLiveData()
        baseResponse = MutableLiveData()

    }

    fun fetchGetSubjectListInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = ""
    ) {
        // This assigns a new reference, so an observer registered on the previous LiveData keeps
        // watching the old object and never sees this result.
        getSubjectBaseResponse =
            subjectRepository?.GetSubject(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id
            )

    }

    fun fetchAddSubjectInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_name: String = ""
    ) {
        // Overwrites the baseResponse shared with edit and delete; a pending edit or delete result
        // is no longer reachable through this field afterwards.
        baseResponse =
            subjectRepository?.AddSubject(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                subject_name
            )

    }

    fun fetchEditSubjectInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        edit_subject_id: String = "",
        subject_name: String = "",

        ) {
        // Edit sends both the batch id and the subject id, whereas delete identifies the subject
        // without any batch id.
        baseResponse =
            subjectRepository?.EditSubject(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                edit_subject_id,
                subject_name
            )

    }

    fun fetchDeleteSubjectInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        delete_subject_id: String = "",

        ) {
        baseResponse =
            subjectRepository?.DeleteSubject(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                delete_subject_id
            )

    }
}
