/*
 * Gson maps success, message and testListData. The items are the QuizStudentList TestListDatum,
 * distinct from the homework class of the same simple name.
 */
package com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the list of students who took one daily quiz.
 */
public class DailyQuizStudentListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Returned as the same list instance. Null when the key is missing.
     */
    @SerializedName("testListData")
    @Expose
    private ArrayList<TestListDatum> testListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<TestListDatum> getTestListData() {
        return testListData;
    }
}
