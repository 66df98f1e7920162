/*
 * Sends folder list, add, edit and delete requests from the UI to one FolderRepository and keeps
 * the LiveData each call returns in a public field. Each fetch method replaces the reference held
 * in its field rather than posting a value into it, so a caller must invoke the method first and
 * then observe the field it just set. Add, edit and delete all write the shared baseResponse
 * field, so only the most recent of those three requests stays reachable through it.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.GetFolderListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.FolderRepository

class FolderViewModel(application: Application)  : AndroidViewModel(application) {
    /**
     * Nullable and public: if it is set to null, each fetch method's safe call yields null and the
     * matching response field becomes null instead of holding a request result.
     */
    var folderRepository:FolderRepository? = FolderRepository()
    /**
     * Starts as an empty MutableLiveData created here, and no method in this class posts to it, so
     * a value only arrives through the object a fetch call assigns.
     */
    var getFolderListBaseResponse :LiveData<GetFolderListBaseResponse>? = MutableLiveData()
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()


    fun fetchGetFolderListDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String ="",
        institute_Id: String ="",
        batch_id: String ="",
        chapter_id: String=""
    ) {
        // Observers attached to this field before the assignment stay on the previous object and
        // will not see this request's result.
        getFolderListBaseResponse =
            folderRepository?.GetFolderListDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                chapter_id
            )
    }

    fun fetchAddFolderDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String ="",
        institute_Id: String ="",
        batch_id: String ="",
        chapter_id: String="",
        folder_name: String=""
    ) {
        baseResponse =
            folderRepository?.AddFolderDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                chapter_id,
                folder_name
            )
    }

    fun fetchEditFolderDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String ="",
        institute_Id: String ="",
        batch_id: String ="",
        chapter_id: String ="",
        folder_id: String ="",
        sub_folder_name: String=""
    ) {
        // Overwrites any add result still referenced by baseResponse.
        baseResponse =
            folderRepository?.EditFolderDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                chapter_id,
                folder_id,
                sub_folder_name
            )
    }

    fun fetchDeleteFolderDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String ="",
        institute_Id: String ="",
        batch_id: String ="",
        chapter_id: String ="",
        folder_id: String ="",
        subfolder_id: String ="",
        subsubfolder_id: String=""
    ) {
        // The three folder ids are passed by position, so callers must keep the folder, subfolder
        // and subsubfolder order.
        baseResponse =
            folderRepository?.DeleteFolderDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                chapter_id,
                folder_id,
                subfolder_id,
                subsubfolder_id,
            )
    }
}
