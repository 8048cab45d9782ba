package com.myapplication.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user (parent, student or teacher), read from the login answer and kept as JSON in
 * UserPreferences. On the student side id, accessToken and schoolId follow the selected child.
 */
public class UserDetails {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("home_phone")
    @Expose
    private String homePhone;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("school_id")
    @Expose
    private String schoolId;

    @SerializedName("login_type")
    @Expose
    private String loginType;

    @SerializedName("child_info")
    @Expose
    private Child childInfo;

    // Kept only on the device
    private String selectedChildName;
    private boolean showSelectedChildName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * A null part shows as an empty string, e.g. "Ann" and null give "Ann ".
     */
    public String getName() {
        return (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
    }

    /**
     * Initials, e.g. "Ann" and "Lee" give "AL"; missing parts add nothing.
     */
    public String getFirstTwoCharactersOfName() {
        String name = "";
        if (firstName != null && firstName.length() > 0)
            name += firstName.charAt(0);
        if (lastName != null && lastName.length() > 0)
            name += lastName.charAt(0);
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    /**
     * Never null; no picture gives an empty string.
     */
    public String getProfilePic() {
        return profilePic == null ? "" : profilePic;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public Child getChildInfo() {
        return childInfo;
    }

    public String getSelectedChildName() {
        return selectedChildName;
    }

    public void setSelectedChildName(String selectedChildName) {
        this.selectedChildName = selectedChildName;
    }

    public boolean isShowSelectedChildName() {
        return showSelectedChildName;
    }

    public void setShowSelectedChildName(boolean showSelectedChildName) {
        this.showSelectedChildName = showSelectedChildName;
    }

    /**
     * The profile screen asks for the mobile number first, so a profile without one is incomplete.
     */
    public boolean isProfileIncomplete() {
        return mobile == null || mobile.isEmpty();
    }
}
