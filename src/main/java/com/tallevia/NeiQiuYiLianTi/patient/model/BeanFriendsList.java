/*
 * Holds one linked person's profile as eleven independent String fields, each read and written
 * only through its own getter and setter pair. No method checks, converts or derives anything, so
 * every value, including height, weight and birthday, stays exactly the text it was given, and a
 * field never set reads back as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A family member or friend linked to the account.
 */
public class BeanFriendsList {
    /**
     * Key of this entry; nothing here keeps it unique across a list, so duplicates pass through
     * unchanged.
     */
    private String friendId;
    private String userName;
    private String userPic;
    private String userPy;
    private String sex;
    private String birthday;
    private String idNum;
    /**
     * Height and weight are kept as text, so any arithmetic on them needs parsing by the caller,
     * which must also handle null or non-numeric values.
     */
    private String height;
    private String weight;
    private String blood;
    private String smoking;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getUserPy() {
        return userPy;
    }

    public void setUserPy(String userPy) {
        this.userPy = userPy;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }
}
