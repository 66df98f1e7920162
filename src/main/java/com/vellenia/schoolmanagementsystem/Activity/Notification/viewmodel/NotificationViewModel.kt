/*
 * Holds three LiveData slots: the notification list, the permission-request list and the
 * grant-permission result. Each fetch method replaces its slot with whatever the repository call
 * returns, and does not post a value into the existing object. A caller must therefore read and
 * observe the property after calling the matching fetch. Any observer attached earlier stays on
 * the old instance.
 */
package com.vellenia.schoolmanagementsystem.Activity.Notification.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Notification.NotificationBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList.RequestPermissionListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.NotificationRepository
import com.vellenia.schoolmanagementsystem.data.repository.RequestRepository

class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nullable and reassignable; if set to null, the safe calls in the fetch methods leave the
     * matching LiveData property null.
     */
    var notificationRepository: NotificationRepository? = NotificationRepository();
    /**
     * Starts as an empty MutableLiveData with no value; nothing here sets a value on it, so it
     * only becomes useful once a fetch replaces it.
     */
    var notificationBaseResponse: LiveData<NotificationBaseResponse>? = MutableLiveData();

    var requestRepository: RequestRepository? = RequestRepository();
    var requestPermissionListBaseResponse: LiveData<RequestPermissionListBaseResponse>? = MutableLiveData();
    var grantPermissionBaseResponse: LiveData<BaseResponse>? = MutableLiveData();


    fun fetchNotificationListInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        limit: String = "",
        offset: String = ""
    ) {
        // The arguments go to the repository in the same order: the four credential strings, then
        // limit and offset.
        notificationBaseResponse = notificationRepository?.NotificationList(
            auth_id, auth_token, user_type,
            ins_id, limit, offset
        )
    }

    fun fetchRequestPermissionInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        limit: String = "",
        offset: String = ""
    ) {
        // Same replace-the-reference pattern as the notification fetch, so observers must attach
        // to this new instance.
        requestPermissionListBaseResponse = requestRepository?.RequestNotificationList(
            auth_id, auth_token, user_type,
            ins_id, limit, offset
        )
    }

    fun fetchGrantPermissionInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        student_id: String = "",
        permissionData: String = ""
    ) {
        // The last two arguments are the student id and the permission payload string, passed
        // through unchanged.
        grantPermissionBaseResponse = requestRepository?.GrantPermission(
            auth_id, auth_token, user_type,
            ins_id, student_id, permissionData
        )
    }
}
