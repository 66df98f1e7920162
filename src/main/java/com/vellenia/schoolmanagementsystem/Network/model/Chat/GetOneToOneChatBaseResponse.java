package com.vellenia.schoolmanagementsystem.Network.model.Chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the one-to-one chat call: the messages between the user and one other user.
 */
public class GetOneToOneChatBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("chatData")
    @Expose
    private ArrayList<ChatDatum> chatData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ChatDatum> getChatData() {
        return chatData;
    }
}
