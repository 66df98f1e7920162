/*
 * Gson maps one comment entry here, and the banner item's comment list uses this class. Changing a
 * key here therefore changes how banner comments parse.
 */
package com.vellenia.schoolmanagementsystem.Network.model.BatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment that a student left on a batch banner.
 */
public class BatchComments {

    @SerializedName("commentId")
    @Expose
    private String mCommentId;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    public String getmCommentId() {
        return mCommentId;
    }

    public String getComment() {
        return comment;
    }

    public String getStudentName() {
        return studentName;
    }
}
