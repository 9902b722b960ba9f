/*
 * Carries one video consultation as plain string properties, filled by name from the incoming
 * message and passed on whole because it is Serializable. Every value stays text as received,
 * including the numeric ones such as price, age, height and weight, and any field the sender left
 * out is null.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.entity;

import java.io.Serializable;

/**
 * An incoming video consultation: the call room and key, the caller and the patient's data.
 */
public class BeanVideoChat implements Serializable {
    /**
     * Fixed so that serialized copies written before a compatible field change still load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here validates, trims or defaults a field; readers must allow null or empty text in
     * any of them.
     */
    private String userId;
    private String userName;
    private String userPic;
    /**
     * docId and hospId are ids held as text, so comparing them with other ids needs string
     * equality, not ==.
     */
    private String docId;
    private String hospId;
    private String orderId;
    /**
     * conType is a raw code string; no mapping to a label happens here.
     */
    private String conType;
    /**
     * A string, so any sum or comparison needs a parse first, and an empty or non-numeric value
     * makes Integer or Double parsing throw NumberFormatException.
     */
    private String consultPrice;
    /**
     * Stored verbatim; an absent appKey or room stays null, and nothing here rejects the object
     * for it.
     */
    private String appKey;
    private String room;
    /**
     * Raw time text; no format or time zone is applied or checked.
     */
    private String time;
    private String conId;
    private String conName;
    private String conSex;
    /**
     * age, height and weight are text too, so any units travel inside the string.
     */
    private String age;
    private String height;
    private String weight;
    private String blood;
    private String smoking;
    private String conDescribe;
    /**
     * Each picture field holds a single string. Nothing here splits it, so whether it carries one
     * URL or several joined ones depends on the sender.
     */
    private String conPic;
    private String conLisPic;
    private String conPacsPic;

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

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getConType() {
        return conType;
    }

    public void setConType(String conType) {
        this.conType = conType;
    }

    public String getConsultPrice() {
        return consultPrice;
    }

    public void setConsultPrice(String consultPrice) {
        this.consultPrice = consultPrice;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public String getConSex() {
        return conSex;
    }

    public void setConSex(String conSex) {
        this.conSex = conSex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getConDescribe() {
        return conDescribe;
    }

    public void setConDescribe(String conDescribe) {
        this.conDescribe = conDescribe;
    }

    public String getConPic() {
        return conPic;
    }

    public void setConPic(String conPic) {
        this.conPic = conPic;
    }

    public String getConLisPic() {
        return conLisPic;
    }

    public void setConLisPic(String conLisPic) {
        this.conLisPic = conLisPic;
    }

    public String getConPacsPic() {
        return conPacsPic;
    }

    public void setConPacsPic(String conPacsPic) {
        this.conPacsPic = conPacsPic;
    }

    @Override
    public String toString() {
        // Lists all 23 fields in declaration order, appKey included, and prints null for absent
        // ones; useful when logging a received call.
        return "BeanVideoChat{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userPic='" + userPic + '\'' +
                ", docId='" + docId + '\'' +
                ", hospId='" + hospId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", conType='" + conType + '\'' +
                ", consultPrice='" + consultPrice + '\'' +
                ", appKey='" + appKey + '\'' +
                ", room='" + room + '\'' +
                ", time='" + time + '\'' +
                ", conId='" + conId + '\'' +
                ", conName='" + conName + '\'' +
                ", conSex='" + conSex + '\'' +
                ", age='" + age + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", blood='" + blood + '\'' +
                ", smoking='" + smoking + '\'' +
                ", conDescribe='" + conDescribe + '\'' +
                ", conPic='" + conPic + '\'' +
                ", conLisPic='" + conLisPic + '\'' +
                ", conPacsPic='" + conPacsPic + '\'' +
                '}';
    }
}
