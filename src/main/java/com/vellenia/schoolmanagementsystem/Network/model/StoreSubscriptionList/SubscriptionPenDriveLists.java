/*
 * Maps one pen-drive order: payment key, amount, batch name and date, the student's name and
 * number, and a separate set of shipping fields, all as strings filled by Gson and returned
 * unchanged by getters. The city and state come as their own keys, so a full shipping address is
 * built by the caller from address, city and state together.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pen-drive order: payment, batch, student, and the shipping name, number and address.
 */
public class SubscriptionPenDriveLists {

    /**
     * Kept exactly as the server sends it; no format check is made.
     */
    @SerializedName("subscriptionKey")
    @Expose
    private String subscriptionKey;

    /**
     * The amount is text and has to be parsed before any arithmetic.
     */
    @SerializedName("subscriptionAmount")
    @Expose
    private String subscriptionAmount;

    @SerializedName("batchName")
    @Expose
    private String batchName;

    @SerializedName("subscriptionDate")
    @Expose
    private String subscriptionDate;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    /**
     * The key is spelled subscriptionAdddress, with three d's, and has to match the server's key
     * exactly; the getter keeps the same spelling.
     */
    @SerializedName("subscriptionAdddress")
    @Expose
    private String subscriptionAdddress;

    @SerializedName("subscriptionCity")
    @Expose
    private String subscriptionCity;

    @SerializedName("subscriptionState")
    @Expose
    private String subscriptionState;

    /**
     * subscriptionName and subscriptionContactNumber are held apart from studentName and
     * studentContactNumber, so the two pairs can differ for the same order.
     */
    @SerializedName("subscriptionName")
    @Expose
    private String mSubscriptionName;

    @SerializedName("subscriptionContactNumber")
    @Expose
    private String mSubscriptionContactNumber;

    public String getSubscriptionKey() {
        return subscriptionKey;
    }

    public String getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getSubscriptionDate() {
        return subscriptionDate;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentContactNumber() {
        return studentContactNumber;
    }

    public String getSubscriptionAdddress() {
        return subscriptionAdddress;
    }

    public String getSubscriptionCity() {
        return subscriptionCity;
    }

    public String getSubscriptionState() {
        return subscriptionState;
    }

    /**
     * Getters for the m-prefixed fields keep the capital M, as in getMSubscriptionName.
     */
    public String getMSubscriptionName() {
        return mSubscriptionName;
    }

    public String getMSubscriptionContactNumber() {
        return mSubscriptionContactNumber;
    }
}
