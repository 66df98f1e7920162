/*
 * Holds one homework exactly as the JSON sent it, as eight strings with no setters. Ids and dates
 * stay text, and any parsing of them is left to callers. The Java names mirror the JSON keys,
 * including the khc prefix and the spelling khcHomewWorkId. Renaming a key inside @SerializedName
 * changes what is read, while renaming a field does not.
 */
package com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One homework: title, description, subject, dates and its attached file.
 */
public class HomeworkDatum {

    @SerializedName("khcHomewWorkId")
    @Expose
    private String khcHomewWorkId;

    @SerializedName("khcHomeworkTitle")
    @Expose
    private String khcHomeworkTitle;

    @SerializedName("khcDescription")
    @Expose
    private String khcDescription;

    @SerializedName("khcSubjectId")
    @Expose
    private String khcSubjectId;

    /**
     * Start and end dates are unparsed strings, in whatever format the server sends.
     */
    @SerializedName("khcStartdate")
    @Expose
    private String khcStartdate;

    @SerializedName("khcEnddate")
    @Expose
    private String khcEnddate;

    @SerializedName("khcFileType")
    @Expose
    private String khcFileType;

    @SerializedName("khcHomeWorkFile")
    @Expose
    private String khcHomeWorkFile;

    public String getKhcHomewWorkId() {
        return khcHomewWorkId;
    }

    public String getKhcHomeworkTitle() {
        return khcHomeworkTitle;
    }

    public String getKhcDescription() {
        return khcDescription;
    }

    public String getKhcSubjectId() {
        return khcSubjectId;
    }

    public String getKhcStartdate() {
        return khcStartdate;
    }

    public String getKhcEnddate() {
        return khcEnddate;
    }

    public String getKhcFileType() {
        return khcFileType;
    }

    public String getKhcHomeWorkFile() {
        return khcHomeWorkFile;
    }
}
