package com.vellenia.schoolmanagementsystem.Network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the mobile-number check at sign-in: whether the user exists, their type, and the
 * OTP sent for sign-up when they do not.
 */
public class CheckNoBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("isUserExists")
    @Expose
    private String isUserExists;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("otp")
    @Expose
    private String mOtp;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getIsUserExists() {
        return isUserExists;
    }

    public String getUserType() {
        return userType;
    }

    public String getmOtp() {
        return mOtp;
    }

    public String getMOtp() {
        return mOtp;
    }
}
