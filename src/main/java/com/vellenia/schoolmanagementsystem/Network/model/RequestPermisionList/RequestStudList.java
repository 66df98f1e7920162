/*
 * Holds one requesting student as five Gson-set strings plus a boolean with no Gson annotation.
 * isIs_selected and getIs_selected both return that boolean, and setIs_selected is its only writer
 * here. Toggling a row therefore changes nothing that came from the reply.
 */
package com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student asking for device access; is_selected is the row's checkbox state on this device.
 */
public class RequestStudList {

    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    /**
     * Fields with an m prefix map to keys without it, such as studentPhoto.
     */
    @SerializedName("studentPhoto")
    @Expose
    private String mStudentPhoto;

    @SerializedName("studentNumber")
    @Expose
    private String mStudentNumber;

    @SerializedName("studentEmail")
    @Expose
    private String mStudentEmail;

    private boolean is_selected;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getmStudentPhoto() {
        return mStudentPhoto;
    }

    public String getmStudentNumber() {
        return mStudentNumber;
    }

    public String getmStudentEmail() {
        return mStudentEmail;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
