/*
 * Gson parses both batch kinds of one answer into two lists, BatchListDatum for regular batches
 * and PenDriveBatchListData for pen-drive ones. Both lists sit beside the usual success and
 * message strings.
 */
package com.vellenia.schoolmanagementsystem.Network.model.BatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the batch list call: the regular batches and the pen-drive batches of the institute.
 */
public class BatchListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("batchListData")
    @Expose
    private ArrayList<BatchListDatum> batchListData;

    @SerializedName("penDriveBatchListData")
    @Expose
    private ArrayList<PenDriveBatchListData> mPenDriveBatchListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BatchListDatum> getBatchListData() {
        return batchListData;
    }

    /**
     * This getter and the next one return the same field, so both spellings always give the same
     * list. That list is null when the penDriveBatchListData key is missing.
     */
    public ArrayList<PenDriveBatchListData> getMPenDriveBatchListData() {
        return mPenDriveBatchListData;
    }

    public ArrayList<PenDriveBatchListData> getmPenDriveBatchListData() {
        return mPenDriveBatchListData;
    }
}
