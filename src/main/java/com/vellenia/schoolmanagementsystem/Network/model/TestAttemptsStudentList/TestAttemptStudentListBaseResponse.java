/*
 * Gson envelope for the attempted-students reply: the success flag and message as strings, and
 * testStudentsData parsed into TestStudentsDatum rows.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the list of students who attempted one test.
 */
public class TestAttemptStudentListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("testStudentsData")
    @Expose
    private ArrayList<TestStudentsDatum> testStudentsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed list, or null when testStudentsData is missing; an empty JSON array
     * yields an empty list instead.
     */
    public ArrayList<TestStudentsDatum> getTestStudentsData() {
        return testStudentsData;
    }
}
