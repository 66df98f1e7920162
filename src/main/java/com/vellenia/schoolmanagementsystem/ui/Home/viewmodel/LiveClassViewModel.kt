/*
 * Gives live-class screens one place to request live-class data: each fetch method passes its
 * arguments unchanged to the matching LiveClassRepository call and stores the LiveData that call
 * returns in a public field. Add, delete, edit, join, chat-post and complete all write to the
 * shared baseResponse, while class lists, chat pages and student lists each have a field of their
 * own. Every fetch swaps in a new LiveData object rather than posting into the existing one, so a
 * caller must run the fetch first and then observe the field; an observer attached earlier keeps
 * watching the replaced object.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat.GetLiveClassChatBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.LiveClass.GetLiveClassBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.LiveClassStudent.GetLiveClassStudent
import com.vellenia.schoolmanagementsystem.data.repository.LiveClassRepository

import java.io.File

/**
 * The application argument is only handed on to AndroidViewModel; the state here is the repository
 * and the four result references.
 */
class LiveClassViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every fetch reaches the repository through a safe call, so if this is set to null a fetch
     * sets its result field to null instead of throwing.
     */
    var liveClassRepository: LiveClassRepository? = LiveClassRepository()
    /**
     * Each result field starts as an empty MutableLiveData, typed as read-only LiveData, and keeps
     * that object until its fetch method first runs.
     */
    var getLiveClassBaseResponse: LiveData<GetLiveClassBaseResponse>? = MutableLiveData()
    var getLiveClassChatBaseResponse:LiveData<GetLiveClassChatBaseResponse>? = MutableLiveData()
    var getLiveClassStudent: LiveData<GetLiveClassStudent>? = MutableLiveData()
    /**
     * Shared by six operations, so after fetchDeleteLiveClassInfo followed by
     * fetchJoinLiveClassInfo this refers only to the join result; observe it before starting the
     * next of these calls.
     */
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()
    fun fetchAddLiveClassInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        class_title: String,
        start_date: String,
        start_time: String
    ) {
        baseResponse = liveClassRepository?.AddLiveClass(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            class_title,
            start_date,
            start_time
        )
    }
    fun fetchGetLiveClassListInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        listType: String
    ) {
        // Replaces the list field on every call, so switching listType gives a new LiveData that
        // earlier observers do not see.
        getLiveClassBaseResponse = liveClassRepository?.GetLiveClass(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id,
            listType
        )
    }
    fun fetchDeleteLiveClassInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        delete_id: String
        ) {
        baseResponse = liveClassRepository?.DeleteLiveClass(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            delete_id
            )
    }
    /**
     * Editing sends three more values than adding (class_method, class_url and goLiveClassStatus),
     * all as strings in the order EditLiveClass takes them.
     */
    fun fetchEditLiveClassInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        edit_id: String,
        class_title: String,
        start_date: String,
        start_time: String,
        class_method: String,
        class_url: String,
        goLiveClassStatus: String
    ) {
        baseResponse = liveClassRepository?.EditLiveClass(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            edit_id,
            class_title,
            start_date,
            start_time,
            class_method,
            class_url,
            goLiveClassStatus
        )
    }
    fun fetchJoinLiveClassInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        liveClassId: String
    ) {
        baseResponse = liveClassRepository?.JoinLiveClass(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            liveClassId
        )
    }
    /**
     * chat_MaterialFile is nullable, so a message can be posted with no file; the File is passed
     * on without being opened or checked here.
     */
    fun fetchAddLiveClassChatInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        liveClass_Id: String,
        teacher_id: String,
        message_Type: String,
        message_user: String,
        chat_MaterialFile: File?
    ) {
        baseResponse = liveClassRepository?.AddLiveClassChat(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            liveClass_Id,
            teacher_id,
            message_Type,
            message_user,
            chat_MaterialFile
        )
    }
fun fetchGetLiveClassChatInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        liveClassId: String,
        offset: String,
        limit: String
    ) {
        // Each page request replaces this field, so loading another offset yields a new LiveData
        // and the observer of the previous page does not receive it.
        getLiveClassChatBaseResponse = liveClassRepository?.GetLiveClassChat(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            liveClassId,
            offset,
            limit
        )
    }
    fun fetchCompleteLiveClassInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        liveClassId: String
    ) {
        // Completing a class reuses baseResponse, so its result replaces whatever add, edit, join
        // or chat call ran before it.
        baseResponse = liveClassRepository?.CompleteLiveClass(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            liveClassId
        )
    }
    fun fetchGetLiveClassStudentInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        liveClassId: String
    ) {
        // The student list has its own field, so this call leaves baseResponse untouched.
        getLiveClassStudent = liveClassRepository?.GetLiveClassStudent(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            liveClassId
        )
    }
}
