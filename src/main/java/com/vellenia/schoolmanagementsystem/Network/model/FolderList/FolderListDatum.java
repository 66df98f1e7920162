package com.vellenia.schoolmanagementsystem.Network.model.FolderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One folder of a chapter, with the row's selection flag.
 */
public class FolderListDatum {

    @SerializedName("folderId")
    @Expose
    private String folderId;

    @SerializedName("folderName")
    @Expose
    private String folderName;

    // Set on the device only; the server does not send it.
    private boolean is_selected;

    public String getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
