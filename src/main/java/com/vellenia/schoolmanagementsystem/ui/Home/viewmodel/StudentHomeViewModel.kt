/*
 * Holds the student home screen's batch list, about-us, banner and subscription results as
 * LiveData fields. Each field is filled by one fetch method that forwards its arguments to a
 * repository. A fetch call swaps the field for the LiveData object the repository returns rather
 * than posting into the existing one. So a caller should read and observe the field after calling
 * its fetch method, because an observer attached earlier stays on the old object. The batch
 * repository serves both the batch list and the student subscription.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Banner.GetBannerBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.AboutUsRepository
import com.vellenia.schoolmanagementsystem.data.repository.BannerRepository
import com.vellenia.schoolmanagementsystem.data.repository.BatchRepository

class StudentHomeViewModel(application: Application) : AndroidViewModel(application)
{
    var batchRepository: BatchRepository? = BatchRepository()
    /**
     * Starts as an empty MutableLiveData so the field is non-null before any fetch; nothing in
     * this class posts into it.
     */
    var batchListBaseResponse : LiveData<BatchListBaseResponse>? = MutableLiveData<BatchListBaseResponse>()

    var baseResponse : LiveData<BaseResponse>? = MutableLiveData<BaseResponse>()

    var aboutUsRepository: AboutUsRepository? = AboutUsRepository()
    var aboutUsBaseResponse : LiveData<AboutUsBaseResponse>? = MutableLiveData<AboutUsBaseResponse>()

    var bannerListRepository: BannerRepository? = BannerRepository()
    var bannerBaseResponse : LiveData<GetBannerBaseResponse>? = MutableLiveData<GetBannerBaseResponse>()

    /**
     * Every argument defaults to an empty string, so a call with no arguments still reaches the
     * repository with four empty values. If batchRepository has been set to null, the safe call
     * makes batchListBaseResponse null.
     */
    fun fetchBatchListInfo(device_id:String="", fcm_token:String = "", user_type:String = "", institute_Id:String = "")
    {
        batchListBaseResponse = batchRepository?.BatchList(device_id, fcm_token, user_type, institute_Id)
    }

    fun fetchAboutusInfo(auth_id:String = "", auth_token:String = "", user_type:String = "", institute_Id:String = "")
    {
        aboutUsBaseResponse = aboutUsRepository?.AboutUsDetail(auth_id, auth_token, user_type, institute_Id)
    }

    fun fetchBannerListInfo(device_id:String="", fcm_token:String = "", user_type:String = "", institute_Id:String = "")
    {
        bannerBaseResponse = bannerListRepository?.BannerList(device_id, fcm_token, user_type, institute_Id)
    }

    /**
     * Forwards all thirteen strings in the same order to StudentSubscription, and is the only
     * method here that writes baseResponse.
     */
    fun fetchStudentSubscriptionInfo(auth_id:String = "", auth_token:String = "", user_type:String="",
                                     institute_Id:String = "", batch_Id: String = "", subscription_Name: String = "",
                                     subscription_ContactNumber:String = "", subscription_Amount:String = "",
                                     subscription_Key:String = "", subscription_Address:String = "", subscription_City:String = "",
                                     subscription_State:String = "", subscription_Pincode:String = "")
    {
        baseResponse = batchRepository?.StudentSubscription(auth_id, auth_token, user_type, institute_Id, batch_Id, subscription_Name, subscription_ContactNumber,
            subscription_Amount, subscription_Key, subscription_Address, subscription_City, subscription_State,
            subscription_Pincode)
    }
}
