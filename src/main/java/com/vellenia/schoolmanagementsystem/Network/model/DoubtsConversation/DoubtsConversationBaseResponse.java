/*
 * Wraps a doubt's conversation reply: Gson parses doubtsData into DoubtsConversationDatum objects
 * in JSON array order, beside the success and message strings. Nothing here checks how many
 * entries arrived, so reading entry 1 of a one-entry list throws IndexOutOfBoundsException.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DoubtsConversation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of one doubt's conversation: entry 0 is the question, entry 1 the reply.
 */
public class DoubtsConversationBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("doubtsData")
    @Expose
    private ArrayList<DoubtsConversationDatum> doubtsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DoubtsConversationDatum> getDoubtsData() {
        return doubtsData;
    }
}
