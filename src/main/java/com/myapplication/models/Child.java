package com.myapplication.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One child of the signed-in parent (or the student), as the server sends it and as table Child
 * stores it (migrations 10 to 11 and 17 to 18). Each child carries its own access token.
 */
@Entity
public class Child {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    @NonNull
    @ColumnInfo(defaultValue = "0")
    private String id = "0";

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

    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    @SerializedName("school_id")
    @Expose
    private String schoolId;

    @SerializedName("uid")
    @Expose
    private String uid;

    @SerializedName("roll_number")
    @Expose
    private String rollNumber;

    @SerializedName("student_id")
    @Expose
    private String studentId;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("grade_name")
    @Expose
    private String gradeName;

    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    // The child the app currently shows; stored in column selected
    @ColumnInfo(name = "selected", defaultValue = "0")
    private boolean isChildSelected;

    // Worked out from pending push data each time the list shows, so not stored
    @Ignore
    private boolean showBadge;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRollNumber() {
        return rollNumber;
    }

    public void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public boolean isChildSelected() {
        return isChildSelected;
    }

    public void setIsChildSelected(boolean isChildSelected) {
        this.isChildSelected = isChildSelected;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    /**
     * "Ann Lee"; a missing part shows as an empty string.
     */
    public String getFirstLastName() {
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
}
