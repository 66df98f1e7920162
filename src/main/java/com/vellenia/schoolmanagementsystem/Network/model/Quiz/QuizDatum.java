package com.vellenia.schoolmanagementsystem.Network.model.Quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question of a daily quiz, with the selected / answered / marked-for-review flags of the quiz screen.
 */
public class QuizDatum {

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

    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("positiveMarks")
    @Expose
    private String positiveMarks;

    @SerializedName("negativeMarks")
    @Expose
    private String negativeMarks;

    // Set on the device only; the server does not send it.
    private boolean is_selected;

    // Set on the device only; the server does not send it.
    private boolean is_answed;

    // Set on the device only; the server does not send it.
    private boolean is_review;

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

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isIs_answed() {
        return is_answed;
    }

    public void setIs_answed(boolean is_answed) {
        this.is_answed = is_answed;
    }

    public boolean isIs_review() {
        return is_review;
    }

    public void setIs_review(boolean is_review) {
        this.is_review = is_review;
    }
}
