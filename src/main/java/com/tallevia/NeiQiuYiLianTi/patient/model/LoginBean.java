/*
 * Adds the patient-side profile fields on top of everything BeanDoctorInfo holds, so code that
 * reads a stored object as BeanDoctorInfo still works when it is a LoginBean. Every field is a
 * string, stored without validation or conversion.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanDoctorInfo;

/**
 * The logged-in user's profile, returned by login, token login and the profile query.
 * It extends BeanDoctorInfo because both are cached under the key "BeanDoctorInfo".
 */
public class LoginBean extends BeanDoctorInfo {
    /**
     * Kept fixed so serialized copies stay readable after compatible field changes. Changing it
     * makes older serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * userTypeName is only stored. No code here checks or maps it.
     */
    private String userTypeName;
    private String userPhone;
    private String sex;
    private String birthday;
    /**
     * idNum, height, weight, blood and smoking are raw strings. Any parsing, such as turning
     * height and weight into numbers, has to happen in the caller, which must also cope with null.
     */
    private String idNum;
    private String height;
    private String weight;
    private String blood;
    private String smoking;

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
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

    /**
     * Prints this subclass's own fields first and then nests super.toString(), so both halves of
     * the profile appear in one line. A field added here must also be added to this method to be
     * printed.
     */
    @Override
    public String toString() {
        return "LoginBean{" +
                "userTypeName='" + userTypeName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", idNum='" + idNum + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", blood='" + blood + '\'' +
                ", smoking='" + smoking + '\'' +
                ", " + super.toString() +
                '}';
    }
}
