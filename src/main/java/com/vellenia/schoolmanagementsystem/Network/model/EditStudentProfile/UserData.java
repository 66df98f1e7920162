/*
 * Holds the student profile returned after an edit as seventeen strings that Gson reads by their
 * @SerializedName keys, with read-only getters and no setters. It mixes session values (authId,
 * authToken, instituteId), contact fields, and personal and school details, so one parsed object
 * carries everything the edit reply sent. Each absent key leaves its field null.
 */
package com.vellenia.schoolmanagementsystem.Network.model.EditStudentProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in student's profile as stored after an edit (session, contact, personal and
 * education fields).
 */
public class UserData {

    @SerializedName("userFullName")
    @Expose
    private String userFullName;

    @SerializedName("userContactNumber")
    @Expose
    private String userContactNumber;

    @SerializedName("userEmail")
    @Expose
    private String userEmail;

    @SerializedName("userPhoto")
    @Expose
    private String userPhoto;

    /**
     * authId and authToken come back with the edit reply as plain strings, like every other field
     * here.
     */
    @SerializedName("authId")
    @Expose
    private String authId;

    @SerializedName("authToken")
    @Expose
    private String authToken;

    @SerializedName("instituteId")
    @Expose
    private String instituteId;

    @SerializedName("studentFatherName")
    @Expose
    private String studentFatherName;

    @SerializedName("studentMotherName")
    @Expose
    private String studentMotherName;

    /**
     * The birth date stays an unparsed string in whatever format the server sent, so any age or
     * date logic must parse it first.
     */
    @SerializedName("studentBirthDate")
    @Expose
    private String studentBirthDate;

    @SerializedName("studentAddress")
    @Expose
    private String studentAddress;

    /**
     * The pincode is a string, so leading zeros survive; parsing it to an int would turn "012345"
     * into 12345.
     */
    @SerializedName("studentPincode")
    @Expose
    private String studentPincode;

    @SerializedName("studentCollege")
    @Expose
    private String studentCollege;

    @SerializedName("studentStream")
    @Expose
    private String studentStream;

    @SerializedName("studentSchool")
    @Expose
    private String studentSchool;

    /**
     * Both marks fields are strings, so a value such as "87.5" keeps its decimal part until a
     * caller parses it, and Integer.parseInt would throw on it.
     */
    @SerializedName("student12Marks")
    @Expose
    private String student12Marks;

    @SerializedName("student10Marks")
    @Expose
    private String student10Marks;

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserContactNumber() {
        return userContactNumber;
    }

    public String getUserEmail() {
        return userEmail;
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

    public String getStudentFatherName() {
        return studentFatherName;
    }

    public String getStudentMotherName() {
        return studentMotherName;
    }

    public String getStudentBirthDate() {
        return studentBirthDate;
    }

    public String getStudentAddress() {
        return studentAddress;
    }

    public String getStudentPincode() {
        return studentPincode;
    }

    public String getStudentCollege() {
        return studentCollege;
    }

    public String getStudentStream() {
        return studentStream;
    }

    public String getStudentSchool() {
        return studentSchool;
    }

    public String getStudent12Marks() {
        return student12Marks;
    }

    public String getStudent10Marks() {
        return student10Marks;
    }
}
