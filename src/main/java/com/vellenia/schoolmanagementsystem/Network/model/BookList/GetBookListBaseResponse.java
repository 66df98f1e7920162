/*
 * Wraps the book list reply: Gson maps the top-level success and message strings and parses the
 * announcementData array into AnnouncementDatum objects. getAnnouncementData hands back that same
 * ArrayList instance, or null when the key is absent.
 */
package com.vellenia.schoolmanagementsystem.Network.model.BookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the book list call: the books of a batch.
 */
public class GetBookListBaseResponse {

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
