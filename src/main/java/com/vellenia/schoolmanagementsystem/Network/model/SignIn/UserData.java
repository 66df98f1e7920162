/*
 * Holds the sign-in response's user object as Gson fills it: each private field is bound to a JSON
 * key by @SerializedName and read back only through a getter, since the class has no setters and
 * no constructor of its own. Every value is kept as a string, including ids, the token, the birth
 * date, the pincode and the marks, so any numeric or date handling is left to callers. Keys the
 * server leaves out keep the field's default of null.
 */
package com.vellenia.schoolmanagementsystem.Network.model.SignIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: session ids, contact, bank details and the student's personal and education fields.
 */
public class UserData {

    @SerializedName("userFullName")
    @Expose
    private String userFullName;

    @SerializedName("usercontactnumber")
    @Expose
    private String usercontactnumber;

    @SerializedName("useremail")
    @Expose
    private String useremail;

    @SerializedName("userPhoto")
    @Expose
    private String userPhoto;

    /**
     * authId and authToken are returned unchanged by their getters; nothing here checks or
     * refreshes them.
     */
    @SerializedName("authId")
    @Expose
    private String authId;

    @SerializedName("authToken")
    @Expose
    private String authToken;

    @SerializedName("instituteId")
    @Expose
    private String instituteId;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("ifscCode")
    @Expose
    private String ifscCode;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("userFatherName")
    @Expose
    private String mUserFatherName;

    @SerializedName("userMotherName")
    @Expose
    private String mUserMotherName;

    @SerializedName("userBirthDate")
    @Expose
    private String mUserBirthDate;

    @SerializedName("userPincode")
    @Expose
    private String mUserPincode;

    @SerializedName("userAddress")
    @Expose
    private String mUserAddress;

    @SerializedName("userCollege")
    @Expose
    private String mUserCollege;

    @SerializedName("userStream")
    @Expose
    private String mUserStream;

    @SerializedName("userSchool")
    @Expose
    private String mUserSchool;

    /**
     * Marks stay as the server's text; a value such as "85.5" reaches callers unparsed.
     */
    @SerializedName("user10Marks")
    @Expose
    private String mUser10Marks;

    @SerializedName("user12Marks")
    @Expose
    private String mUser12Marks;

    public String getUserFullName() {
        return userFullName;
    }

    public String getUsercontactnumber() {
        return usercontactnumber;
    }

    public String getUseremail() {
        return useremail;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getAuthId() {
        return authId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getInstituteId() {
        return instituteId;
    }

    public String getUserType() {
        return userType;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * The getters for m-prefixed fields keep the capital M in their names, so callers use
     * getMUserFatherName rather than getUserFatherName.
     */
    public String getMUserFatherName() {
        return mUserFatherName;
    }

    public String getMUserMotherName() {
        return mUserMotherName;
    }

    public String getMUserBirthDate() {
        return mUserBirthDate;
    }

    public String getMUserPincode() {
        return mUserPincode;
    }

    public String getMUserAddress() {
        return mUserAddress;
    }

    public String getMUserCollege() {
        return mUserCollege;
    }

    public String getMUserStream() {
        return mUserStream;
    }

    public String getMUserSchool() {
        return mUserSchool;
    }

    public String getMUser10Marks() {
        return mUser10Marks;
    }

    public String getMUser12Marks() {
        return mUser12Marks;
    }
}
