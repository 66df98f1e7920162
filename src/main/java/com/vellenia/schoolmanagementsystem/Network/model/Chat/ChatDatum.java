package com.vellenia.schoolmanagementsystem.Network.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message: who sent it (user type), the text and the time it was added.
 */
public class ChatDatum {

    @SerializedName("senderUserType")
    @Expose
    private String senderUserType;

    @SerializedName("chatMessage")
    @Expose
    private String chatMessage;

    @SerializedName("addedTime")
    @Expose
    private String mAddedTime;

    public String getSenderUserType() {
        return senderUserType;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public String getmAddedTime() {
        return mAddedTime;
    }
}
