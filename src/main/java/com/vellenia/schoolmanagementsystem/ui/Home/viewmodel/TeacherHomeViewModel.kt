/*
 * Backs a teacher home screen with three independent request paths (batch list, about-us details
 * and banner list), each pairing its own repository with its own LiveData field. A fetch method
 * forwards its arguments in order to the matching repository and replaces that field with the
 * LiveData returned, so observation must be set up after the fetch. The batch and banner calls
 * take device and FCM token values, while the about-us call takes an auth id and token.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.AboutUsRepository
import com.vellenia.schoolmanagementsystem.data.repository.BannerRepository
import com.vellenia.schoolmanagementsystem.data.repository.BatchRepository

class TeacherHomeViewModel(application: Application) : AndroidViewModel(application) {

    var batchRepository: BatchRepository? = null
    var batchListBaseResponse: LiveData<BatchListBaseResponse>? = null

    var aboutUsRepository: AboutUsRepository? = null
    var aboutUsBaseResponse: LiveData<AboutUsBaseResponse>? = null

    var bannerListRepository: BannerRepository? = null
    var bannerBaseResponse: LiveData<GetBannerBaseResponse>? = null

    /**
     * Fills every LiveData field with an empty MutableLiveData so the screen can reference each
     * one before any fetch runs.
     */
    init {
        batchRepository = BatchRepository()
        batchListBaseResponse = MutableLiveData()

        aboutUsRepository = AboutUsRepository()
        aboutUsBaseResponse = MutableLiveData()

        bannerListRepository = BannerRepository()
        bannerBaseResponse = MutableLiveData()

    }

    fun fetchBatchListInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",

        ) {
        // Becomes null if batchRepository is null, because the safe call then returns no LiveData.
        batchListBaseResponse =
            batchRepository?.BatchList(
                device_id,
                fcm_token,
                user_type,
                institute_Id
            )

    }

    fun fetchAboutusInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",

        ) {
        aboutUsBaseResponse =
            aboutUsRepository?.AboutUsDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id
            )

    }

    /**
     * Same shape as fetchBatchListInfo, but it goes through the banner repository and writes its
     * own separate LiveData field.
     */
    fun fetchBannerListInfo(
        device_id: String = "",
        fcm_token: String = "",
        user_type: String = "",
        institute_Id: String = "",

        ) {
        bannerBaseResponse =
            bannerListRepository?.BannerList(
                device_id,
                fcm_token,
                user_type,
                institute_Id
            )

    }


}
