/*
 * Holds one enquiry row as four Gson-set strings with no setters.
 */
package com.vellenia.schoolmanagementsystem.Network.model.Inquirylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the enquiry list: its id (for the detail call), name, phone and date.
 */
public class InquiryListDatum {

    /**
     * Read from inquiryId and kept as text. Null when the reply omits it.
     */
    @SerializedName("inquiryId")
    @Expose
    private String inquiryId;

    @SerializedName("inquiryName")
    @Expose
    private String inquiryName;

    @SerializedName("inquiryPhone")
    @Expose
    private String inquiryPhone;

    /**
     * Kept as the raw string from the reply. No date type or format is enforced.
     */
    @SerializedName("inquiryAddedDate")
    @Expose
    private String inquiryAddedDate;

    public String getInquiryId() {
        return inquiryId;
    }

    public String getInquiryName() {
        return inquiryName;
    }

    public String getInquiryPhone() {
        return inquiryPhone;
    }

    public String getInquiryAddedDate() {
        return inquiryAddedDate;
    }
}
