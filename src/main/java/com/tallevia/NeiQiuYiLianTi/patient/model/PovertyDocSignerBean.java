/*
 * Holds one flat record of 31 String values, with one getter and one setter for each and no other
 * logic. Setters store their arguments as given, null included, and getters return them unchanged,
 * so the bean carries only what its caller fills in. Several values come in pairs, such as
 * personSex with sexName or illnessOnelevel with oneIllnesslName. Each pair is stored
 * independently, and setting one value never updates the other.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * Unlike the archives bean, this class has no toString override, so printing an instance gives
 * Object's class-name-and-hash form. Because every field is a String, Java serialization works for
 * any instance. There is no equals or hashCode, so instances compare by identity.
 */
public class PovertyDocSignerBean implements Serializable {
    private String signId;
    private String personId;
    private String personName;
    private String personSex;
    private String sexName;
    private String proveType;
    private String proveTypeName;
    private String proveNum;
    private String personBirthday;
    private String personPhone;
    private String personNations;
    private String nationValue;
    private String personCulture;
    private String cultureValue;
    private String docId;
    private String docName;
    private String docHospName;
    private String docPhone;
    /**
     * Kept as plain text, so no date format is checked or converted.
     */
    private String signDate;
    /**
     * Only a string is stored; nothing in this class loads, checks or decodes what it refers to.
     */
    private String signPic;
    private String illnessOnelevel;
    /**
     * The accessors keep this spelling, so JavaBeans introspection reports the property as
     * oneIllnesslName.
     */
    private String oneIllnesslName;
    private String illnessSecondlevel;
    private String secIllnesslName;
    private String personVillage;
    private String villageName;
    private String townHospId;
    private String townHospName;
    private String townId;
    private String townName;
    private String personAddr;

    public String getSignId() {
        return signId;
    }

    /**
     * Assigns without validation. A null or duplicate id is accepted, since nothing here checks
     * uniqueness.
     */
    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getPersonId() {
        return personId;
    }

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

    /**
     * Does not look at personSex; the two values can disagree if the caller sets them apart.
     */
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

    /**
     * Independent of proveType in the same way.
     */
    public void setProveTypeName(String proveTypeName) {
        this.proveTypeName = proveTypeName;
    }

    public String getProveNum() {
        return proveNum;
    }

    public void setProveNum(String proveNum) {
        this.proveNum = proveNum;
    }

    public String getPersonBirthday() {
        return personBirthday;
    }

    public void setPersonBirthday(String personBirthday) {
        this.personBirthday = personBirthday;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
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

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocHospName() {
        return docHospName;
    }

    public void setDocHospName(String docHospName) {
        this.docHospName = docHospName;
    }

    public String getDocPhone() {
        return docPhone;
    }

    public void setDocPhone(String docPhone) {
        this.docPhone = docPhone;
    }

    public String getSignDate() {
        return signDate;
    }

    /**
     * Any string is accepted, including an empty one.
     */
    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignPic() {
        return signPic;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public String getIllnessOnelevel() {
        return illnessOnelevel;
    }

    public void setIllnessOnelevel(String illnessOnelevel) {
        this.illnessOnelevel = illnessOnelevel;
    }

    public String getOneIllnesslName() {
        return oneIllnesslName;
    }

    /**
     * Does not touch illnessOnelevel; the caller must keep the level and its name in step.
     */
    public void setOneIllnesslName(String oneIllnesslName) {
        this.oneIllnesslName = oneIllnesslName;
    }

    public String getIllnessSecondlevel() {
        return illnessSecondlevel;
    }

    public void setIllnessSecondlevel(String illnessSecondlevel) {
        this.illnessSecondlevel = illnessSecondlevel;
    }

    public String getSecIllnesslName() {
        return secIllnesslName;
    }

    /**
     * Likewise independent of illnessSecondlevel.
     */
    public void setSecIllnesslName(String secIllnesslName) {
        this.secIllnesslName = secIllnesslName;
    }

    public String getPersonVillage() {
        return personVillage;
    }

    public void setPersonVillage(String personVillage) {
        this.personVillage = personVillage;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getTownHospId() {
        return townHospId;
    }

    /**
     * Independent of townHospName, townId and townName.
     */
    public void setTownHospId(String townHospId) {
        this.townHospId = townHospId;
    }

    public String getTownHospName() {
        return townHospName;
    }

    public void setTownHospName(String townHospName) {
        this.townHospName = townHospName;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getPersonAddr() {
        return personAddr;
    }

    /**
     * Plain assignment like the rest, so the last value set is the one the getter returns.
     */
    public void setPersonAddr(String personAddr) {
        this.personAddr = personAddr;
    }
}
