/*
 * Forwards sub-sub-folder list, create and edit requests to a SubSubFolderRepository, one level
 * below the sub-folder model, and exposes the results as LiveData. The list call replaces
 * getSubSubSubListBaseResponse, while create and edit both replace baseResponse. Each call swaps
 * the stored reference instead of posting into it, so observers must be attached after the
 * matching fetch call. Only the most recent call's LiveData is kept in each field.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder.GetSubSubSubListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.SubSubFolderRepository

class SubSubFolderViewModel (application: Application): AndroidViewModel(application){

    /**
     * If this nullable var is set to null, the safe calls below store null in the result fields
     * instead of making a request.
     */
    var subSubFolderRepository: SubSubFolderRepository? = SubSubFolderRepository() // For use repository
    /**
     * Stays an empty MutableLiveData until fetchGetSubSubFolderListInfo replaces it.
     */
    var getSubSubSubListBaseResponse : LiveData<GetSubSubSubListBaseResponse>? = MutableLiveData()
    var baseResponse : LiveData<BaseResponse>? = MutableLiveData()

    // Get SubSubFolder list API //
    fun fetchGetSubSubFolderListInfo(auth_id: String,
                                     auth_token: String,
                                     user_type: String,
                                     institute_Id: String,
                                     batch_id: String,
                                     chapter_id: String,
                                     folder_id: String,
                                     sub_folder_id: String
    )
    {
        // All four parent ids (batch, chapter, folder and sub-folder) are needed to address the
        // list, and they are passed in that order.
        getSubSubSubListBaseResponse = subSubFolderRepository?.GetSubSubFolder(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_id,
            chapter_id,
            folder_id,
            sub_folder_id)
    }

    //Add SubSubFolderDetailInfo API
    fun fetchAddSubSubFolderDetailInfo(auth_id: String,
                                       auth_token: String,
                                       user_type: String,
                                       institute_Id: String,
                                       batch_id: String,
                                       chapter_id: String,
                                       folder_id: String,
                                       sub_folder_id: String,
                                       sub_sub_folder_name: String)
    {
        // Creates a folder named sub_sub_folder_name under sub_folder_id, and its result shares
        // baseResponse with the edit call.
        baseResponse = subSubFolderRepository?.CreateSubSubFolder(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_id,
            chapter_id,
            folder_id,
            sub_folder_id,
            sub_sub_folder_name)
    }
    //Edit SubSubFolderDetailInfo API
    fun fetchEditSubSubFolderDetailInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        chapter_id: String = "",
        folder_id: String = "",
        subFolderId: String = "",
        editSubSubFolderId: String = "",
        sub_sub_folder_name: String = "")
    {
        // All arguments default to "", so omitted ones reach the repository as empty strings.
        // editSubSubFolderId sits between subFolderId and the name, and since every argument is a
        // String, the positions must match EditSubSubFolder's order.
        baseResponse = subSubFolderRepository?.EditSubSubFolder(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_id,
            chapter_id,
            folder_id,
            subFolderId,
            editSubSubFolderId,
            sub_sub_folder_name)
    }
}
