/*
 * Gson fills the success and message strings and a list of StudentListDatum entries from the JSON
 * keys shown. The list is null when the studentListData key is absent, so it needs a check before
 * use.
 */
package com.vellenia.schoolmanagementsystem.Network.model.BatchStudent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the enrolled / not-enrolled student list of one batch.
 */
public class BatchStudentListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("studentListData")
    @Expose
    private ArrayList<StudentListDatum> studentListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StudentListDatum> getStudentListData() {
        return studentListData;
    }
}
