/*
 * Wraps the admin list call's JSON: success and message as strings and subadminData as a list that
 * Gson fills with one SubadminDatum per admin.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SubAdmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the admin list call: the admins a student can chat with.
 */
public class SubAdminListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The key is spelled subadminData, with a lower-case a, and must match the server's key
     * exactly.
     */
    @SerializedName("subadminData")
    @Expose
    private ArrayList<SubadminDatum> subadminData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SubadminDatum> getSubadminData() {
        return subadminData;
    }
}
