/*
 * Carries the four strings of one enquiry as Gson parsed them. With no setters or constructor,
 * each value is fixed once parsed and is null when its key is absent.
 */
package com.vellenia.schoolmanagementsystem.Network.model.GetInquiryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One enquiry: who sent it, how to reach them and what they asked.
 */
public class InquiryDatum {

    @SerializedName("inquiryName")
    @Expose
    private String inquiryName;

    @SerializedName("inquiryPhone")
    @Expose
    private String inquiryPhone;

    @SerializedName("inquiryAddress")
    @Expose
    private String inquiryAddress;

    /**
     * The enquiry text itself is read from the plain JSON key query.
     */
    @SerializedName("query")
    @Expose
    private String query;

    public String getInquiryName() {
        return inquiryName;
    }

    public String getInquiryPhone() {
        return inquiryPhone;
    }

    public String getInquiryAddress() {
        return inquiryAddress;
    }

    public String getQuery() {
        return query;
    }
}
