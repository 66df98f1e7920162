/*
 * Wraps the student list call's JSON: success and message as strings and studentListData as a list
 * of StoreStudentDatum filled by Gson.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the subscribed / not-subscribed student list of one store course.
 */
public class StoreStudentListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the key is missing, empty for an empty array; the selection flags inside start false
     * for each parsed row.
     */
    @SerializedName("studentListData")
    @Expose
    private ArrayList<StoreStudentDatum> studentListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StoreStudentDatum> getStudentListData() {
        return studentListData;
    }
}
