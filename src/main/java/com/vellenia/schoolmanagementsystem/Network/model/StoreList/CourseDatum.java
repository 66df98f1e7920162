/*
 * Maps one element of the store list's courseData array: course id, title, description, prices,
 * validity, thumbnail and the subscription flag, all as strings set by Gson and read through
 * getters.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One store course, with whether the user has subscribed to it ("1").
 */
public class CourseDatum {

    /**
     * The course id is what a caller needs to request that course's detail, content or tests; it
     * is kept as a string.
     */
    @SerializedName("courseId")
    @Expose
    private String courseId;

    @SerializedName("courseTitle")
    @Expose
    private String courseTitle;

    @SerializedName("courseDescription")
    @Expose
    private String courseDescription;

    @SerializedName("coursePrice")
    @Expose
    private String coursePrice;

    @SerializedName("courseOfferPrice")
    @Expose
    private String courseOfferPrice;

    @SerializedName("courseValidity")
    @Expose
    private String courseValidity;

    @SerializedName("courseThumbnail")
    @Expose
    private String courseThumbnail;

    /**
     * Bound to the key is_subscribed; being a string, it is compared as text ("1") rather than
     * tested as a number or boolean.
     */
    @SerializedName("is_subscribed")
    @Expose
    private String mIs_subscribed;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public String getCourseOfferPrice() {
        return courseOfferPrice;
    }

    public String getCourseValidity() {
        return courseValidity;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    /**
     * The getter keeps the field's underscore and capital M, so callers use getMIs_subscribed.
     */
    public String getMIs_subscribed() {
        return mIs_subscribed;
    }
}
