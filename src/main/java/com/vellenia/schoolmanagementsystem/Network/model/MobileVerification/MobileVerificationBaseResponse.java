package com.vellenia.schoolmanagementsystem.Network.model.MobileVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the forgot-password number check: the OTP sent to the number.
 */
public class MobileVerificationBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /** Public because Kotlin callers read it as response.OTP, which no getter name gives. */
    @SerializedName("otp")
    @Expose
    public String OTP;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getOTP() {
        return OTP;
    }
}
