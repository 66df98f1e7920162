/*
 * Exposes the results of listing, adding, editing and deleting announcements as LiveData fields,
 * and passes each request to AnnouncementRepository. Each of the four request methods replaces its
 * LiveData field with whatever the repository returns. Callers must therefore call the request
 * method first and then read and observe the field. Any observer attached to the earlier object
 * stays on that object.
 */
package com.vellenia.schoolmanagementsystem.Activity.Announcement.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList.GetAnnouncementListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.AnnouncementRepository

class  AnnouncementViewModel(application: Application) : AndroidViewModel(application) {
    var announcementRepository: AnnouncementRepository? = AnnouncementRepository()
    /**
     * Starts as an empty MutableLiveData that no method here posts to, so it only carries data
     * after fetchAnnouncementListInfo has swapped in the repository's LiveData.
     */
    var announcementListBaseResponse: LiveData<GetAnnouncementListBaseResponse>? = MutableLiveData()
    var addannouncementBaseResponse: LiveData<BaseResponse>? = MutableLiveData()
    var editannouncementBaseResponse: LiveData<BaseResponse>? = MutableLiveData()
    var deleteannouncementBaseResponse: LiveData<BaseResponse>? = MutableLiveData()


    /**
     * Every argument defaults to an empty string. limit and offset are plain strings passed
     * through unchanged for paging, and batch_id is forwarded under the repository's name batchId.
     */
    fun fetchAnnouncementListInfo(auth_id: String = "",
                                  auth_token: String = "",
                                  user_type: String = "",
                                  ins_id: String = "",
                                  batch_id: String= "",
                                  limit: String= "",
                                  offset: String= ""
    ) {
        // The call is made with a safe call, so if announcementRepository has been set to null,
        // the field becomes null and observers reached through ?. see nothing.
        announcementListBaseResponse = announcementRepository?.AnnouncementList(auth_id = auth_id,auth_token = auth_token, user_type = user_type, ins_id = ins_id,batchId = batch_id,limit = limit,offset = offset)

    }
    fun AddAnnouncementInfo(auth_id: String,
                                 auth_token: String,
                                 user_type: String,
                                 ins_id: String,
                                 batchId: String,
                                 title: String,
                                 description: String) {
        // Replaces addannouncementBaseResponse with the repository's result for this add request.
        addannouncementBaseResponse = announcementRepository?.AddAnnouncement(auth_id = auth_id,auth_token = auth_token, user_type = user_type, ins_id = ins_id,batchId = batchId,title = title,description = description)

    }
    fun EditAnnouncementInfo(auth_id: String,
                                  auth_token: String,
                                  user_type: String,
                                  ins_id: String,
                                  batchId: String,
                                  title: String,
                                  description: String,
                                  edit_id: String) {
        // edit_id is passed by position after the named arguments, so it binds to the parameter
        // that follows description in EditAnnouncement.
        editannouncementBaseResponse = announcementRepository?.EditAnnouncement(auth_id = auth_id,auth_token = auth_token, user_type = user_type, ins_id = ins_id,batchId = batchId,title = title,description = description,edit_id)

    }
    fun DeleteAnnouncementInfo(auth_id: String,
                                    auth_token: String,
                                    user_type: String,
                                    ins_id: String,
                                    batchId: String,
                                    delete_id: String
                                    ) {
        // Replaces deleteannouncementBaseResponse with the repository's result for deleting the
        // announcement identified by delete_id within batchId.
        deleteannouncementBaseResponse = announcementRepository?.DeleteAnnouncement(auth_id = auth_id,auth_token = auth_token, user_type = user_type, ins_id = ins_id,batchId = batchId,delete_id = delete_id)

    }

}
