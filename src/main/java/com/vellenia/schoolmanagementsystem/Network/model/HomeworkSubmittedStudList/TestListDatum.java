/*
 * Groups one student's submission: identifying strings, contact, submission date, a checked flag
 * kept as text, and a nested list of SubmittedDatum pages. Gson builds the whole tree in one pass.
 * With no setters, the fields only change through parsing.
 */
package com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * One student's submission of a homework, with its pages and whether it was checked.
 */
public class TestListDatum {

    @SerializedName("submissionId")
    @Expose
    private String submissionId;

    @SerializedName("homeworkId")
    @Expose
    private String homeworkId;

    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContact")
    @Expose
    private String studentContact;

    @SerializedName("homeworkSubmissionDate")
    @Expose
    private String homeworkSubmissionDate;

    /**
     * A whole-submission flag, separate from each page's checkedStatus. The class does not keep
     * the two in step.
     */
    @SerializedName("homeWorkChecked")
    @Expose
    private String homeWorkChecked;

    /**
     * The getter returns this list itself. It is null when the key is absent, so check before
     * counting pages.
     */
    @SerializedName("submittedData")
    @Expose
    private ArrayList<SubmittedDatum> submittedData;

    public String getSubmissionId() {
        return submissionId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentContact() {
        return studentContact;
    }

    public String getHomeworkSubmissionDate() {
        return homeworkSubmissionDate;
    }

    public String getHomeWorkChecked() {
        return homeWorkChecked;
    }

    public ArrayList<SubmittedDatum> getSubmittedData() {
        return submittedData;
    }
}
