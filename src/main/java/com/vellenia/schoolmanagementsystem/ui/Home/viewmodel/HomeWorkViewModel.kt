/*
 * Routes homework operations from the UI to one HomeWorkRepository: adding, editing, deleting,
 * listing, submitting, listing submitters and marking a submission checked. Each method passes its
 * arguments through unchanged and stores the returned LiveData in one of three public fields,
 * replacing the previous reference, so a caller observes the field only after triggering the
 * request. Add, edit, delete, submit and check all write baseResponse, so a later call of any of
 * them replaces the result of an earlier one. No parameter here has a default, so every argument
 * must be supplied.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList.GetHomeWorkListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.HWSubmitStudListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.HomeWorkRepository

import java.io.File

class HomeWorkViewModel(application:Application)  : AndroidViewModel(application) {
    /**
     * Nullable; if it is set to null, every method below assigns null to its response field
     * instead of issuing a request.
     */
    var homeWorkRepository:HomeWorkRepository? = HomeWorkRepository()
    /**
     * Shared by the five write operations. Like the two fields below, it starts as an empty
     * MutableLiveData that none of these methods posts to.
     */
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()
    var getHomeWorkListBaseResponse: LiveData<GetHomeWorkListBaseResponse>? = MutableLiveData()
    var hwSubmitStudListBaseResponse: LiveData<HWSubmitStudListBaseResponse>? = MutableLiveData()


    /**
     * homework_File is nullable, and a null value is passed straight through to AddHomeWork.
     */
    fun fetchAddHomeWorkInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        Title: String,
        Description: String,
        Subject: String,
        start_Date: String,
        end_Date: String,
        hfile_Type: String,
        homework_File: File?
    ) {
        baseResponse = homeWorkRepository?.AddHomeWork(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            Title,
            Description,
            Subject,
            start_Date,
            end_Date,
            hfile_Type,
            homework_File
        )
    }


    /**
     * Takes the same arguments as the add call, with edit_hw_id inserted after batch_id; the order
     * must match the repository's positional parameters.
     */
    fun fetchEditHomeWorkInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        edit_hw_id: String,
        Title: String,
        Description: String,
        Subject: String,
        start_Date: String,
        end_Date: String,
        hfile_Type: String,
        homework_File: File?
    ) {
        baseResponse =
            homeWorkRepository?.EditHomeWork(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                batch_id,
                edit_hw_id,
                Title,
                Description,
                Subject,
                start_Date,
                end_Date,
                hfile_Type,
                homework_File
            )
    }



    fun fetchGetHomeWorkListInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
        homework_status: String
    ) {
        getHomeWorkListBaseResponse =
            homeWorkRepository?.GetHomeWorkList(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                batchId,
                homework_status,
            )
    }


    fun fetchDeleteHomeWorkInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
        homework_id: String
    ) {
        baseResponse =
            homeWorkRepository?.DeleteHomeWork(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                batchId,
                homework_id
            )
    }


    /**
     * Four nullable files are forwarded in the order submission file, file, file1, file2, and any
     * of them may be null here.
     */
    fun fetchSubmitHomeWorkInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
        home_workId:String,
        homework_submissionfile:File?,
        file:File?,
        file1:File?,
        file2:File?,
    ) {
        baseResponse =
            homeWorkRepository?.SubmitHomeWork(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                batchId,
                home_workId,
                homework_submissionfile,
                file,
                file1,
                file2,
            )
    }


    /**
     * Unlike the write operations, this method writes hwSubmitStudListBaseResponse, so it leaves
     * baseResponse untouched.
     */
    fun StudentSubmitedHWList(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
        homeid: String,
    ) {
        hwSubmitStudListBaseResponse =
            homeWorkRepository?.StudentSubmitedHWList(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                batchId,
                homeid,
            )
    }

    /**
     * Writes baseResponse, replacing the reference to any earlier add, edit, delete or submit
     * result held there.
     */
    fun HomeWorkChecked(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
        Submissionid: String,
        Submission_status: String,
    ) {
        baseResponse =
            homeWorkRepository?.HomeWorkChecked(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                batchId,
                Submissionid,
                Submission_status,
            )
    }
}
