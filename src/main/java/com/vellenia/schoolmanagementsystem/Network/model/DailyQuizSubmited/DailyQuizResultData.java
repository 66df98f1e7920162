package com.vellenia.schoolmanagementsystem.Network.model.DailyQuizSubmited;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stored result of a submitted daily quiz.
 */
public class DailyQuizResultData {

    @SerializedName("quizResultId")
    @Expose
    private String quizResultId;

    public String getQuizResultId() {
        return quizResultId;
    }
}
