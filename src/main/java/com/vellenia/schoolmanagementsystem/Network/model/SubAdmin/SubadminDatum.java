/*
 * Maps one admin entry: id, full name, contact number and profile photo, all as strings that Gson
 * sets and getters return unchanged.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SubAdmin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One admin: id, name, number and photo.
 */
public class SubadminDatum {

    /**
     * The admin id is kept as text and passed on as sent.
     */
    @SerializedName("subAdminId")
    @Expose
    private String subAdminId;

    @SerializedName("subAdminFullName")
    @Expose
    private String subAdminFullName;

    @SerializedName("subAdminContactNumber")
    @Expose
    private String subAdminContactNumber;

    @SerializedName("subAdminProfilePhoto")
    @Expose
    private String subAdminProfilePhoto;

    public String getSubAdminId() {
        return subAdminId;
    }

    public String getSubAdminFullName() {
        return subAdminFullName;
    }

    public String getSubAdminContactNumber() {
        return subAdminContactNumber;
    }

    public String getSubAdminProfilePhoto() {
        return subAdminProfilePhoto;
    }
}
