/*
 * Carries one book entry that Gson fills from the book list JSON. The four values arrive as
 * strings under their @SerializedName keys and are read through getters only; any missing key
 * leaves its field null.
 */
package com.vellenia.schoolmanagementsystem.Network.model.BookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One book of a batch: its id, name, thumbnail link and file link.
 */
public class AnnouncementDatum {

    @SerializedName("bookId")
    @Expose
    private String bookId;

    @SerializedName("bookName")
    @Expose
    private String bookName;

    @SerializedName("bookThumbnail")
    @Expose
    private String bookThumbnail;

    @SerializedName("bookFile")
    @Expose
    private String bookFile;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookThumbnail() {
        return bookThumbnail;
    }

    public String getBookFile() {
        return bookFile;
    }
}
