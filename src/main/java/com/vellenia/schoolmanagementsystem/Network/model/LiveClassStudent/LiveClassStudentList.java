/*
 * Two Gson-set strings with no setters describe one joined student.
 */
package com.vellenia.schoolmanagementsystem.Network.model.LiveClassStudent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student who joined a live class.
 */
public class LiveClassStudentList {

    @SerializedName("liveClassStudentName")
    @Expose
    private String liveClassStudentName;

    /**
     * Kept as a string, so the number stays in whatever form the reply sent it.
     */
    @SerializedName("liveClassStudentContactNumber")
    @Expose
    private String liveClassStudentContactNumber;

    public String getLiveClassStudentName() {
        return liveClassStudentName;
    }

    public String getLiveClassStudentContactNumber() {
        return liveClassStudentContactNumber;
    }
}
