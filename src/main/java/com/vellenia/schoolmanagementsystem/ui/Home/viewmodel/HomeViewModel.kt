/*
 * Backs the home screen with three independent requests: batch list, about-us details and banner
 * list. Each request has its own repository and response field. A fetch method passes its four
 * strings on in order and replaces its field with the LiveData the repository returns, so the UI
 * must observe that field after the call. The three pairs share no state and can be called in any
 * order.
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

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    var batchRepository: BatchRepository? = BatchRepository()
    /**
     * Assigning a new object here leaves observers of this initial MutableLiveData detached,
     * because this class never posts a value to it.
     */
    var batchListBaseResponse: LiveData<BatchListBaseResponse>? = MutableLiveData()

    var aboutUsRepository:AboutUsRepository? = AboutUsRepository()
    var aboutUsBaseResponse: LiveData<AboutUsBaseResponse>? = MutableLiveData()

    var bannerListRepository: BannerRepository? = BannerRepository()
    var bannerBaseResponse: LiveData<GetBannerBaseResponse>? = MutableLiveData()


    /**
     * The batch and banner requests take a device id and FCM token, while the about-us request
     * takes auth credentials instead.
     */
    fun fetchBatchListInfo(
        device_id: String = "",
        fcm_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
    ) {
        batchListBaseResponse =
            batchRepository?.BatchList(
                device_id,
                fcm_token,
                user_type,
                institute_Id,
            )
    }

    fun fetchAboutusInfo(
        auth_id: String = "",
        auth_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
    ) {
        aboutUsBaseResponse =
            aboutUsRepository?.AboutUsDetail(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
            )
    }


    fun fetchBannerListInfo(
        device_id: String = "",
        fcm_token: String ="",
        user_type: String ="",
        institute_Id: String ="",
    ) {
        bannerBaseResponse =
            bannerListRepository?.BannerList(
                device_id,
                fcm_token,
                user_type,
                institute_Id,
            )
    }
}
