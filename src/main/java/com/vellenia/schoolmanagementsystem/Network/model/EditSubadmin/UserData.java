/*
 * Holds the admin data from the edit reply as seven strings that Gson reads by key, with getters
 * only. All seven keys also appear in the student and teacher UserData classes, which add fields
 * of their own, yet the three classes share no type.
 */
package com.vellenia.schoolmanagementsystem.Network.model.EditSubadmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The admin's name, contact, photo and session ids as stored after an edit.
 */
public class UserData {

    @SerializedName("userFullName")
    @Expose
    private String userFullName;

    @SerializedName("userContactNumber")
    @Expose
    private String userContactNumber;

    /**
     * userPhoto is null when its key is missing, so any image loading has to handle null.
     */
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
}
