/*
 * Routes banner and banner-comment requests from the UI to BannerRepository and keeps the returned
 * LiveData for observers. Listing fills bannerBaseResponse, while adding, editing and deleting
 * banners and adding or deleting comments all write into the shared baseResponse. Every call
 * replaces a field's reference, so observers must attach after the call they care about.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.BannerRepository

import java.io.File

class BannerViewModel(application: Application) : AndroidViewModel(application) {

    private var bannerListRepository: BannerRepository? = BannerRepository()

    var bannerBaseResponse: LiveData<GetBannerBaseResponse>? = MutableLiveData()
    /**
     * Shared by five operations, so the most recent call wins: two overlapping requests leave only
     * the later one's result here.
     */
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()

    fun fetchBannerListInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id:String=""
    ) {
        // Takes device_id and fcm_token where the add, edit and comment calls take auth_id and
        // auth_token.
        bannerBaseResponse = bannerListRepository?.BannerList( device_id,fcm_token,user_type,institute_Id)

    }

    fun fetchAddBannerInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id:String="",
        studyMaterial_File: File?,
    ) {
        baseResponse =
            bannerListRepository?.AddBanner(auth_id,auth_token,user_type,institute_Id,studyMaterial_File)

    }

    fun fetchEditBannerInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id:String="",
        bannerId:String="",
        studyMaterial_File: File?,
    ) {
        baseResponse =
            bannerListRepository?.EditBanner(auth_id,auth_token,user_type,institute_Id,bannerId,studyMaterial_File)

    }

    fun fetchDeleteBannerInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id:String="",
        banner_id:String=""
    ) {
        baseResponse =
            bannerListRepository?.DeleteBanner(device_id,fcm_token,user_type,institute_Id,banner_id)

    }

    /**
     * banner_Id and Comment have no defaults, so callers must supply them; Editcommentid is
     * forwarded as given and is empty by default.
     */
    fun fetchAddCommentInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id:String="",
        banner_Id: String,
        Comment: String ,
        Editcommentid:String=""
    ) {
        baseResponse =
            bannerListRepository?.AddComment(auth_id,auth_token,user_type,institute_Id,banner_Id,Comment,Editcommentid)

    }

    fun fetchDeleteCommentInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id:String="",
        delete_CommentId: String
    ) {
        // delete_CommentId has no default and is the only identifier forwarded; no banner id is
        // sent.
        baseResponse =
            bannerListRepository?.DeleteComment(auth_id,auth_token,user_type,institute_Id,delete_CommentId)

    }


}
