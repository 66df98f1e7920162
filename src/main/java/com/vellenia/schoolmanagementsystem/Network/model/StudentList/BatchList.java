package com.vellenia.schoolmanagementsystem.Network.model.StudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batch a student belongs to (shown by name in the student row).
 */
public class BatchList {

    @SerializedName("batchName")
    @Expose
    private String batchName;

    public String getBatchName() {
        return batchName;
    }
}
