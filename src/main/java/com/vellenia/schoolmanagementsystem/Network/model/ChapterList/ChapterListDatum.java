/*
 * Holds a chapter's id and name as strings that Gson reads from the chapterId and chapterName
 * keys; neither has a setter, and a missing key yields null.
 */
package com.vellenia.schoolmanagementsystem.Network.model.ChapterList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chapter of a subject.
 */
public class ChapterListDatum {

    @SerializedName("chapterId")
    @Expose
    private String chapterId;

    @SerializedName("chapterName")
    @Expose
    private String chapterName;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }
}
