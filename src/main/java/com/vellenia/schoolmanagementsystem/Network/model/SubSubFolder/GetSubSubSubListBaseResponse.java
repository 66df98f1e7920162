/*
 * Gson envelope for a sub-sub-folder list reply: success and message stay strings as sent, and
 * subSubFolderListData is parsed into SubSubFolderListDatum items.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the sub-sub-folder list of one sub-folder.
 */
public class GetSubSubSubListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("subSubFolderListData")
    @Expose
    private ArrayList<SubSubFolderListDatum> subSubFolderListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list Gson built; it stays null when the reply lacks the key, so callers check
     * before iterating.
     */
    public ArrayList<SubSubFolderListDatum> getSubSubFolderListData() {
        return subSubFolderListData;
    }
}
