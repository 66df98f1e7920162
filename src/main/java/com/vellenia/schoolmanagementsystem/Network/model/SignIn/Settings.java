/*
 * Three string flags set by Gson, none converted to boolean, so callers compare text such as "0".
 */
package com.vellenia.schoolmanagementsystem.Network.model.SignIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The institute's security settings: screenshots allowed ("0" = no), single-device check, PDF download.
 */
public class Settings {

    @SerializedName("screenshotMode")
    @Expose
    private String screenshotMode;

    @SerializedName("singleDeviceCheck")
    @Expose
    private String singleDeviceCheck;

    /**
     * Read from pdfDownloadInDevice. The m prefix and uppercase PDF exist only on the Java side.
     */
    @SerializedName("pdfDownloadInDevice")
    @Expose
    private String mPDFDownloadInDevice;

    public String getScreenshotMode() {
        return screenshotMode;
    }

    public String getSingleDeviceCheck() {
        return singleDeviceCheck;
    }

    public String getmPDFDownloadInDevice() {
        return mPDFDownloadInDevice;
    }
}
