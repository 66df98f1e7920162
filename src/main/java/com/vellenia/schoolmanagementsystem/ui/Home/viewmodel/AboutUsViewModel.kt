/*
 * Holds the about-us result for a screen. fetchAboutusInfo asks AboutUsRepository for a LiveData
 * and stores it in aboutUsBaseResponse, so observers must attach after each call.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.AboutUsRepository

class AboutUsViewModel(application: Application) : AndroidViewModel(application) {

    var aboutUsRepository: AboutUsRepository? = AboutUsRepository()
    var aboutUsBaseResponse: LiveData<AboutUsBaseResponse>? = MutableLiveData()

    fun fetchAboutusInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = ""
    ) {
        // Replaces the field rather than posting a value into it, so the initial MutableLiveData
        // never receives data; if the repository is null, the field becomes null.
        aboutUsBaseResponse =
            aboutUsRepository?.AboutUsDetail(auth_id, auth_token, user_type, institute_Id)

    }
}
