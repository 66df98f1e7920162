/*
 * Gson fills one announcement from the JSON keys named in the annotations, and the getters return
 * the strings unchanged. The added date is kept as text, so sorting or reformatting it needs a
 * parse in whatever format the server sends. Any field whose key is absent stays null.
 */
package com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One announcement: its id, title, text and date.
 */
public class AnnouncementDatum {

    @SerializedName("khcAnnouncementId")
    @Expose
    private String khcAnnouncementId;

    @SerializedName("announcementTitle")
    @Expose
    private String announcementTitle;

    @SerializedName("announcementDescription")
    @Expose
    private String announcementDescription;

    @SerializedName("announcementAddedDate")
    @Expose
    private String announcementAddedDate;

    public String getKhcAnnouncementId() {
        return khcAnnouncementId;
    }

    public String getAnnouncementTitle() {
        return announcementTitle;
    }

    public String getAnnouncementDescription() {
        return announcementDescription;
    }

    public String getAnnouncementAddedDate() {
        return announcementAddedDate;
    }
}
