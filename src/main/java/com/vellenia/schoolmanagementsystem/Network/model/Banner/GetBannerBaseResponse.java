/*
 * Gson fills this object from the banner answer. That answer bundles the banner list with a
 * Settings object under the permissionData key, so one call supplies both the banners and those
 * settings.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.Settings;
import java.util.ArrayList;

/**
 * Answer of the banner list call: the home banners and the institute's security settings.
 */
public class GetBannerBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("bannerListData")
    @Expose
    private ArrayList<BannerListDatum> bannerListData;

    /**
     * The permissionData key maps to the Settings type from the SignIn model. This field stays
     * null when the answer omits that key.
     */
    @SerializedName("permissionData")
    @Expose
    private Settings mPermissionData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<BannerListDatum> getBannerListData() {
        return bannerListData;
    }

    public Settings getmPermissionData() {
        return mPermissionData;
    }
}
