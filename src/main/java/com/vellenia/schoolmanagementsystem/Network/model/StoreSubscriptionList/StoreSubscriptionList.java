/*
 * Maps one element of the subscription history array: payment key, amount, course title, date,
 * student name and number, all as strings that Gson sets and getters return unchanged.
 */
package com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One store course payment: transaction key, amount, course, date and student.
 */
public class StoreSubscriptionList {

    /**
     * The subscription key is kept exactly as sent; nothing here checks its format.
     */
    @SerializedName("subscriptionKey")
    @Expose
    private String subscriptionKey;

    /**
     * The amount is text; a caller totalling rows must parse each value, e.g. "499" and "299" sum
     * to 798.
     */
    @SerializedName("subscriptionAmount")
    @Expose
    private String subscriptionAmount;

    @SerializedName("courseTitle")
    @Expose
    private String courseTitle;

    /**
     * The date stays as the server's string with no parsing.
     */
    @SerializedName("subscriptionDate")
    @Expose
    private String subscriptionDate;

    @SerializedName("studentName")
    @Expose
    private String studentName;

    @SerializedName("studentContactNumber")
    @Expose
    private String studentContactNumber;

    public String getSubscriptionKey() {
        return subscriptionKey;
    }

    public String getSubscriptionAmount() {
        return subscriptionAmount;
    }

    public String getCourseTitle() {
        return courseTitle;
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
}
