/*
 * Maps the summary object of an attempt check: test name, total attempts, attempts left and the
 * highest score, percentage and rank, all as strings that Gson sets and getters return unchanged.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The overview of one student's attempts at one test.
 */
public class Overview {

    @SerializedName("testName")
    @Expose
    private String testName;

    /**
     * The two attempt counts are text; a caller deriving used attempts parses both, e.g. total "5"
     * and left "2" give 3 used.
     */
    @SerializedName("totalAttempts")
    @Expose
    private String totalAttempts;

    @SerializedName("attemptsLeft")
    @Expose
    private String attemptsLeft;

    /**
     * Bound to highestScoreInPercentage; held as text, so a "%" sign, if shown, is added by the
     * caller.
     */
    @SerializedName("highestScoreInPercentage")
    @Expose
    private String mHighestScoreInPercentage;

    @SerializedName("highestRank")
    @Expose
    private String mHighestRank;

    @SerializedName("highestScore")
    @Expose
    private String mHighestScore;

    public String getTestName() {
        return testName;
    }

    public String getTotalAttempts() {
        return totalAttempts;
    }

    public String getAttemptsLeft() {
        return attemptsLeft;
    }

    public String getMHighestScoreInPercentage() {
        return mHighestScoreInPercentage;
    }

    public String getMHighestRank() {
        return mHighestRank;
    }

    public String getMHighestScore() {
        return mHighestScore;
    }
}
