/*
 * Wraps the student list call's JSON: success and message as strings, studentListData as a list of
 * StudentListDatum filled by Gson, and the total count as a separate string.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the student list call: one page of students and the institute's total count.
 */
public class GetStudentListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("studentListData")
    @Expose
    private ArrayList<StudentListDatum> studentListData;

    /**
     * Kept separate from the list's size and returned unparsed, so a caller showing the count
     * parses it, e.g. "135" to 135.
     */
    @SerializedName("totalStudent")
    @Expose
    private String mTotalStudent;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StudentListDatum> getStudentListData() {
        return studentListData;
    }

    public String getmTotalStudent() {
        return mTotalStudent;
    }
}
