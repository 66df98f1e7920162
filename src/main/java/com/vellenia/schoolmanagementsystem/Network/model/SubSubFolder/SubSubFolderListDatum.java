/*
 * Gson data holder for one sub-sub-folder: the subSubFolderId and subSubFolderName keys fill the
 * fields, which have no setters, so only parsing gives them values.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub-sub-folder of a sub-folder.
 */
public class SubSubFolderListDatum {

    @SerializedName("subSubFolderId")
    @Expose
    private String subSubFolderId;

    @SerializedName("subSubFolderName")
    @Expose
    private String subSubFolderName;

    public String getSubSubFolderId() {
        return subSubFolderId;
    }

    public String getSubSubFolderName() {
        return subSubFolderName;
    }
}
