/*
 * Gson parses one banner together with its nested comment list, using BatchComments for each
 * comment entry. The getters return the parsed references as they are.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchComments;
import java.util.ArrayList;

/**
 * One home banner: its id, image link and comments.
 */
public class BannerListDatum {

    @SerializedName("bannerId")
    @Expose
    private String bannerId;

    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;

    /**
     * The JSON key is bannerComments, while the field and getter carry an m prefix. The list stays
     * null when the key is missing.
     */
    @SerializedName("bannerComments")
    @Expose
    private ArrayList<BatchComments> mBannerComments;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public ArrayList<BatchComments> getMBannerComments() {
        return mBannerComments;
    }
}
