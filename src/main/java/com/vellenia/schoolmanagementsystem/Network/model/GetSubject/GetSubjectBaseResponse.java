/*
 * Gson fills the success, message and subjectListData keys into these fields. Each
 * SubjectListDatum item also carries a device-side selection flag.
 */
package com.vellenia.schoolmanagementsystem.Network.model.GetSubject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the subject list of one batch.
 */
public class GetSubjectBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The getter returns this same list instance, so flag changes made on its items stay with this
     * response.
     */
    @SerializedName("subjectListData")
    @Expose
    private ArrayList<SubjectListDatum> subjectListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SubjectListDatum> getSubjectListData() {
        return subjectListData;
    }
}
