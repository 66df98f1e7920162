/*
 * Gson fills success, message and quizData. Its QuizDatum is the MainQuizList one, not the Quiz
 * package class of the same name that holds questions.
 */
package com.vellenia.schoolmanagementsystem.Network.model.MainQuizList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the running or past daily quiz list of one batch.
 */
public class MainQuizListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the reply omits the key.
     */
    @SerializedName("quizData")
    @Expose
    private ArrayList<QuizDatum> quizData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<QuizDatum> getQuizData() {
        return quizData;
    }
}
