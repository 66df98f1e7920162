/*
 * Describes one material with six strings that Gson reads by their keys. The thumbnail and
 * created-date fields each have two getters that differ only in the case of the m, and both return
 * the same field. The file type is kept as text, so choosing how to open a file means comparing
 * strings.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One free (demo) material of a batch.
 */
public class StudyMaterialList {

    @SerializedName("studyMaterialId")
    @Expose
    private String studyMaterialId;

    @SerializedName("studyMaterialName")
    @Expose
    private String studyMaterialName;

    @SerializedName("studyMaterialFile")
    @Expose
    private String studyMaterialFile;

    @SerializedName("studyMaterialFileType")
    @Expose
    private String studyMaterialFileType;

    @SerializedName("studyMaterialThumb")
    @Expose
    private String mStudyMaterialThumb;

    /**
     * The created date stays an unparsed string, so any sorting or display formatting needs to
     * parse it first.
     */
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

    public String getMStudyMaterialThumb() {
        return mStudyMaterialThumb;
    }

    public String getmStudyMaterialThumb() {
        return mStudyMaterialThumb;
    }

    public String getMStudyMaterialCreatedDate() {
        return mStudyMaterialCreatedDate;
    }

    public String getmStudyMaterialCreatedDate() {
        return mStudyMaterialCreatedDate;
    }
}
