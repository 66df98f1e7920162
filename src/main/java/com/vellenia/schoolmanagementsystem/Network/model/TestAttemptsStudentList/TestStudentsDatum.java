/*
 * Gson data holder for one student row in the attempts list; each field is a string read straight
 * from the reply.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student who attempted a test.
 */
public class TestStudentsDatum {

    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    /**
     * The JSON key is the all-lowercase studentemail, unlike the camel-case keys beside it, so the
     * SerializedName value must keep that spelling.
     */
    @SerializedName("studentemail")
    @Expose
    private String studentemail;

    public String getStudentId() {
        return studentId;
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
}
