/*
 * Holds one doubt from the by-student reply as six strings that Gson reads by key, with the same
 * fields and getters as DoubtDatum. The two classes share no supertype, so code written for one
 * cannot take the other without converting.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One doubt of a student in the by-student list.
 */
public class DoubtStudentDatum {

    @SerializedName("doubtsid")
    @Expose
    private String doubtsid;

    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String mStudentName;

    @SerializedName("doubtRemarks")
    @Expose
    private String doubtRemarks;

    /**
     * doubtPic is a single string, so this entry can carry only one picture reference per doubt.
     */
    @SerializedName("doubtPic")
    @Expose
    private String doubtPic;

    @SerializedName("addedDate")
    @Expose
    private String addedDate;

    public String getDoubtsid() {
        return doubtsid;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getMStudentName() {
        return mStudentName;
    }

    public String getDoubtRemarks() {
        return doubtRemarks;
    }

    public String getDoubtPic() {
        return doubtPic;
    }

    public String getAddedDate() {
        return addedDate;
    }
}
