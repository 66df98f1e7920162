/*
 * Forwards teacher list, add, edit, delete, batch detail and module assignment requests to a
 * TeacherRepository and stores the LiveData each repository call returns. Each method replaces its
 * field with a new LiveData instead of posting into the existing one, so a screen must call the
 * method first and observe the field afterwards. Add, delete and module assignment all write
 * baseResponse, so only the latest of those three can be observed.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.EditTeacher.EditTeacherBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch.TeacherBaseReponse
import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.TeacherListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.TeacherRepository
import java.io.File

/**
 * Extends AndroidViewModel, so it is built with the Application and outlives configuration changes
 * of its owner.
 */
class TeacherViewModel(application: Application): AndroidViewModel(application) {

    /**
     * One repository instance serves every request made through this view model.
     */
    private var teacherRepository: TeacherRepository? = TeacherRepository()

    /**
     * Each result field starts as an empty MutableLiveData, so observing before any fetch sees no
     * value; the read-only LiveData type keeps callers from posting into it.
     */
    var teacherListBaseResponse : LiveData<TeacherListBaseResponse>? = MutableLiveData()
    /**
     * Shared by fetchAddTeacherInfo, fetchDeleteTeacherInfo and AssignTeacherModule.
     */
    var baseResponse : LiveData<BaseResponse>? = MutableLiveData()
    var editTeacherBaseResponse : LiveData<EditTeacherBaseResponse>? = MutableLiveData()
    var teacherBaseResponse : LiveData<TeacherBaseReponse>? = MutableLiveData()

    fun fetchTeacherListInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id:String = ""
    ) {
        // Reassigns the field, so observers still attached to the previous LiveData receive
        // nothing from this call.
        teacherListBaseResponse =
            teacherRepository?.TeacherList(device_id, fcm_token, user_type, institute_Id)
    }

    /**
     * String arguments default to empty, but send_profile_File has no default and must always be
     * passed, even as null.
     */
    fun fetchAddTeacherInfo(

        authid: String = "",
        authtoken: String = "",
        usertype: String = "",
        instituteId:String = "",
        name:String = "",
        no:String = "",
        pwd:String = "",
        BatchIds:String = "",
        send_profile_File: File?
    ) {
        baseResponse =
            teacherRepository?.AddTeacher(authid,authtoken,usertype,instituteId,name,no,pwd,BatchIds,send_profile_File)
    }

    fun fetchEditTeacherInfo(

        authid: String = "",
        authtoken: String = "",
        usertype: String = "",
        instituteId:String = "",
        TeacherId:String = "",
        name:String = "",
        no:String = "",
        pwd:String = "",
        bank_name:String = "",
        account_name:String = "",
        ifsc_code:String = "",
        BatchIds:String = "",
        send_profile_File: File?
    ) {
        // Only this method writes editTeacherBaseResponse.
        editTeacherBaseResponse =
            teacherRepository?.EditTeacher(authid,authtoken,usertype,instituteId,TeacherId,name,no,pwd,bank_name,account_name,ifsc_code,BatchIds,send_profile_File)
    }

    fun fetchDeleteTeacherInfo(
        auth_id: String= "",
        auth_token: String= "",
        user_type: String= "",
        institute_Id: String= "",
        teacher_id: String= ""
    ) {
        // Overwrites any LiveData left in baseResponse by an earlier add or assignment call.
        baseResponse =
            teacherRepository?.DeleteTeacher(auth_id, auth_token, user_type, institute_Id,teacher_id)
    }

    fun TeacherBatchDetail(
        auth_id: String= "",
        auth_token: String= "",
        user_type: String= "",
        institute_Id: String= "",
        teacher_id: String= ""
    ) {
        // Only this method writes teacherBaseResponse.
        teacherBaseResponse =
            teacherRepository?.TeacherBatchDetail(auth_id, auth_token, user_type, institute_Id,teacher_id)
    }

    fun AssignTeacherModule(
        auth_id: String= "",
        auth_token: String= "",
        user_type: String= "",
        institute_Id: String= "",
        teacher_id: String= "",
        batch_Id: String= "",
        module_Ids: String= ""
    ) {
        // Also overwrites baseResponse, replacing an add or delete result that is still being
        // observed.
        baseResponse =
            teacherRepository?.AssignTeacherModule(auth_id, auth_token, user_type, institute_Id,teacher_id, batch_Id,module_Ids)
    }
}
