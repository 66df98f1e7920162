/*
 * Gson maps success, message and liveClassStudentData into these fields. The list items are
 * LiveClassStudentList rows holding a name and a contact number.
 */
package com.vellenia.schoolmanagementsystem.Network.model.LiveClassStudent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the list of students who joined one live class.
 */
public class GetLiveClassStudent {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the key is missing. The getter hands back this same list, not a copy.
     */
    @SerializedName("liveClassStudentData")
    @Expose
    private ArrayList<LiveClassStudentList> liveClassStudentData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LiveClassStudentList> getLiveClassStudentData() {
        return liveClassStudentData;
    }
}
