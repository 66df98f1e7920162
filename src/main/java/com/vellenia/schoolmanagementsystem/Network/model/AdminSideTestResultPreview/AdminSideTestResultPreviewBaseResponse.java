/*
 * Gson builds this object from a score-card answer. The single TestResultData object carries the
 * attempt's totals, and the SectionalSummary list holds one entry per section. Both sit beside the
 * usual success and message strings.
 */
package com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of one attempt's score card: the totals and the per-section summary.
 */
public class AdminSideTestResultPreviewBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("testResultData")
    @Expose
    private TestResultData testResultData;

    @SerializedName("sectionalSummary")
    @Expose
    private ArrayList<SectionalSummary> sectionalSummary;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public TestResultData getTestResultData() {
        return testResultData;
    }

    /**
     * This list stays null when the JSON has no sectionalSummary key, so check it before iterating
     * over the sections.
     */
    public ArrayList<SectionalSummary> getSectionalSummary() {
        return sectionalSummary;
    }
}
