/*
 * Builds Retrofit calls for the batch list and about-us endpoints without running them. Each
 * method fills a form-field map with the four shared credential keys, logs it through HashMapLog
 * under the method's name, and asks ApiClient for a fresh service proxy. The returned Call has not
 * started, so the caller must enqueue or execute it, and a Call can run only once.
 */
package com.vellenia.schoolmanagementsystem.Network.servicecall;

import android.content.Context;

import com.example.myapplication.admgmt.utils.network.ApiClient;
import com.vellenia.schoolmanagementsystem.Network.HashMapLog;
import com.vellenia.schoolmanagementsystem.Network.model.AboutUs.AboutUsBaseResponse;
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse;
import com.vellenia.schoolmanagementsystem.data.api.AboutUsApiInterface;
import com.vellenia.schoolmanagementsystem.data.api.BatchApiInterface;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Builds the calls that a screen enqueues itself, without a repository or view model in between.
 * The request keys are the ones BatchRepository.BatchList and AboutUsRepository.AboutUsDetail send.
 */
public class ServiceCall {

    public static Call<BatchListBaseResponse> callGetBatchList(Context context, String authId, String authToken,
                                                               String userType, String instituteId) {
        // A new map per call keeps requests independent; a null argument stays in the map, and
        // Retrofit rejects it when the request is built.
        HashMap<String, String> params = new HashMap<>();
        params.put("authId", authId);
        params.put("authToken", authToken);
        params.put("userType", userType);
        params.put("instituteId", instituteId);
        HashMapLog.getHashMapLog("callGetBatchList", params);
        // create builds a new BatchApiInterface proxy on every call rather than reusing one.
        return ApiClient.Companion.getApiClient().create(BatchApiInterface.class).BatchList(params);
    }

    public static Call<AboutUsBaseResponse> callAboutUsDetail(Context context, String authId, String authToken,
                                                              String userType, String instituteId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("authId", authId);
        params.put("authToken", authToken);
        params.put("userType", userType);
        params.put("instituteId", instituteId);
        HashMapLog.getHashMapLog("callAboutUsDetail", params);
        return ApiClient.Companion.getApiClient().create(AboutUsApiInterface.class).AboutUsDetail(params);
    }
}
