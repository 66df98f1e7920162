/*
 * Holds the single totals object of a score card as Gson parses it. Every value, rank and
 * percentage included, is kept as the string the server sent, so this class neither computes nor
 * checks any figure.
 */
package com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The totals of one attempt's score card.
 */
public class TestResultData {

    /**
     * totalScored and totalMarks are separate strings, and showing "42 / 60" means joining them. A
     * percentage worked out on the device needs both values parsed and totalMarks checked for zero
     * first.
     */
    @SerializedName("totalScored")
    @Expose
    private String totalScored;

    @SerializedName("totalMarks")
    @Expose
    private String totalMarks;

    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("percentage")
    @Expose
    private String percentage;

    @SerializedName("accuracy")
    @Expose
    private String accuracy;

    @SerializedName("skipped")
    @Expose
    private String skipped;

    @SerializedName("attempted")
    @Expose
    private String attempted;

    /**
     * topMarks and averageMarks are read as they arrive and are not derived here from the other
     * fields.
     */
    @SerializedName("topMarks")
    @Expose
    private String topMarks;

    @SerializedName("averageMarks")
    @Expose
    private String averageMarks;

    public String getTotalScored() {
        return totalScored;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getRank() {
        return rank;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getSkipped() {
        return skipped;
    }

    public String getAttempted() {
        return attempted;
    }

    public String getTopMarks() {
        return topMarks;
    }

    public String getAverageMarks() {
        return averageMarks;
    }
}
