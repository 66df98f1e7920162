/*
 * Wraps the doubt list reply: Gson parses the doubsData key into DoubtDatum objects beside the
 * success and message strings. The getter returns that same list, or null if the key is missing.
 */
package com.vellenia.schoolmanagementsystem.Network.model.DoubtList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Answer of the open or solved doubt list of one batch.
 */
public class DoubtListBaseResponse {

    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("doubsData")
    @Expose
    private ArrayList<DoubtDatum> doubsData;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DoubtDatum> getDoubsData() {
        return doubsData;
    }
}
