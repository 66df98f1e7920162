/*
 * Maps one student row of a store course's student list; the five server fields are filled by Gson
 * and read through getters, while is_selected is a plain flag that callers set and read on the
 * device.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student in a store course's student list, with the row's check flag.
 */
public class StoreStudentDatum {

    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    @SerializedName("studentEmail")
    @Expose
    private String studentEmail;

    @SerializedName("studentProfilePhoto")
    @Expose
    private String studentProfilePhoto;

    // Set on the device only; the server does not send it.
    private boolean is_selected;

    /**
     * Returned unchanged as a string, the same as every other server field in this class.
     */
    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentContactNumber() {
        return studentContactNumber;
    }

    public String getStudentEmail() {
        return studentEmail;
    }

    public String getStudentProfilePhoto() {
        return studentProfilePhoto;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    /**
     * Changes this object in place; the flag lives only in this instance, so a newly parsed list
     * has its own flags.
     */
    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
