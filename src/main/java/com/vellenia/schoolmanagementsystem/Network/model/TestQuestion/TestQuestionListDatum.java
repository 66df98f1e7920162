/*
 * Gson data holder for one question; the HTML bodies are kept as raw markup, and every count or
 * mark arrives as a string that callers must parse.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TestQuestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test question: HTML text and explanation, number of choices, correct answer and marks.
 */
public class TestQuestionListDatum {

    @SerializedName("khcMainHtml")
    @Expose
    private String khcMainHtml;

    @SerializedName("khcExplanationHtml")
    @Expose
    private String khcExplanationHtml;

    /**
     * Holds the choice count as text, so a caller converts it before building that many options
     * and must handle a null or non-numeric value.
     */
    @SerializedName("khcChoices")
    @Expose
    private String khcChoices;

    @SerializedName("khcAnswer")
    @Expose
    private String khcAnswer;

    @SerializedName("khcCorrectMarks")
    @Expose
    private String khcCorrectMarks;

    /**
     * Stored exactly as sent, so any sign on the value is whatever the server puts in the string.
     */
    @SerializedName("khcIncorrectMarks")
    @Expose
    private String khcIncorrectMarks;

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
}
