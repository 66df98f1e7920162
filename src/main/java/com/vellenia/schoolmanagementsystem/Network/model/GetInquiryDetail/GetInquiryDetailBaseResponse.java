package com.vellenia.schoolmanagementsystem.Network.model.GetInquiryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the enquiry detail call: the enquiry asked for (the screen shows the first entry).
 */
public class GetInquiryDetailBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("inquiryData")
    @Expose
    private ArrayList<InquiryDatum> inquiryData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<InquiryDatum> getInquiryData() {
        return inquiryData;
    }
}
