/*
 * Holds a daily quiz result's three totals as strings that Gson reads from yourAttempt, yourMaarks
 * and totalMarks. The getter names keep the key spelling, and any percentage must be computed
 * after parsing both mark values.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The totals of one daily quiz result.
 */
public class ResultData {

    @SerializedName("yourAttempt")
    @Expose
    private String yourAttempt;

    @SerializedName("yourMaarks")
    @Expose
    private String yourMaarks;

    @SerializedName("totalMarks")
    @Expose
    private String totalMarks;

    public String getYourAttempt() {
        return yourAttempt;
    }

    public String getYourMaarks() {
        return yourMaarks;
    }

    public String getTotalMarks() {
        return totalMarks;
    }
}
