/*
 * Holds one quiz listing as six strings set only by Gson. The attempt count and result id are
 * stored as text like the rest.
 */
package com.vellenia.schoolmanagementsystem.Network.model.MainQuizList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One daily quiz, with the student's attempt count and result id.
 */
public class QuizDatum {

    @SerializedName("mainQuizId")
    @Expose
    private String mainQuizId;

    @SerializedName("quizTitle")
    @Expose
    private String quizTitle;

    @SerializedName("quizDescription")
    @Expose
    private String quizDescription;

    /**
     * Quiz time is a raw string. This class fixes no unit for it.
     */
    @SerializedName("quizTime")
    @Expose
    private String quizTime;

    /**
     * Read from quizAttempted. As text, a count such as "2" must be parsed before doing
     * arithmetic, and a missing key leaves it null.
     */
    @SerializedName("quizAttempted")
    @Expose
    private String mQuizAttempted;

    @SerializedName("quizResultId")
    @Expose
    private String mQuizResultId;

    public String getMainQuizId() {
        return mainQuizId;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public String getQuizDescription() {
        return quizDescription;
    }

    public String getQuizTime() {
        return quizTime;
    }

    public String getmQuizAttempted() {
        return mQuizAttempted;
    }

    public String getmQuizResultId() {
        return mQuizResultId;
    }
}
