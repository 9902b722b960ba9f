/*
 * Holds one person's record as a serializable data object: every field except villageName is a
 * String, each has a plain getter and setter that store and return the value as given, and
 * toString prints all fields in declaration order. No setter validates, trims or converts, so
 * null, empty and malformed values pass straight through. Several fields sit in pairs such as
 * personSex and sexName, or checkType and checkValue. The class never keeps a pair in step, so
 * each side must be set on its own.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping a field changes that value, and streams written by
 * the earlier shape then fail to deserialize.
 */
public class PovertySignedPersonMessageBean implements Serializable{

    private String personId;
    private String personName;
    private String personSex;
    private String sexName;
    private String proveType;
    private String proveTypeName;
    private String proveNum;
    private String personNations;
    private String nationValue;
    /**
     * Kept as free text and never parsed here, so its format is whatever the caller stored, and
     * comparing dates needs parsing first.
     */
    private String personBirthday;
    private String personCulture;
    private String cultureValue;
    private String personSkill;
    private String skillValue;
    private String personPhone;
    private String personVillage;
    /**
     * The only field typed Object, so any value is accepted and getVillageName hands back an
     * Object that callers must cast or convert. toString also prints it without the single quotes
     * used for the String fields.
     */
    private Object villageName;
    private String personAddr;
    private String personNum;
    private String homeMaster;
    private String homeNum;
    private String homeRelation;
    private String relationValue;
    /**
     * Because this is a String rather than a boolean, its accessors are getIsRecord and
     * setIsRecord, giving a bean property named isRecord; whatever text it holds is never
     * interpreted here.
     */
    private String isRecord;
    private String isRecordName;
    private String healthCard;
    private String checkType;
    private String checkValue;
    private String illnessOnelevel;
    /**
     * The accessors keep this exact spelling, so the exposed bean property is illnesslOnename, and
     * the same holds for illnesslSecondname below.
     */
    private String illnesslOnename;
    private String illnessSecondlevel;
    private String illnesslSecondname;
    private String cureType;
    private String cureValue;

    /**
     * Builds the text by plain concatenation. String fields are wrapped in single quotes and
     * villageName is not, so a null personAddr prints as personAddr='null', a null villageName
     * prints as villageName=null, and an empty personAddr prints as personAddr=''. Every field is
     * listed by hand, so a new field stays out of the output until it is added here.
     */
    @Override
    public String toString() {
        // Starts with the class name and then follows the field declaration order, which keeps
        // paired fields such as proveType and proveTypeName next to each other in the output.
        return "PovertySignedPersonMessageBean{" +
                "personId='" + personId + '\'' +
                ", personName='" + personName + '\'' +
                ", personSex='" + personSex + '\'' +
                ", sexName='" + sexName + '\'' +
                ", proveType='" + proveType + '\'' +
                ", proveTypeName='" + proveTypeName + '\'' +
                ", proveNum='" + proveNum + '\'' +
                ", personNations='" + personNations + '\'' +
                ", nationValue='" + nationValue + '\'' +
                ", personBirthday='" + personBirthday + '\'' +
                ", personCulture='" + personCulture + '\'' +
                ", cultureValue='" + cultureValue + '\'' +
                ", personSkill='" + personSkill + '\'' +
                ", skillValue='" + skillValue + '\'' +
                ", personPhone='" + personPhone + '\'' +
                ", personVillage='" + personVillage + '\'' +
                ", villageName=" + villageName +
                ", personAddr='" + personAddr + '\'' +
                ", personNum='" + personNum + '\'' +
                ", homeMaster='" + homeMaster + '\'' +
                ", homeNum='" + homeNum + '\'' +
                ", homeRelation='" + homeRelation + '\'' +
                ", relationValue='" + relationValue + '\'' +
                ", isRecord='" + isRecord + '\'' +
                ", isRecordName='" + isRecordName + '\'' +
                ", healthCard='" + healthCard + '\'' +
                ", checkType='" + checkType + '\'' +
                ", checkValue='" + checkValue + '\'' +
                ", illnessOnelevel='" + illnessOnelevel + '\'' +
                ", illnesslOnename='" + illnesslOnename + '\'' +
                ", illnessSecondlevel='" + illnessSecondlevel + '\'' +
                ", illnesslSecondname='" + illnesslSecondname + '\'' +
                ", cureType='" + cureType + '\'' +
                ", cureValue='" + cureValue + '\'' +
                '}';
    }

    public String getPersonId() {
        return personId;
    }

