/*
 * Gson fills these fields from the gallery reply by reflection. There are no setters, so the
 * getters only return what the JSON held.
 */
package com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the gallery list call: the images of a batch.
 */
public class GalleryListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Read from the JSON key announcementData. Gson leaves it null if that key is missing.
     */
    @SerializedName("announcementData")
    @Expose
    private ArrayList<GalleryDatum> announcementData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<GalleryDatum> getAnnouncementData() {
        return announcementData;
    }
}
