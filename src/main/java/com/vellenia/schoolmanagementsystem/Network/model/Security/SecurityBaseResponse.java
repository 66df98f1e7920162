/*
 * Holds only success and message, both strings set by Gson. Gson skips any other keys in the
 * reply, since no field here matches them.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Security;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the security settings list call.
 */
public class SecurityBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
