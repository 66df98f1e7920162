/*
 * Wraps the teacher edit reply: Gson fills the success and message strings and parses userData
 * into the EditTeacher UserData, which adds bank fields that the other two UserData classes lack.
 */
package com.vellenia.schoolmanagementsystem.Network.model.EditTeacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the teacher add/edit: the teacher's data after the change.
 */
public class EditTeacherBaseResponse {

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