    /**
     * Like every setter here, this overwrites the field with no check, so passing null clears a
     * previously set id.
     */
    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getProveType() {
        return proveType;
    }

    public void setProveType(String proveType) {
        this.proveType = proveType;
    }

    public String getProveTypeName() {
        return proveTypeName;
    }

    public void setProveTypeName(String proveTypeName) {
        this.proveTypeName = proveTypeName;
    }

    public String getProveNum() {
        return proveNum;
    }

    public void setProveNum(String proveNum) {
        this.proveNum = proveNum;
    }

    public String getPersonNations() {
        return personNations;
    }

    public void setPersonNations(String personNations) {
        this.personNations = personNations;
    }

    public String getNationValue() {
        return nationValue;
    }

    public void setNationValue(String nationValue) {
        this.nationValue = nationValue;
    }

    public String getPersonBirthday() {
        return personBirthday;
    }

    public void setPersonBirthday(String personBirthday) {
        this.personBirthday = personBirthday;
    }

    public String getPersonCulture() {
        return personCulture;
    }

    public void setPersonCulture(String personCulture) {
        this.personCulture = personCulture;
    }

    public String getCultureValue() {
        return cultureValue;
    }

    public void setCultureValue(String cultureValue) {
        this.cultureValue = cultureValue;
    }

    public String getPersonSkill() {
        return personSkill;
    }

    public void setPersonSkill(String personSkill) {
        this.personSkill = personSkill;
    }

    public String getSkillValue() {
        return skillValue;
    }

    public void setSkillValue(String skillValue) {
        this.skillValue = skillValue;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getPersonVillage() {
        return personVillage;
    }

    public void setPersonVillage(String personVillage) {
        this.personVillage = personVillage;
    }

    /**
     * Returns the stored Object itself, and its runtime type depends only on what was last passed
     * to setVillageName.
     */
    public Object getVillageName() {
        return villageName;
    }

    /**
     * Accepts any Object, including null, with no type check.
     */
    public void setVillageName(Object villageName) {
        this.villageName = villageName;
    }

    public String getPersonAddr() {
        return personAddr;
    }

    public void setPersonAddr(String personAddr) {
        this.personAddr = personAddr;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getHomeMaster() {
        return homeMaster;
    }

    public void setHomeMaster(String homeMaster) {
        this.homeMaster = homeMaster;
    }

    public String getHomeNum() {
        return homeNum;
    }

    public void setHomeNum(String homeNum) {
        this.homeNum = homeNum;
    }

    public String getHomeRelation() {
        return homeRelation;
    }

    public void setHomeRelation(String homeRelation) {
        this.homeRelation = homeRelation;
    }

    public String getRelationValue() {
        return relationValue;
    }

    public void setRelationValue(String relationValue) {
        this.relationValue = relationValue;
    }

    public String getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(String isRecord) {
        this.isRecord = isRecord;
    }

    public String getIsRecordName() {
        return isRecordName;
    }

    public void setIsRecordName(String isRecordName) {
        this.isRecordName = isRecordName;
    }

    public String getHealthCard() {
        return healthCard;
    }

    public void setHealthCard(String healthCard) {
        this.healthCard = healthCard;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCheckValue() {
        return checkValue;
    }

    public void setCheckValue(String checkValue) {
        this.checkValue = checkValue;
    }

    /**
     * illnessOnelevel and illnessSecondlevel are stored independently, and the class never checks
     * that a second-level value fits under the first-level one.
     */
    public String getIllnessOnelevel() {
        return illnessOnelevel;
    }

    public void setIllnessOnelevel(String illnessOnelevel) {
        this.illnessOnelevel = illnessOnelevel;
    }

    public String getIllnesslOnename() {
        return illnesslOnename;
    }

    public void setIllnesslOnename(String illnesslOnename) {
        this.illnesslOnename = illnesslOnename;
    }

    public String getIllnessSecondlevel() {
        return illnessSecondlevel;
    }

    public void setIllnessSecondlevel(String illnessSecondlevel) {
        this.illnessSecondlevel = illnessSecondlevel;
    }

    public String getIllnesslSecondname() {
        return illnesslSecondname;
    }

    public void setIllnesslSecondname(String illnesslSecondname) {
        this.illnesslSecondname = illnesslSecondname;
    }

    public String getCureType() {
        return cureType;
    }

    public void setCureType(String cureType) {
        this.cureType = cureType;
    }

    public String getCureValue() {
        return cureValue;
    }

    public void setCureValue(String cureValue) {
        this.cureValue = cureValue;
    }
}
