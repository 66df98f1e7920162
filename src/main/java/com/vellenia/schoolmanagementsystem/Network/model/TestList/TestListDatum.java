/*
 * Gson data holder for one test; the attempt counts and the unpublish time arrive as strings, so
 * callers parse them. Two fields have paired getters that differ only in the case of the letter
 * after get.
 */
package com.vellenia.schoolmanagementsystem.Network.model.TestList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test, with the attempts the student has left and whether the student attempted it.
 */
public class TestListDatum {

    @SerializedName("testId")
    @Expose
    private String testId;

    @SerializedName("testTitle")
    @Expose
    private String testTitle;

    @SerializedName("khcType")
    @Expose
    private String khcType;

    /**
     * Kept as the raw string the server sends; nothing here parses it into a date or time.
     */
    @SerializedName("khcUnPublishAt")
    @Expose
    private String khcUnPublishAt;

    @SerializedName("khcAttempts")
    @Expose
    private String khcAttempts;

    @SerializedName("attempts_left")
    @Expose
    private String mAttempts_left;

    @SerializedName("test_attempted")
    @Expose
    private String mTest_attempted;

    @SerializedName("testStatus")
    @Expose
    private String mTestStatus;

    public String getTestId() {
        return testId;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public String getKhcType() {
        return khcType;
    }

    public String getKhcUnPublishAt() {
        return khcUnPublishAt;
    }

    public String getKhcAttempts() {
        return khcAttempts;
    }

    /**
     * getMAttempts_left and getmAttempts_left return the same field, so callers may use either
     * spelling.
     */
    public String getMAttempts_left() {
        return mAttempts_left;
    }

    public String getmAttempts_left() {
        return mAttempts_left;
    }

    /**
     * Like the attempts pair, getMTest_attempted and getmTest_attempted both read mTest_attempted.
     */
    public String getMTest_attempted() {
        return mTest_attempted;
    }

    public String getmTest_attempted() {
        return mTest_attempted;
    }

    public String getmTestStatus() {
        return mTestStatus;
    }
}
