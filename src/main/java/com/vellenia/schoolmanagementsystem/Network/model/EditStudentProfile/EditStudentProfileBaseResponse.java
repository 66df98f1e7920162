/*
 * Wraps the profile edit reply: Gson fills the success and message strings and parses userData
 * into the EditStudentProfile UserData, not into the EditSubadmin or EditTeacher class of the same
 * simple name.
 */
package com.vellenia.schoolmanagementsystem.Network.model.EditStudentProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the student profile edit: the student's stored profile after the change.
 */
public class EditStudentProfileBaseResponse {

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
