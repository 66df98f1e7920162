/*
 * Gson fills this object from the about-us JSON answer by matching each field to the key named in
 * its SerializedName annotation. The success and message strings sit beside a list of AboutUsDatum
 * records.
 */
package com.vellenia.schoolmanagementsystem.Network.model.AboutUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the about-us call: the institute's contact details and social links.
 */
public class AboutUsBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("aboutUsData")
    @Expose
    private ArrayList<AboutUsDatum> aboutUsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The list stays null when the answer has no aboutUsData key, so check it and its size before
     * reading an entry.
     */
    public ArrayList<AboutUsDatum> getAboutUsData() {
        return aboutUsData;
    }
}
