/*
 * Gson data holder for one sub-folder entry: the JSON keys subFolderId and subFolderName fill the
 * two fields by reflection, and the getters only read them back.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SubFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub-folder of a folder.
 */
public class SubFolderListDatum {

    @SerializedName("subFolderId")
    @Expose
    private String subFolderId;

    @SerializedName("subFolderName")
    @Expose
    private String subFolderName;

    public String getSubFolderId() {
        return subFolderId;
    }

    public String getSubFolderName() {
        return subFolderName;
    }
}
