/*
 * Gson reads the questions from quizData into Quiz.QuizDatum. That class also carries device-side
 * flags used by the quiz screen.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the question list of one daily quiz.
 */
public class QuizListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Uses the same JSON key as the main quiz list, but is typed to the question class. Null if
     * absent.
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
