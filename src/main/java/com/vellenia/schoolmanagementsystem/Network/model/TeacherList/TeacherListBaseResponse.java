/*
 * Gson envelope for the teacher list reply: success and message as strings, and teacherListData
 * parsed into TeacherListDatum entries, each carrying its own nested batch list.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TeacherList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the teacher list call: the institute's teachers.
 */
public class TeacherListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("teacherListData")
    @Expose
    private ArrayList<TeacherListDatum> teacherListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply omits teacherListData.
     */
    public ArrayList<TeacherListDatum> getTeacherListData() {
        return teacherListData;
    }
}
