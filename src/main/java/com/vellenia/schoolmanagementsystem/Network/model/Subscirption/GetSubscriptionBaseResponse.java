/*
 * Gson envelope for the subscription history reply, holding two separate lists: batch payments as
 * SubscriptionListDatum and pen-drive orders as SubscriptionPenDriveLists from the
 * StoreSubscriptionList package. Status and message arrive as strings.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Subscirption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.SubscriptionPenDriveLists;
import java.util.ArrayList;

/**
 * Answer of the batch subscription history call: batch payments and pen-drive orders.
 */
public class GetSubscriptionBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("subscriptionListData")
    @Expose
    private ArrayList<SubscriptionListDatum> subscriptionListData;

    /**
     * Filled from the unprefixed subscriptionPenDriveLists key; the m prefix exists only on the
     * Java side, so the field can be renamed without breaking parsing as long as the annotation
     * stays.
     */
    @SerializedName("subscriptionPenDriveLists")
    @Expose
    private ArrayList<SubscriptionPenDriveLists> mSubscriptionPenDriveLists;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<SubscriptionListDatum> getSubscriptionListData() {
        return subscriptionListData;
    }

    public ArrayList<SubscriptionPenDriveLists> getmSubscriptionPenDriveLists() {
        return mSubscriptionPenDriveLists;
    }
}
