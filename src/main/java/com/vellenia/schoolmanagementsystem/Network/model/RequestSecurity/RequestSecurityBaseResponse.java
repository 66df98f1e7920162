/*
 * Gson fills success, message and the popup_code key. The code is kept as a string, so callers
 * compare text.
 */
package com.vellenia.schoolmanagementsystem.Network.model.RequestSecurity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a student's device-access request: the popup code ("1"/"2" = still waiting).
 */
public class RequestSecurityBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Uses the same key and field name as in the sign-in reply.
     */
    @SerializedName("popup_code")
    @Expose
    private String mPopup_code;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getmPopup_code() {
        return mPopup_code;
    }
}
