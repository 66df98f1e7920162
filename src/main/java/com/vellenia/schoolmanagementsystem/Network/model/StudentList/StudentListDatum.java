/*
 * Maps one student of the student list: id, name, number and photo, email and created date, a
 * nested list of BatchList, and the personal and education fields, all set by Gson from their
 * keys. Strings are returned unchanged by getters whose names mix getM, getm and plain forms, so
 * callers use each name exactly as declared.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One student: contact, photo, join date, batches, and personal and education fields.
 */
public class StudentListDatum {

    /**
     * The student id is kept as the server's string.
     */
    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    @SerializedName("studentProfilePhoto")
    @Expose
    private String studentProfilePhoto;

    @SerializedName("studentEmail")
    @Expose
    private String mStudentEmail;

    @SerializedName("studentCreatedDate")
    @Expose
    private String mStudentCreatedDate;

    /**
     * Gson builds one BatchList per array element; the list is null if the key is absent, and a
     * caller joining batch names checks for that first.
     */
    @SerializedName("batchList")
    @Expose
    private ArrayList<BatchList> mBatchList;

    @SerializedName("studentFatherName")
    @Expose
    private String mStudentFatherName;

    @SerializedName("studentMotherName")
    @Expose
    private String mStudentMotherName;

    /**
     * The birth date is text; no date parsing is done here.
     */
    @SerializedName("studentBirthDate")
    @Expose
    private String mStudentBirthDate;

    @SerializedName("studentAddress")
    @Expose
    private String mStudentAddress;

    @SerializedName("studentPincode")
    @Expose
    private String mStudentPincode;

    @SerializedName("studentCollege")
    @Expose
    private String mStudentCollege;

    @SerializedName("studentStream")
    @Expose
    private String mStudentStream;

    @SerializedName("studentSchool")
    @Expose
    private String mStudentSchool;

    /**
     * Declared before the 10th-marks field, but Gson binds by key, so the order of fields has no
     * effect on parsing.
     */
    @SerializedName("student12Marks")
    @Expose
    private String mStudent12Marks;

    @SerializedName("student10Marks")
    @Expose
    private String mStudent10Marks;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentContactNumber() {
        return studentContactNumber;
    }

    public String getStudentProfilePhoto() {
        return studentProfilePhoto;
    }

    /**
     * Spelled getMstudentEmail, with a capital M and lower-case s, unlike the getm-prefixed
     * getters further down.
     */
    public String getMstudentEmail() {
        return mStudentEmail;
    }

    public String getMstudentCreatedDate() {
        return mStudentCreatedDate;
    }

    /**
     * Returns the list Gson built, not a copy, so changes a caller makes to it are seen by every
     * holder of this object.
     */
    public ArrayList<BatchList> getmBatchList() {
        return mBatchList;
    }

    public String getmStudentFatherName() {
        return mStudentFatherName;
    }

    public String getmStudentMotherName() {
        return mStudentMotherName;
    }

    public String getmStudentBirthDate() {
        return mStudentBirthDate;
    }

    public String getmStudentAddress() {
        return mStudentAddress;
    }

    public String getmStudentPincode() {
        return mStudentPincode;
    }

    public String getmStudentCollege() {
        return mStudentCollege;
    }

    public String getmStudentStream() {
        return mStudentStream;
    }

    public String getmStudentSchool() {
        return mStudentSchool;
    }

    public String getmStudent12Marks() {
        return mStudent12Marks;
    }

    public String getmStudent10Marks() {
        return mStudent10Marks;
    }
}
