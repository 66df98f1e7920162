/*
 * Two strings parsed by Gson describe one submitted page. Neither is converted, so the checked
 * status stays text.
 */
package com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One submitted page of a homework submission and its checked status ("1" = checked).
 */
public class SubmittedDatum {

    @SerializedName("khcHomeworkSubmissionData")
    @Expose
    private String khcHomeworkSubmissionData;

    /**
     * Compare this as a string, such as "1". A missing key leaves it null.
     */
    @SerializedName("checkedStatus")
    @Expose
    private String checkedStatus;

    public String getKhcHomeworkSubmissionData() {
        return khcHomeworkSubmissionData;
    }

    public String getCheckedStatus() {
        return checkedStatus;
    }
}
