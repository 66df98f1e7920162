/*
 * Maps one test of a store course: id, title and three khc-prefixed values, all as strings set by
 * Gson and read through getters.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One test of a store course.
 */
public class TestListDatum {

    @SerializedName("testId")
    @Expose
    private String testId;

    @SerializedName("testTitle")
    @Expose
    private String testTitle;

    /**
     * The khc-prefixed keys are bound under the names the server uses; their values pass through
     * as strings.
     */
    @SerializedName("khcType")
    @Expose
    private String khcType;

    @SerializedName("khcUnPublishAt")
    @Expose
    private String khcUnPublishAt;

    /**
     * Attempts are text, so a caller comparing counts parses first.
     */
    @SerializedName("khcAttempts")
    @Expose
    private String khcAttempts;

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
}
