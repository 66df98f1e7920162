/*
 * Holds one gallery entry as three strings that Gson reads from the galleryId, galleryName and
 * galleryImage keys, with getters only. galleryImage is plain text, so loading the picture is left
 * to whoever reads it.
 */
package com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One gallery image of a batch: its id, name and image link.
 */
public class GalleryDatum {

    @SerializedName("galleryId")
    @Expose
    private String galleryId;

    @SerializedName("galleryName")
    @Expose
    private String galleryName;

    @SerializedName("galleryImage")
    @Expose
    private String galleryImage;

    public String getGalleryId() {
        return galleryId;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public String getGalleryImage() {
        return galleryImage;
    }
}
