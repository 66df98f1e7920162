/*
 * Gson maps each section's four counts from the JSON keys in the annotations. All of them arrive
 * as strings, so any sum or ratio needs them parsed to numbers first.
 */
package com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One section's counts in an attempt's score card.
 */
public class SectionalSummary {

    /**
     * For example, a section sent with "10" attempted and "7" correct reads back as those two
     * strings, and a caller must parse them before doing any arithmetic.
     */
    @SerializedName("sectionAttempted")
    @Expose
    private String sectionAttempted;

    @SerializedName("sectionCorrect")
    @Expose
    private String sectionCorrect;

    @SerializedName("sectionIncorrect")
    @Expose
    private String sectionIncorrect;

    @SerializedName("sectionSkipped")
    @Expose
    private String sectionSkipped;

    public String getSectionAttempted() {
        return sectionAttempted;
    }

    public String getSectionCorrect() {
        return sectionCorrect;
    }

    public String getSectionIncorrect() {
        return sectionIncorrect;
    }

    public String getSectionSkipped() {
        return sectionSkipped;
    }
}
