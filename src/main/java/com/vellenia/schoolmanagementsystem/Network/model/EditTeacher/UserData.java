/*
 * Holds the teacher data from the edit reply as ten strings that Gson reads by key. These are the
 * same seven as the admin UserData plus ifscCode, bankName and accountName, which are stored in
 * m-prefixed fields and read through getmIfscCode, getmBankName and getmAccountName.
 */
package com.vellenia.schoolmanagementsystem.Network.model.EditTeacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The teacher's name, contact, photo, session ids and bank details as stored after an edit.
 */
public class UserData {

    @SerializedName("userFullName")
    @Expose
    private String userFullName;

    @SerializedName("userContactNumber")
    @Expose
    private String userContactNumber;

    @SerializedName("userPhoto")
    @Expose
    private String userPhoto;

    @SerializedName("authId")
    @Expose
    private String authId;

    @SerializedName("authToken")
    @Expose
    private String authToken;

    @SerializedName("instituteId")
    @Expose
    private String instituteId;

    @SerializedName("userEmail")
    @Expose
    private String userEmail;

    /**
     * The three bank fields have no setters, so they change only when a new reply is parsed, and a
     * reply without them leaves each one null.
     */
    @SerializedName("ifscCode")
    @Expose
    private String mIfscCode;

    @SerializedName("bankName")
    @Expose
    private String mBankName;

    @SerializedName("accountName")
    @Expose
    private String mAccountName;

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserContactNumber() {
        return userContactNumber;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Returns the raw text sent under ifscCode; nothing here checks its length or format.
     */
    public String getmIfscCode() {
        return mIfscCode;
    }

    public String getmBankName() {
        return mBankName;
    }

    public String getmAccountName() {
        return mAccountName;
    }
}
