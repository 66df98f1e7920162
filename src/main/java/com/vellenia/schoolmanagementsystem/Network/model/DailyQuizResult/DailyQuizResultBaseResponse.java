/*
 * Wraps one daily quiz result reply: Gson fills the success and message strings, parses resultData
 * as a single ResultData object holding the totals, and parses quizListData as a list of
 * DailyQuizResultDatum, one per question. Either nested part is null when its key is absent, so
 * both need a null check before use.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of one daily quiz result: the totals and each question with the submitted answer.
 */
public class DailyQuizResultBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("resultData")
    @Expose
    private ResultData resultData;

    @SerializedName("quizListData")
    @Expose
    private ArrayList<DailyQuizResultDatum> quizListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public ArrayList<DailyQuizResultDatum> getQuizListData() {
        return quizListData;
    }
}
