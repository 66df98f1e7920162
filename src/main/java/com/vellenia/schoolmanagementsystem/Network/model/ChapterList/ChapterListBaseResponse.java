/*
 * Gson parses the chapterListData array into ChapterListDatum objects alongside the success and
 * message strings. success stays a String, so any check on it compares text, and a reply without
 * the array leaves getChapterListData returning null rather than an empty list.
 */
package com.vellenia.schoolmanagementsystem.Network.model.ChapterList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the chapter list of one subject.
 */
public class ChapterListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("chapterListData")
    @Expose
    private ArrayList<ChapterListDatum> chapterListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ChapterListDatum> getChapterListData() {
        return chapterListData;
    }
}
