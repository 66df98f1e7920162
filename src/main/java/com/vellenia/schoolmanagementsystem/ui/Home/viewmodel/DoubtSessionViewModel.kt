/*
 * Exposes doubt-session network calls to the UI by forwarding each request's parameters to
 * DoubtSessionRepository and storing the LiveData it returns in a public field. Add, edit, reply
 * and delete results all go to the shared baseResponse field. The student list, conversation and
 * status-wise list each have their own field. Each fetch method replaces the field's LiveData
 * object rather than posting into it, so callers must read and observe a field only after calling
 * the matching fetch method.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtList.DoubtListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList.DoubtStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DoubtsConversation.DoubtsConversationBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.DoubtSessionRepository

import java.io.File

class DoubtSessionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Add, edit, reply and delete all reassign this one field, so whichever of them ran last
     * decides which LiveData it holds.
     */
    var baseResponse: LiveData<BaseResponse>? = null
    /**
     * Set once in init and private, so the safe calls below always reach the repository in the
     * shown code.
     */
    private var doubtSessionRepository: DoubtSessionRepository? = null
    /**
     * Unlike the other fields, init leaves this null, so it stays null until
     * fetchCheckDoubtsStatusWiseInfo assigns it.
     */
    var doubtListBaseResponse: LiveData<DoubtListBaseResponse>? = null
    var doubtStudentListBaseResponse: LiveData<DoubtStudentListBaseResponse>? = null
    var doubtsConversationBaseResponse: LiveData<DoubtsConversationBaseResponse>? = null

    /**
     * These empty MutableLiveData objects only let callers read the fields before any fetch;
     * nothing here ever posts a value into them.
     */
    init {
        doubtSessionRepository = DoubtSessionRepository()
        baseResponse = MutableLiveData()
        doubtStudentListBaseResponse = MutableLiveData()
        doubtsConversationBaseResponse = MutableLiveData()
    }

    fun fetchAddDoubtsInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        remarks: String,
        doubt_Img:File?,
        studentid:String,
    ) {
        // doubt_Img may be null and is handed to the repository unchanged, so the request can go
        // out without an image.
        baseResponse = doubtSessionRepository?.AddDoubts(auth_id,auth_token,user_type,ins_id,batch_id,remarks,doubt_Img,studentid)
    }

    fun fetchEditDoubtsInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        remarks: String,
        edit_doubtId: String,
        doubt_Img:File?,
        studentid:String,
    ) {
        // Carries edit_doubtId in addition to the add arguments and writes to the same field, so a
        // later add, reply or delete replaces this result.
        baseResponse = doubtSessionRepository?.EditDoubts(auth_id,auth_token,user_type,ins_id,batch_id,remarks,edit_doubtId,doubt_Img,studentid)
    }

    fun fetchReplayDoubtsInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        remarks: String,
        doubt_Img:File?,
        studentid:String,
        replay_id:String
    ) {
        // replay_id is the only argument add does not send, and it is passed last, after
        // studentid.
        baseResponse = doubtSessionRepository?.ReplayDoubts(auth_id,auth_token,user_type,ins_id,batch_id,remarks,doubt_Img,studentid,replay_id)
    }

    fun fetchDoubtsStudentListInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batchId: String,
    ) {
        // Only this method writes doubtStudentListBaseResponse, so its result is not overwritten
        // by the write operations.
        doubtStudentListBaseResponse = doubtSessionRepository?.DoubtsStudentList(auth_id,auth_token,user_type,ins_id,batchId)
    }

    fun fetchDeleteDoubtsInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        doubt_id: String,
    ) {
        baseResponse = doubtSessionRepository?.DeleteDoubts(auth_id,auth_token,user_type,ins_id,batch_id,doubt_id)
    }

    fun fetchDoubtsConversationInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        student_id: String,
        doubt_Id: String,
    ) {
        // A new LiveData is stored on every call, so an observer on the previous conversation
        // stays attached to the old object.
        doubtsConversationBaseResponse = doubtSessionRepository?.DoubtsConversation(auth_id,auth_token,user_type,ins_id,batch_id,student_id,doubt_Id)
    }

    fun fetchCheckDoubtsStatusWiseInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        doubt_Type: String,
    ) {
        doubtListBaseResponse = doubtSessionRepository?.CheckDoubtsStatusWise(auth_id,auth_token,user_type,ins_id,batch_id,doubt_Type)
    }
}
