/*
 * Wraps the study material call's JSON: success and message as strings and studyMaterialList as a
 * list that Gson fills with one StudyMaterialList per entry.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the study material list at one chapter / folder / sub-folder level.
 */
public class GetStudyMaterilBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the key is missing, empty for an empty array; callers check it before iterating.
     */
    @SerializedName("studyMaterialList")
    @Expose
    private ArrayList<StudyMaterialList> studyMaterialList;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StudyMaterialList> getStudyMaterialList() {
        return studyMaterialList;
    }
}
