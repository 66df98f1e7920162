/*
 * Wraps the sub-folder call's JSON: success and message as strings and subFolderListData as a list
 * that Gson fills with one SubFolderListDatum per sub-folder.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SubFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the sub-folder list of one folder.
 */
public class GetSubFolderListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the key is absent and empty for an empty array, so callers check before iterating.
     */
    @SerializedName("subFolderListData")
    @Expose
    private ArrayList<SubFolderListDatum> subFolderListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SubFolderListDatum> getSubFolderListData() {
        return subFolderListData;
    }
}
