/*
 * Wraps the content call's JSON: success and message as strings, and courseContentData as a list
 * that Gson fills with one CourseContentDatum per array element.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of a store course's content list (videos or PDFs).
 */
public class StoreContentBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the key is absent and empty for an empty JSON array, so callers check for null
     * before iterating.
     */
    @SerializedName("courseContentData")
    @Expose
    private ArrayList<CourseContentDatum> courseContentData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CourseContentDatum> getCourseContentData() {
        return courseContentData;
    }
}
