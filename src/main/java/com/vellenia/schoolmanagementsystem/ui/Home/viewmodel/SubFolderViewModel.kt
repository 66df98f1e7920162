/*
 * Forwards sub-folder list, create and edit requests to a SubFolderRepository and exposes what it
 * returns as LiveData. The list call replaces getSubFolderListBaseResponse, while create and edit
 * both replace baseResponse. Because the references are swapped rather than updated, the caller
 * must observe a field after the fetch call that set it, and only the latest call's LiveData is
 * kept.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubFolder.GetSubFolderListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.SubFolderRepository

class SubFolderViewModel (application: Application): AndroidViewModel(application){

    /**
     * This is a nullable var, so setting it to null makes every fetch store null instead of
     * reaching the repository.
     */
    var subFolderRepository: SubFolderRepository? = SubFolderRepository()
    /**
     * Holds an empty MutableLiveData until the first list fetch swaps in the repository's object.
     */
    var getSubFolderListBaseResponse : LiveData<GetSubFolderListBaseResponse>? = MutableLiveData()
    var baseResponse : LiveData<BaseResponse>? = MutableLiveData()

    //Get SubFolder list or Get SubFolder By Folder Id API
    fun fetchGetSubFolderListInfo(auth_id: String,
                                  auth_token: String,
                                  user_type: String,
                                  institute_Id: String,
                                  batch_id: String,
                                  chapter_id: String,
                                  folder_id: String,)
    {
        // Sub-folders are reached through the full chain of batch, chapter and folder ids, passed
        // in that order.
        getSubFolderListBaseResponse = subFolderRepository?.GetSubFolderList(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_id,
            chapter_id,
            folder_id)
    }

    //Add SubFolderDetailInfo API
    fun fetchAddSubFolderDetailInfo(auth_id: String,
                                 auth_token: String,
                                 user_type: String,
                                 institute_Id: String,
                                 batch_id: String,
                                 chapter_id: String,
                                 folder_id: String,
                                 sub_folder_name: String)
    {
        // Its result reference overwrites any edit result still held in baseResponse, since both
        // calls share that field.
        baseResponse = subFolderRepository?.CreateSubFolder(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_id,
            chapter_id,
            folder_id,
            sub_folder_name)
    }
    // Edit SubFolderDetailInfo API
    fun fetchEditSubFolderDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        chapter_id: String = "",
        folder_id: String = "",
        editSubFolderId: String = "",
        sub_folder_name: String = "")
    {
        // Every parameter defaults to an empty string, so a caller that names only some arguments
        // sends "" for the rest to EditSubFolder.
        baseResponse = subFolderRepository?.EditSubFolder(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_id,
            chapter_id,
            folder_id,
            editSubFolderId,
            sub_folder_name)
    }
}
