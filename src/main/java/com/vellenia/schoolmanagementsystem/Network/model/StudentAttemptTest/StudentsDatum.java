/*
 * Maps one attempt of a student at a test: result id, student name, number and email, the
 * percentage, and the date and time, all as strings set by Gson and read through getters.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attempt of a student at a test.
 */
public class StudentsDatum {

    @SerializedName("resultId")
    @Expose
    private String resultId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    /**
     * The key is all lower case, studentemail, and must match the server exactly; the getter keeps
     * the same spelling.
     */
    @SerializedName("studentemail")
    @Expose
    private String studentemail;

    /**
     * Bound to the key precentage as spelled; the value is text, so a caller that sorts attempts
     * by score parses it first.
     */
    @SerializedName("precentage")
    @Expose
    private String precentage;

    @SerializedName("testDate")
    @Expose
    private String testDate;

    @SerializedName("testTime")
    @Expose
    private String testTime;

    public String getResultId() {
        return resultId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentContactNumber() {
        return studentContactNumber;
    }

    public String getStudentemail() {
        return studentemail;
    }

    public String getPrecentage() {
        return precentage;
    }

    public String getTestDate() {
        return testDate;
    }

    public String getTestTime() {
        return testTime;
    }
}
