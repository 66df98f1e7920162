/*
 * Holds one live class as nine strings filled by Gson and never changed afterwards, since there
 * are no setters. Fields with an m prefix map to JSON keys without it. Their getters carry getm
 * names, while @SerializedName fixes the key that is read.
 */
package com.vellenia.schoolmanagementsystem.Network.model.LiveClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live class: title, start, who created it, how it is streamed and whether it is live.
 */
public class LiveClassListDatum {

    @SerializedName("liveClassId")
    @Expose
    private String liveClassId;

    @SerializedName("liveClassTitle")
    @Expose
    private String liveClassTitle;

    /**
     * Date and time arrive as two separate raw strings. Combining them into one moment is left to
     * callers.
     */
    @SerializedName("liveClassStartDate")
    @Expose
    private String liveClassStartDate;

    @SerializedName("liveClassStartTime")
    @Expose
    private String liveClassStartTime;

    @SerializedName("liveClassCreatedBy")
    @Expose
    private String mLiveClassCreatedBy;

    @SerializedName("liveClassCreatedName")
    @Expose
    private String mLiveClassCreatedName;

    @SerializedName("liveClassMethod")
    @Expose
    private String mLiveClassMethod;

    @SerializedName("liveClassUrl")
    @Expose
    private String mLiveClassUrl;

    /**
     * The live status is text as well, read from goLiveClassStatus. The class does not derive it
     * from the start date and time.
     */
    @SerializedName("goLiveClassStatus")
    @Expose
    private String mGoLiveClassStatus;

    public String getLiveClassId() {
        return liveClassId;
    }

    public String getLiveClassTitle() {
        return liveClassTitle;
    }

    public String getLiveClassStartDate() {
        return liveClassStartDate;
    }

    public String getLiveClassStartTime() {
        return liveClassStartTime;
    }

    public String getmLiveClassCreatedBy() {
        return mLiveClassCreatedBy;
    }

    public String getmLiveClassCreatedName() {
        return mLiveClassCreatedName;
    }

    public String getmLiveClassMethod() {
        return mLiveClassMethod;
    }

    public String getmLiveClassUrl() {
        return mLiveClassUrl;
    }

    public String getmGoLiveClassStatus() {
        return mGoLiveClassStatus;
    }
}
