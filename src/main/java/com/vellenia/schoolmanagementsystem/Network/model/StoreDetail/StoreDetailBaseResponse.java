/*
 * Wraps the detail call's JSON: success and message as strings and courseData as a list of
 * StoreDetailDatum filled by Gson.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of one store course's detail.
 */
public class StoreDetailBaseResponse {

    /**
     * success is text, not a boolean, so callers compare its value as a string.
     */
    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Sent as an array; the list is null if the key is missing and empty for an empty array.
     */
    @SerializedName("courseData")
    @Expose
    private ArrayList<StoreDetailDatum> courseData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StoreDetailDatum> getCourseData() {
        return courseData;
    }
}
