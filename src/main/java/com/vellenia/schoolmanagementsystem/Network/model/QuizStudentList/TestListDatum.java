/*
 * Four Gson-set strings with no setters describe one quiz taker.
 */
package com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student who took a daily quiz (name, mobile number), with the id of the result.
 */
public class TestListDatum {

    @SerializedName("studentId")
    @Expose
    private String studentId;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    /**
     * Read from studentContactNumber, whereas the homework submission class reads studentContact.
     */
    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    /**
     * Read from quizResultId and kept as text. Null if the reply omits it.
     */
    @SerializedName("quizResultId")
    @Expose
    private String quizResultId;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentContactNumber() {
        return studentContactNumber;
    }

    public String getQuizResultId() {
        return quizResultId;
    }
}
