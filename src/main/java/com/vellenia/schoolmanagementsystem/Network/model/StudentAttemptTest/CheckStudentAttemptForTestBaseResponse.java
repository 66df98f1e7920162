/*
 * Wraps the attempt check's JSON: success and message as strings, one Overview object for the
 * summary, and studentsData as a list of StudentsDatum, one per attempt.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of one student's attempts at one test: the overview and each attempt.
 */
public class CheckStudentAttemptForTestBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A single object rather than a list; null if the key is absent.
     */
    @SerializedName("overview")
    @Expose
    private Overview overview;

    /**
     * Null if the key is missing and empty when there are no attempts.
     */
    @SerializedName("studentsData")
    @Expose
    private ArrayList<StudentsDatum> studentsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Overview getOverview() {
        return overview;
    }

    public ArrayList<StudentsDatum> getStudentsData() {
        return studentsData;
    }
}
