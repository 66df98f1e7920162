/*
 * Wraps the by-student doubt reply: Gson parses doubtsData into DoubtStudentDatum objects next to
 * the success and message strings. The key here is doubtsData while DoubtListBaseResponse reads
 * doubsData, so the two classes are not interchangeable.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the doubt list grouped by student for one batch.
 */
public class DoubtStudentListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("doubtsData")
    @Expose
    private ArrayList<DoubtStudentDatum> doubtsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DoubtStudentDatum> getDoubtsData() {
        return doubtsData;
    }
}
