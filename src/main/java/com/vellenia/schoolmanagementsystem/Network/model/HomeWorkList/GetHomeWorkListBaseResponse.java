/*
 * Gson reads success, message and homeworkData into these fields. No running-or-previous marker is
 * kept, so which list this holds depends only on the call that produced it.
 */
package com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the running or previous homework list of one batch.
 */
public class GetHomeWorkListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the key is absent, and empty if the server sent an empty array.
     */
    @SerializedName("homeworkData")
    @Expose
    private ArrayList<HomeworkDatum> homeworkData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<HomeworkDatum> getHomeworkData() {
        return homeworkData;
    }
}
