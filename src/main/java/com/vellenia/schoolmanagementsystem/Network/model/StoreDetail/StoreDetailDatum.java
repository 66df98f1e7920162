/*
 * Gson fills one course detail object with title, description, both prices, validity and
 * thumbnail, all as strings, each returned unchanged by its getter.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The detail of one store course.
 */
public class StoreDetailDatum {

    @SerializedName("courseTitle")
    @Expose
    private String courseTitle;

    @SerializedName("courseDescription")
    @Expose
    private String courseDescription;

    /**
     * Price and offer price are both text; any discount shown to a user has to be computed by the
     * caller after parsing both, e.g. "500" and "350" give 150.
     */
    @SerializedName("coursePrice")
    @Expose
    private String coursePrice;

    @SerializedName("courseOfferPrice")
    @Expose
    private String courseOfferPrice;

    /**
     * The validity value is passed on exactly as the server sends it; its unit is not fixed by
     * this class.
     */
    @SerializedName("courseValidity")
    @Expose
    private String courseValidity;

    @SerializedName("courseThumbnail")
    @Expose
    private String courseThumbnail;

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
}
