/*
 * Gson parses the whole sign-in reply in one pass, building the nested UserData and Settings
 * objects from userData and permissionData. The fields have no setters, so each value is fixed
 * once parsed.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SignIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign-in call: the user's data, the device popup code and the security settings.
 */
public class SignInBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userData")
    @Expose
    private UserData userData;

    @SerializedName("popup_code")
    @Expose
    private String mPopup_code;

    /**
     * Read from permissionData, not a key named settings. It is null if the reply omits it, so
     * check it before reading a flag.
     */
    @SerializedName("permissionData")
    @Expose
    private Settings mPermissionData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserData getUserData() {
        return userData;
    }

    public String getmPopup_code() {
        return mPopup_code;
    }

    public Settings getmPermissionData() {
        return mPermissionData;
    }
}
