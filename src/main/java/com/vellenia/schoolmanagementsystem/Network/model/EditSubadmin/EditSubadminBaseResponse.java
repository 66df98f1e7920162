package com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the admin profile edit: the admin's session data after the change.
 */
public class EditSubadminBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userData")
    @Expose
    private UserData userData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserData getUserData() {
        return userData;
    }
}
