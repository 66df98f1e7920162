package com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the device-access request list: the students asking to log in on a new device.
 */
public class RequestPermissionListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("aboutUsData")
    @Expose
    private ArrayList<RequestStudList> aboutUsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<RequestStudList> getAboutUsData() {
        return aboutUsData;
    }
}
