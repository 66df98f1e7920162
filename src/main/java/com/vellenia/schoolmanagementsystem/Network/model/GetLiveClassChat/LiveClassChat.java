/*
 * Holds one parsed chat message as four strings set only by Gson. The class does not check the
 * message type, so which of the text and media fields holds a value depends only on what the reply
 * sent.
 */
package com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message of a live class: text, or "media" with an image.
 */
public class LiveClassChat {

    @SerializedName("liveClassMessageType")
    @Expose
    private String liveClassMessageType;

    @SerializedName("liveClassMessage")
    @Expose
    private String liveClassMessage;

    /**
     * Nothing here ties this value to the type field. It is whatever the reply carried, possibly
     * null.
     */
    @SerializedName("liveClassMedia")
    @Expose
    private String liveClassMedia;

    @SerializedName("liveClassStudentName")
    @Expose
    private String liveClassStudentName;

    public String getLiveClassMessageType() {
        return liveClassMessageType;
    }

    public String getLiveClassMessage() {
        return liveClassMessage;
    }

    public String getLiveClassMedia() {
        return liveClassMedia;
    }

    public String getLiveClassStudentName() {
        return liveClassStudentName;
    }
}
