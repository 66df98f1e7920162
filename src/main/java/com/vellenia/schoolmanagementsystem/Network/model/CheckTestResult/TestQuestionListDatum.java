/*
 * Carries one reviewed question as seven strings that Gson reads by their @SerializedName keys. No
 * method compares submittedAnswer with khcAnswer or applies the mark fields, so this class does no
 * scoring.
 */
package com.vellenia.schoolmanagementsystem.Network.model.CheckTestResult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question of an attempt's review, with the answer the student submitted ("0" = skipped).
 */
public class TestQuestionListDatum {

    @SerializedName("khcMainHtml")
    @Expose
    private String khcMainHtml;

    @SerializedName("khcExplanationHtml")
    @Expose
    private String khcExplanationHtml;

    /**
     * khcChoices is a single string rather than a list, so any split into separate choices has to
     * be done by whoever reads it.
     */
    @SerializedName("khcChoices")
    @Expose
    private String khcChoices;

    @SerializedName("khcAnswer")
    @Expose
    private String khcAnswer;

    /**
     * Marks arrive as text. A caller doing arithmetic must parse them, and Gson's String adapter
     * stores a JSON number sent here as its textual form.
     */
    @SerializedName("khcCorrectMarks")
    @Expose
    private String khcCorrectMarks;

    @SerializedName("khcIncorrectMarks")
    @Expose
    private String khcIncorrectMarks;

    @SerializedName("submittedAnswer")
    @Expose
    private String submittedAnswer;

    public String getKhcMainHtml() {
        return khcMainHtml;
    }

    public String getKhcExplanationHtml() {
        return khcExplanationHtml;
    }

    public String getKhcChoices() {
        return khcChoices;
    }

    public String getKhcAnswer() {
        return khcAnswer;
    }

    public String getKhcCorrectMarks() {
        return khcCorrectMarks;
    }

    public String getKhcIncorrectMarks() {
        return khcIncorrectMarks;
    }

    public String getSubmittedAnswer() {
        return submittedAnswer;
    }
}
