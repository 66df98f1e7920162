package com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batch for a teacher; isAllow is 1 when the teacher has it (the picker toggles it).
 */
public class TeacherBatchDatum {

    @SerializedName("batchId")
    @Expose
    private String batchId;

    @SerializedName("batchName")
    @Expose
    private String batchName;

    @SerializedName("isAllow")
    @Expose
    private int isAllow;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(int isAllow) {
        this.isAllow = isAllow;
    }
}
