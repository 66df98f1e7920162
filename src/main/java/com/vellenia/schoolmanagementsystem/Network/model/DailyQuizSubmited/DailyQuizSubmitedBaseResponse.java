/*
 * Wraps the reply to a quiz submission: beside the success and message strings, Gson parses
 * dailyquizResultData into a DailyQuizResultData object whose only field is quizResultId. The
 * nested object is null if the key is missing, so reading the id needs a null check first.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DailyQuizSubmited;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of submitting a student's daily quiz answers: the id of the stored result.
 */
public class DailyQuizSubmitedBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("dailyquizResultData")
    @Expose
    private DailyQuizResultData dailyquizResultData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DailyQuizResultData getDailyquizResultData() {
        return dailyquizResultData;
    }
}
