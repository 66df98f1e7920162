/*
 * Gson maps success, message and the notification key into these fields. Each Notification item
 * carries a type string and a message string.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the notification list call: one page of the user's notifications.
 */
public class NotificationBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returned as is. With no paging fields here, which page this holds depends on the request.
     */
    @SerializedName("notification")
    @Expose
    private ArrayList<Notification> notification;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Notification> getNotification() {
        return notification;
    }
}
