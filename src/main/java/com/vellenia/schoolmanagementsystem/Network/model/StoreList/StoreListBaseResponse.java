/*
 * Wraps the store list call's JSON: success and message as strings and courseData as a list that
 * Gson fills with one CourseDatum per course.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the store's course list.
 */
public class StoreListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the key is absent, empty for an empty array; check before iterating.
     */
    @SerializedName("courseData")
    @Expose
    private ArrayList<CourseDatum> courseData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CourseDatum> getCourseData() {
        return courseData;
    }
}
