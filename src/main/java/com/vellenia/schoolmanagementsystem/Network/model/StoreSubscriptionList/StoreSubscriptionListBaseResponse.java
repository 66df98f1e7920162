/*
 * Wraps the subscription history call's JSON: success and message as strings and
 * subscriptionListData as a list that Gson fills with one StoreSubscriptionList per payment.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the store subscription history call: one page of course payments.
 */
public class StoreSubscriptionListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null if the key is absent and empty for an empty array, so callers check it before
     * iterating.
     */
    @SerializedName("subscriptionListData")
    @Expose
    private ArrayList<StoreSubscriptionList> subscriptionListData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StoreSubscriptionList> getSubscriptionListData() {
        return subscriptionListData;
    }
}
