/*
 * Holds one contact record parsed by Gson. Each field is a plain string taken from the JSON key
 * named in its annotation, and the getters return the values unchanged with no checks or
 * formatting.
 */
package com.vellenia.schoolmanagementsystem.Network.model.AboutUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The institute's address, phone, email and social links; the screens read the first entry.
 */
public class AboutUsDatum {

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The four link fields hold whatever text the server sends, and nothing here checks that it
     * forms a usable link. Any of them can be null if its key is missing, so a caller that opens a
     * link should handle a blank or null value.
     */
    @SerializedName("youtubeLink")
    @Expose
    private String youtubeLink;

    @SerializedName("facebookLink")
    @Expose
    private String facebookLink;

    @SerializedName("websiteLink")
    @Expose
    private String websiteLink;

    @SerializedName("instagramLink")
    @Expose
    private String instagramLink;

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public String getInstagramLink() {
        return instagramLink;
    }
}
