/*
 * Forwards add, edit, list and delete requests for demo study material to a
 * DemoStudyMaterialRepository and keeps the LiveData that each call returns in a public field. The
 * list call fills materialListBaseResponse, while add, edit and delete all overwrite baseResponse.
 * Screens therefore observe the relevant field after triggering the call. Because each call swaps
 * the object, an earlier observer keeps watching the replaced instance.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.MaterialListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.DemoStudyMaterialRepository

import java.io.File

class DemoStudyMaterialViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Public and a var, so outside code can swap or clear it. If it were null, each safe call
     * below would store null in the result field.
     */
    var demoStudyMaterialRepository : DemoStudyMaterialRepository? = DemoStudyMaterialRepository()

    var materialListBaseResponse: LiveData<MaterialListBaseResponse>? = MutableLiveData()

    /**
     * Holds no value until one of the three write calls replaces it.
     */
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()

    /**
     * Both File parameters may be null. They are handed to the repository as received, with no
     * check here that either exists.
     */
    fun fetchAddDemoStudyMaterialInfo(
        auth_id :String,
        auth_token :String,
        user_type :String,
        institute_Id :String,
        batchId :String,
        studyMaterial_name :String,
        studyMaterial_FileType :String,
        study_material_VideoLink :String,
        studyMaterial_File :File?,
        study_material_Thumbnail :File?,
    ) {
        baseResponse = demoStudyMaterialRepository?.AddDemoStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batchId,
            studyMaterial_name,
            studyMaterial_FileType,
            study_material_VideoLink,
            studyMaterial_File,
            study_material_Thumbnail
        )
    }

    /**
     * Takes the same arguments as the add call, plus edit_id placed right after batchId. The files
     * are again optional and unchecked.
     */
    fun fetchEditDemoStudyMaterialInfo(
        auth_id :String,
        auth_token :String,
        user_type :String,
        institute_Id :String,
        batchId :String,
        edit_id :String,
        studyMaterial_name :String,
        studyMaterial_FileType :String,
        study_material_VideoLink :String,
        studyMaterial_File :File?,
        study_material_Thumbnail :File?,
    ) {
        baseResponse = demoStudyMaterialRepository?.EditDemoStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batchId,
            edit_id,
            studyMaterial_name,
            studyMaterial_FileType,
            study_material_VideoLink,
            studyMaterial_File,
            study_material_Thumbnail
        )
    }

    /**
     * Type is forwarded unchanged as the last argument, and the returned object replaces
     * materialListBaseResponse.
     */
    fun fetchGetDemoStudyMaterialListInfo(
        auth_id :String,
        auth_token :String,
        user_type :String,
        institute_Id :String,
        batchId :String,
        Type :String
    ) {
        materialListBaseResponse = demoStudyMaterialRepository?.GetDemoStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batchId,
            Type
        )
    }

    /**
     * Shares baseResponse with add and edit, so that field shows only the most recent of these
     * three requests.
     */
    fun fetchDeleteDemoStudyMaterialInfo(
        auth_id :String,
        auth_token :String,
        user_type :String,
        institute_Id :String,
        batch_Id :String,
        MaterialId :String
    ) {
        baseResponse = demoStudyMaterialRepository?.DeleteDemoStudyMaterial(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_Id,
            MaterialId
        )
    }
}
