package com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the announcement list call: one page of a batch's announcements (or messages to all).
 */
public class GetAnnouncementListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("announcementData")
    @Expose
    private ArrayList<AnnouncementDatum> announcementData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<AnnouncementDatum> getAnnouncementData() {
        return announcementData;
    }
}
