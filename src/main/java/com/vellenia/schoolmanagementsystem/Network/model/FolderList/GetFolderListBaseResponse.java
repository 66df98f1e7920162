/*
 * Wraps the folder list reply: Gson parses folderListData into FolderListDatum objects beside the
 * success and message strings. The getter returns that same list, so setting a row's is_selected
 * flag changes the entries held by this response.
 */
package com.vellenia.schoolmanagementsystem.Network.model.FolderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the folder list of one chapter.
 */
public class GetFolderListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("folderListData")
    @Expose
    private ArrayList<FolderListDatum> folderListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<FolderListDatum> getFolderListData() {
        return folderListData;
    }
}
