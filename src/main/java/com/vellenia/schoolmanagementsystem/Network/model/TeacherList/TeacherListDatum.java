/*
 * Gson data holder for one teacher; the nested batchList array is parsed into BatchList objects,
 * so a single reply carries teachers together with their batches and per-batch module ids.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TeacherList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One teacher: id, name, number, photo and the batches they teach.
 */
public class TeacherListDatum {

    @SerializedName("teacherId")
    @Expose
    private String teacherId;

    @SerializedName("teacherName")
    @Expose
    private String teacherName;

    @SerializedName("teacherContactNumber")
    @Expose
    private String teacherContactNumber;

    @SerializedName("teacherProfilePhoto")
    @Expose
    private String teacherProfilePhoto;

    /**
     * Mapped from the batchList key; the getter keeps the m prefix as getmBatchList, and the list
     * is null when the key is absent.
     */
    @SerializedName("batchList")
    @Expose
    private ArrayList<BatchList> mBatchList;

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherContactNumber() {
        return teacherContactNumber;
    }

    public String getTeacherProfilePhoto() {
        return teacherProfilePhoto;
    }

    public ArrayList<BatchList> getmBatchList() {
        return mBatchList;
    }
}
