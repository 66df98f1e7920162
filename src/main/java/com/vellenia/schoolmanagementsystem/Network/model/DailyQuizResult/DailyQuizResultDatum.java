/*
 * Holds one quiz question as ten strings that Gson reads by their keys. The four options are
 * separate fields, not a list, and this class neither compares answer with submittedAnswer nor
 * applies the marks.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question of a daily quiz result: options, correct answer, the student's answer ("0" = skipped) and marks.
 */
public class DailyQuizResultDatum {

    @SerializedName("quizId")
    @Expose
    private String quizId;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("option1")
    @Expose
    private String option1;

    @SerializedName("option2")
    @Expose
    private String option2;

    @SerializedName("option3")
    @Expose
    private String option3;

    @SerializedName("option4")
    @Expose
    private String option4;

    /**
     * answer and submittedAnswer are both plain strings, so matching them is a string comparison.
     * A value sent as a JSON number still arrives as text; for example, 2 becomes "2".
     */
    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("submittedAnswer")
    @Expose
    private String submittedAnswer;

    /**
     * positiveMarks and negativeMarks stay strings, so a caller adding them up must parse each
     * one, and Integer.parseInt on a decimal value such as "0.25" would throw
     * NumberFormatException.
     */
    @SerializedName("positiveMarks")
    @Expose
    private String positiveMarks;

    @SerializedName("negativeMarks")
    @Expose
    private String negativeMarks;

    public String getQuizId() {
        return quizId;
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSubmittedAnswer() {
        return submittedAnswer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }
}
