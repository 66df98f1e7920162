/*
 * Maps one study material entry: id, name, file, file type, thumbnail, attempt limit, remaining
 * attempts and created date, all as strings set by Gson. Getters return each value unchanged, and
 * two of them return the same thumbnail field.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One study material entry, with its attempt limit and the attempts the student has left.
 */
public class StudyMaterialList {

    @SerializedName("studyMaterialId")
    @Expose
    private String studyMaterialId;

    @SerializedName("studyMaterialName")
    @Expose
    private String studyMaterialName;

    /**
     * The file value and its type are passed on as sent; callers pick how to open the file from
     * the type string.
     */
    @SerializedName("studyMaterialFile")
    @Expose
    private String studyMaterialFile;

    @SerializedName("studyMaterialFileType")
    @Expose
    private String studyMaterialFileType;

    @SerializedName("studyMaterialFileThumbnail")
    @Expose
    private String mStudyMaterialFileThumbnail;

    /**
     * The limit and the remaining count are both text; a caller comparing them parses each, e.g.
     * limit "3" and remaining "1" give 2 used.
     */
    @SerializedName("studyMaterialAttempts")
    @Expose
    private String studyMaterialAttempts;

    @SerializedName("remainingAttempts")
    @Expose
    private String mRemainingAttempts;

    @SerializedName("studyMaterialCreatedDate")
    @Expose
    private String mStudyMaterialCreatedDate;

    public String getStudyMaterialId() {
        return studyMaterialId;
    }

    public String getStudyMaterialName() {
        return studyMaterialName;
    }

    public String getStudyMaterialFile() {
        return studyMaterialFile;
    }

    public String getStudyMaterialFileType() {
        return studyMaterialFileType;
    }

    public String getMStudyMaterialFileThumbnail() {
        return mStudyMaterialFileThumbnail;
    }

    /**
     * Returns the same field as getMStudyMaterialFileThumbnail; only the case of the m differs.
     */
    public String getmStudyMaterialFileThumbnail() {
        return mStudyMaterialFileThumbnail;
    }

    public String getStudyMaterialAttempts() {
        return studyMaterialAttempts;
    }

    public String getMRemainingAttempts() {
        return mRemainingAttempts;
    }

    public String getmStudyMaterialCreatedDate() {
        return mStudyMaterialCreatedDate;
    }
}
