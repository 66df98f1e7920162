/*
 * Follows the regular batch item with fewer fields. Gson fills the batch details, prices, expiry
 * values and purchase state, while is_selected is a local row flag set through setIs_selected.
 * There is no status, live-class or teacher-module field here, so code shared with the regular
 * item cannot rely on those.
 */
package com.vellenia.schoolmanagementsystem.Network.model.BatchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pen-drive course of the batch list, with the user's purchase state and the row's selection flag.
 */
public class PenDriveBatchListData {

    @SerializedName("batchId")
    @Expose
    private String batchId;

    @SerializedName("batchName")
    @Expose
    private String batchName;

    @SerializedName("batchDescription")
    @Expose
    private String batchDescription;

    @SerializedName("bannerImage")
    @Expose
    private String bannerImage;

    @SerializedName("batchType")
    @Expose
    private String batchType;

    /**
     * The price and offer price are strings as sent. For example, "499" against "799" must be
     * parsed before any comparison, and either value can be null.
     */
    @SerializedName("batchPrice")
    @Expose
    private String batchPrice;

    @SerializedName("batchOfferPrice")
    @Expose
    private String batchOfferPrice;

    @SerializedName("batchExpiredTime")
    @Expose
    private String batchExpiredTime;

    @SerializedName("batchExpiredDate")
    @Expose
    private String batchExpiredDate;

    /**
     * isPurchased is a Boolean wrapper that stays null when the key is absent, so unboxing it
     * directly into a boolean throws. A check against Boolean.TRUE treats null as not purchased.
     */
    @SerializedName("isPurchased")
    @Expose
    private Boolean isPurchased;

    @SerializedName("subscriptionExpiredDate")
    @Expose
    private String subscriptionExpiredDate;

    // Set on the device only; the server does not send it.
    private boolean is_selected;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBatchDescription() {
        return batchDescription;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBatchType() {
        return batchType;
    }

    public String getBatchPrice() {
        return batchPrice;
    }

    public String getBatchOfferPrice() {
        return batchOfferPrice;
    }

    public String getBatchExpiredTime() {
        return batchExpiredTime;
    }

    public String getBatchExpiredDate() {
        return batchExpiredDate;
    }

    public Boolean getIsPurchased() {
        return isPurchased;
    }

    public String getSubscriptionExpiredDate() {
        return subscriptionExpiredDate;
    }

    /**
     * Unlike the regular batch item, this class has only one reader for the flag. The flag is
     * false on a new object until setIs_selected stores true.
     */
    public boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
