/*
 * Gson envelope for the question list of a test: success and message as strings, and
 * testQuestionListData parsed into TestQuestionListDatum entries.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TestQuestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of a test's questions with answers and explanations.
 */
public class TestQuestionBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("testQuestionListData")
    @Expose
    private ArrayList<TestQuestionListDatum> testQuestionListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null if the reply has no testQuestionListData key; the entries keep the order of the JSON
     * array.
     */
    public ArrayList<TestQuestionListDatum> getTestQuestionListData() {
        return testQuestionListData;
    }
}
