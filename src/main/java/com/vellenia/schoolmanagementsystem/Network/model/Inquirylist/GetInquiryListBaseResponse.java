/*
 * Gson maps success, message and inquiryData into these fields. Each InquiryListDatum row carries
 * an id alongside the name, phone and date.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Inquirylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the enquiry list call: the enquiries of the status asked for.
 */
public class GetInquiryListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Uses the same JSON key as the enquiry detail reply, but is typed to the list row class. Null
     * if absent.
     */
    @SerializedName("inquiryData")
    @Expose
    private ArrayList<InquiryListDatum> inquiryData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<InquiryListDatum> getInquiryData() {
        return inquiryData;
    }
}
