/*
 * Wraps the demo material list reply: Gson parses studyMaterialList into StudyMaterialList
 * entries, one per array element, next to the success and message strings. The getter returns that
 * ArrayList itself, or null when the key is absent.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the free (demo) material list of one batch.
 */
public class MaterialListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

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
