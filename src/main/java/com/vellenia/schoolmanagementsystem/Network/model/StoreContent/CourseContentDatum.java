/*
 * Maps one element of the course content array onto string fields through Gson, one field per JSON
 * key, each read back through a getter. contentFileType and contentAvailability stay raw strings,
 * so callers compare them as text.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreContent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video or PDF of a store course; contentAvailability "0" means free, "1" that it needs a purchase.
 */
public class CourseContentDatum {

    @SerializedName("courseContentId")
    @Expose
    private String courseContentId;

    @SerializedName("contentTitle")
    @Expose
    private String contentTitle;

    @SerializedName("contentDetail")
    @Expose
    private String contentDetail;

    @SerializedName("contentFile")
    @Expose
    private String contentFile;

    @SerializedName("contentFileType")
    @Expose
    private String contentFileType;

    @SerializedName("contentAvailability")
    @Expose
    private String contentAvailability;

    /**
     * The added date is passed on as the server's text; no parsing is done here.
     */
    @SerializedName("contentAddedDate")
    @Expose
    private String contentAddedDate;

    /**
     * Bound to the key thumbNail; both getters at the end of the class return this same field.
     */
    @SerializedName("thumbNail")
    @Expose
    private String mThumbNail;

    public String getCourseContentId() {
        return courseContentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public String getContentFile() {
        return contentFile;
    }

    public String getContentFileType() {
        return contentFileType;
    }

    public String getContentAvailability() {
        return contentAvailability;
    }

    public String getContentAddedDate() {
        return contentAddedDate;
    }

    public String getMThumbNail() {
        return mThumbNail;
    }

    /**
     * Returns the same field as getMThumbNail; only the case of the m differs, so either name
     * gives the same value.
     */
    public String getmThumbNail() {
        return mThumbNail;
    }
}
