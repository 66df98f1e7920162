/*
 * Lets a screen send study-material requests through a StudyMaterialRepository and read the
 * results as LiveData. Each fetch method passes its arguments on unchanged and replaces one of two
 * LiveData fields with whatever the repository returns. The two list calls share
 * getsStudyMaterilBaseResponse, while add, edit, delete and attempt share baseResponse. Because
 * the field reference itself is swapped, a caller must call a fetch method first and then observe
 * the field it set. An observer attached earlier stays on the old object, and each field keeps
 * only the latest call's LiveData.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.GetStudyMaterilBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.StudyMaterialRepository

import java.io.File

class StudyMaterialViewModel(application: Application) : AndroidViewModel(application){

    /**
     * This is a nullable var, so if it is ever set to null every fetch call below evaluates to
     * null and stores null in its field.
     */
    var studyMaterialRepository: StudyMaterialRepository? = StudyMaterialRepository()
    /**
     * Starts as an empty MutableLiveData, so a read before any list fetch gets a non-null object
     * that holds no value.
     */
    var getsStudyMaterilBaseResponse : LiveData<GetStudyMaterilBaseResponse>? = MutableLiveData()
    /**
     * Shared result slot for add, edit, delete and attempt, so whichever of those ran last decides
     * what an observer of the current reference sees.
     */
    var baseResponse : LiveData<BaseResponse>? = MutableLiveData()

    //Get Study Material list API
    fun fetchGetStudyMaterialListInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
    )
    {
        // The repository's LiveData replaces the field instead of posting into the existing
        // object, so observers must be attached after this call.
        getsStudyMaterilBaseResponse = studyMaterialRepository?.GetStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batchId,chapterId,folderId,subFolderId,subSubFolderId
        )
    }
    //Get Study Material list 2 API
    fun fetchGetStudyMaterialList2Info(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
        filter_FileType: String
    )
    {
        // Writes the same field as the first list call and adds filter_FileType as the last
        // argument, so calling one list method after the other drops the earlier reference.
        getsStudyMaterilBaseResponse = studyMaterialRepository?.GetStudyMaterialList2(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batchId,chapterId,folderId,subFolderId,subSubFolderId,filter_FileType
        )
    }

    //Add Study Material API
    fun fetchAddStudyMaterialInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
        studyMaterial_name: String,
        studyMaterial_FileType: String,
        studyMaterial_Attempts: String,
        study_material_VideoLink: String,
        studyMaterial_File: File?,
        study_material_Thumbnail: File?
    )
    {
        // Both nullable files are passed on without any check here, together with the name, type,
        // attempts and video link strings.
        baseResponse = studyMaterialRepository?.AddStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batchId,
            chapterId,
            folderId,
            subFolderId,
            subSubFolderId,
            studyMaterial_name,
            studyMaterial_FileType,
            studyMaterial_Attempts,
            study_material_VideoLink,
            studyMaterial_File,
            study_material_Thumbnail
        )
    }
    // Edit Study Material API
    fun fetchEditStudyMaterialInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        material_id : String,
        batchId: String,
        chapterId: String,
        folderId: String,
        subFolderId: String,
        subSubFolderId: String,
        studyMaterial_name: String,
        studyMaterial_FileType: String,
        studyMaterial_Attempts: String,
        study_material_VideoLink: String,
        studyMaterial_File: File?,
        study_material_Thumbnail: File?
    )
    {
        // Takes the same values as the add call plus material_id, placed fifth after institute_Id.
        // Every parameter is a String or File, so a swapped position would still compile.
        baseResponse = studyMaterialRepository?.EditStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            material_id,
            batchId,
            chapterId,
            folderId,
            subFolderId,
            subSubFolderId,
            studyMaterial_name,
            studyMaterial_FileType,
            studyMaterial_Attempts,
            study_material_VideoLink,
            studyMaterial_File,
            study_material_Thumbnail
        )
    }

    //Delet Study Material API
    fun fetchDeleteStudyMaterialInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        deleteStudyMaterial_Id: String
    )
    {
        // Besides the four auth and institute values, only the id of the item to delete is sent.
        baseResponse =  studyMaterialRepository?.DeleteStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            deleteStudyMaterial_Id)
    }

    fun fetchStudyMaterialAttemptInfo(auth_id: String,
                                      auth_token: String,
                                      user_type: String,
                                      institute_Id: String,
                                      StudyMaterial_Id: String)
    {
        // Sends the attempt call for one material id, and its result also lands in baseResponse,
        // replacing any add, edit or delete result still being observed.
        baseResponse = studyMaterialRepository?.StudyMaterialAttempt(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            StudyMaterial_Id)
    }

}
