/*
 * Gson maps the reply's success, message and liveClassChatData keys into these fields. Success is
 * kept as a string, so callers compare text rather than a boolean.
 */
package com.vellenia.schoolmanagementsystem.Network.model.GetLiveClassChat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of one page of a live class's chat messages.
 */
public class GetLiveClassChatBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The getter returns this list itself, not a copy. It is null when the key is missing.
     */
    @SerializedName("liveClassChatData")
    @Expose
    private ArrayList<LiveClassChat> liveClassChatData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<LiveClassChat> getLiveClassChatData() {
        return liveClassChatData;
    }
}
