package com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the teacher batch call: every batch, marked with whether the teacher has it.
 */
public class TeacherBaseReponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("batchListData")
    @Expose
    private ArrayList<TeacherBatchDatum> batchListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TeacherBatchDatum> getBatchListData() {
        return batchListData;
    }
}
