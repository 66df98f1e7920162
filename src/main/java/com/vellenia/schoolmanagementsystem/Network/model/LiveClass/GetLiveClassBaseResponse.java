/*
 * Gson fills success, message and liveClassListData. The class holds no scheduled-or-past marker,
 * so that split depends only on which request returned it.
 */
package com.vellenia.schoolmanagementsystem.Network.model.LiveClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the scheduled or past live class list of one batch.
 */
public class GetLiveClassBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The getter returns this same instance. It is null when the key is missing.
     */
    @SerializedName("liveClassListData")
    @Expose
    private ArrayList<LiveClassListDatum> liveClassListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LiveClassListDatum> getLiveClassListData() {
        return liveClassListData;
    }
}
