/*
 * Serves a chat screen by passing credentials and ids to chat, student and admin repositories and
 * keeping the LiveData each call returns. One-to-one history and message sending go through
 * ChatRepository, while student and sub-admin lists come from StudentRepository and
 * AdminRepository. Each fetch replaces its property's reference, so the caller observes a property
 * only after calling the matching fetch. Property initializers and the three init blocks run top
 * to bottom at construction, so each placeholder is set just after its repository is created.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Chat.GetOneToOneChatBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.GetStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubAdmin.SubAdminListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.AdminRepository
import com.vellenia.schoolmanagementsystem.data.repository.ChatRepository
import com.vellenia.schoolmanagementsystem.data.repository.StudentRepository

class ChatViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This repository is a nullable var; if it is null, both chat fetch methods assign null to
     * their result property.
     */
    var chatRepository: ChatRepository? = ChatRepository()
    var getOneToOneChatBaseResponse: LiveData<GetOneToOneChatBaseResponse>? = null
    var baseResponse: LiveData<BaseResponse>? = null

    init {
        getOneToOneChatBaseResponse = MutableLiveData()
        baseResponse = MutableLiveData()
    }

    /**
     * chatForUserType has no default and must be passed, while the other arguments fall back to
     * empty strings.
     */
    fun fetchOneToOneChatListInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        chatForUserId: String = "",
        chatForUserType: String
    ) {
        getOneToOneChatBaseResponse =
            chatRepository?.GetOneToOneChatDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                chatForUserId,
                chatForUserType
            )
    }

    /**
     * None of the seven arguments has a default. Each send replaces baseResponse, so only the most
     * recent send's result can be observed through it.
     */
    fun fetchAddOneToOneChatInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        Message: String,
        Receiver_UserId: String,
        Receiver_UserType: String
    ) {
        baseResponse =
            chatRepository?.AddOneToOneChat(
                auth_id,
                auth_token,
                user_type,
                ins_id,
                Message,
                Receiver_UserId,
                Receiver_UserType
            )
    }

    var studentRepository: StudentRepository? = StudentRepository()
    var getStudentListBaseResponse: LiveData<GetStudentListBaseResponse>? = null

    /**
     * This block runs after studentRepository and getStudentListBaseResponse are initialized,
     * because init blocks and property initializers run in declaration order.
     */
    init {
        getStudentListBaseResponse = MutableLiveData()
    }

    /**
     * All six arguments, including the limit and offset strings, are passed positionally to
     * StudentListDetail. A null studentRepository leaves the property null.
     */
    fun fetchStudentListInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        limit: String = "",
        offset: String = ""
    ) {
        getStudentListBaseResponse = studentRepository?.StudentListDetail(
            device_id,
            fcm_token,
            user_type,
            institute_Id,
            limit,
            offset
        )
    }

    var adminRepository: AdminRepository? = AdminRepository()
    var subAdminListBaseResponse: LiveData<SubAdminListBaseResponse>? = null

    init {
        subAdminListBaseResponse = MutableLiveData()
    }

    fun fetchAdminListInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id: String = ""
    ) {
        // The five arguments are forwarded positionally. A null adminRepository assigns null to
        // subAdminListBaseResponse.
        subAdminListBaseResponse = adminRepository?.SubadminListDetail(
            auth_id,
            auth_token,
            user_type,
            ins_id,
            batch_id
        )
    }
}
