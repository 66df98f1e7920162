/*
 * Gson data holder for a batch within a teacher entry; besides parsing, the two-argument
 * constructor lets code build an entry by hand.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TeacherList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batch of a teacher, with the module ids the teacher may use there ("0" = all).
 */
public class BatchList {

    @SerializedName("batchId")
    @Expose
    private String batchId;

    @SerializedName("batchName")
    @Expose
    private String batchName;

    @SerializedName("moduleIds")
    @Expose
    private String moduleIds;

    /**
     * Gson uses this no-argument constructor when it creates parsed entries.
     */
    public BatchList() {
    }

    /**
     * Builds an entry without module ids, so getModuleIds returns null for it.
     */
    public BatchList(String batchId, String batchName) {
        this.batchId = batchId;
        this.batchName = batchName;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getModuleIds() {
        return moduleIds;
    }
}
