/*
 * Gson data holder for one subscription row; every value, the amount included, is kept as a string
 * exactly as the server sends it, so callers parse or format it themselves.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Subscirption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One batch payment: transaction key, amount, batch, date and student.
 */
public class SubscriptionListDatum {

    @SerializedName("batchId")
    @Expose
    private String batchId;

    @SerializedName("batchName")
    @Expose
    private String batchName;

    /**
     * Kept as text; converting it to a number is left to the caller, which must cope with a null
     * or non-numeric value.
     */
    @SerializedName("subscriptionAmount")
    @Expose
    private String subscriptionAmount;

    /**
     * Fields with the m prefix map to unprefixed JSON keys through SerializedName, and their
     * getters keep the prefix, as in getmSubscriptionKey.
     */
    @SerializedName("subscriptionKey")
    @Expose
    private String mSubscriptionKey;

    @SerializedName("subscriptionDate")
    @Expose
    private String mSubscriptionDate;

    @SerializedName("studentName")
    @Expose
    private String mStudentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String mStudentContactNumber;

    public String getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public String getmSubscriptionKey() {
        return mSubscriptionKey;
    }

    public String getmSubscriptionDate() {
        return mSubscriptionDate;
    }

    public String getmStudentName() {
        return mStudentName;
    }

    public String getmStudentContactNumber() {
        return mStudentContactNumber;
    }
}
