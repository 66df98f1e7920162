package com.vellenia.schoolmanagementsystem.Network.model.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification: its type (shown as the header) and its text.
 */
public class Notification {

    @SerializedName("notiType")
    @Expose
    private String notiType;

    @SerializedName("notiMessage")
    @Expose
    private String notiMessage;

    public String getNotiType() {
        return notiType;
    }

    public String getNotiMessage() {
        return notiMessage;
    }
}
