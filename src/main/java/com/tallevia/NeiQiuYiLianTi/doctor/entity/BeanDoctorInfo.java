/*
 * Holds the doctor's session token, identity and profile text as a serializable bean that fastjson
 * fills and writes through its getters and setters, matching JSON keys to property names; any
 * field that nobody sets stays null.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;

import java.io.Serializable;

/**
 * The doctor's login session and profile.
 * The ACache key "BeanDoctorInfo" is read back both as BeanDoctorInfo and as LoginBean, so a
 * parsed BeanDoctorInfo is always built as a LoginBean (its subclass) and either cast holds.
 */
@JSONType(mappingTo = LoginBean.class)
public class BeanDoctorInfo implements Serializable {
    /**
     * Kept fixed so Java serialization accepts stored copies across compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only a holder: nothing here checks or refreshes the token.
     */
    private String token;
    private String userId;
    private String userName;
    private String userPic;
    /**
     * userType is free text; no set of allowed values is enforced here.
     */
    private String userType;
    private String detailName;//职称
    private String docProfile;//简介

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getDocProfile() {
        return docProfile;
    }

    public void setDocProfile(String docProfile) {
        this.docProfile = docProfile;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, the token included; a null field shows as null.
        return "BeanDoctorInfo{" +
                "token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPic='" + userPic + '\'' +
                ", userType='" + userType + '\'' +
                ", detailName='" + detailName + '\'' +
                ", docProfile='" + docProfile + '\'' +
                '}';
    }
}
