/*
 * Holds one flat record of 46 values, all typed String except skillValue, which is typed Object,
 * with a getter and setter per field and a toString that prints every one of them. Nothing is
 * computed or checked: each setter stores its argument as given, null included, and each getter
 * hands back that same reference, so the bean carries exactly what its filler put in. The class is
 * Serializable, so it can go through Java object streams, which puts a requirement on the
 * Object-typed field. No call order is needed, and a field that was never set reads as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * There is no explicit constructor, so Java supplies the public no-argument one and a new instance
 * starts with every field null. There is no equals or hashCode either, so two beans holding the
 * same values compare by identity only.
 */
public class PovertyArchivesBean implements Serializable {

    /**
     * Declared first, but toString prints this value after relationValue, so the printed order
     * does not follow declaration order.
     */
    private String reasonValue;
    private String villageName;
    private String personId;
    private String personName;
    private String personSex;
    private String proveType;
    private String proveNum;
    private String personNations;
    private String nationValue;
    private String personBirthday;
    private String personCulture;
    private String cultureValue;
    private String personSkill;
    /**
     * The only field not typed String. Whatever is stored here must itself be serializable, or be
     * null, for the bean to serialize; otherwise writing the bean throws NotSerializableException.
     * toString prints it without quotes, through the object's own toString.
     */
    private Object skillValue;
    private String personPhone;
    private String personVillage;
    private String personAddr;
    private String personNum;

    private String homeMaster;
    private String homeNum;
    private String homeRelation;
    private String relationValue;

    /**
     * The is-prefixed values, here and below, are Strings rather than booleans, so no true or
     * false meaning is fixed in this class. Tests on them must compare against the exact strings
     * the data uses, and must allow for null.
     */
    private String isRecord;
    private String recordName;
    private String isIllness;
    private String illnessStatus;
    private String isAlive;
    private String aliveStatus;
    private String isPoverty;
    private String povertyName;
    private String healthCard;
    private String povertyReason;
    private String checkType;
    private String checkValue;
    private String illnessOnelevel;

    private String illnessSecondlevel;
    private String cureType;
    private String dataSource;
    /**
     * Kept as plain text, so no date parsing or format check happens here.
     */
    private String createTime;
    /**
     * The getter and setter keep this spelling, so JavaBeans introspection reports the property as
     * illnesslOnename; renaming the field or its accessors changes that property name.
     */
    private String illnesslOnename;
    private String illnesslSecondname;
    private String cureValue;
    private String townId;
    private String townName;
    private String townHospId;
    private String townHospName;

    /**
     * Builds one line with every field as name='value'. A null String prints as 'null' inside the
     * quotes, so it cannot be told apart from the text null. For example, with only personName set
     * to "abc", the output starts PovertyArchivesBean{villageName='null', personId='null',
     * personName='abc', and continues in the same way. A newly added field must be added here by
     * hand, or it will be missing from the output.
     */
    @Override
    public String toString() {
        return "PovertyArchivesBean{" +
                "villageName='" + villageName + '\'' +
                ", personId='" + personId + '\'' +
                ", personName='" + personName + '\'' +
                ", personSex='" + personSex + '\'' +
                ", proveType='" + proveType + '\'' +
                ", proveNum='" + proveNum + '\'' +
                ", personNations='" + personNations + '\'' +
                ", nationValue='" + nationValue + '\'' +
                ", personBirthday='" + personBirthday + '\'' +
                ", personCulture='" + personCulture + '\'' +
                ", cultureValue='" + cultureValue + '\'' +
                ", personSkill='" + personSkill + '\'' +
                ", skillValue=" + skillValue +
                ", personPhone='" + personPhone + '\'' +
                ", personVillage='" + personVillage + '\'' +
                ", personAddr='" + personAddr + '\'' +
                ", personNum='" + personNum + '\'' +
                ", homeMaster='" + homeMaster + '\'' +
                ", homeNum='" + homeNum + '\'' +
                ", homeRelation='" + homeRelation + '\'' +
                ", relationValue='" + relationValue + '\'' +
                ", reasonValue='" + reasonValue + '\'' +
                ", isRecord='" + isRecord + '\'' +
                ", recordName='" + recordName + '\'' +
                ", isIllness='" + isIllness + '\'' +
                ", illnessStatus='" + illnessStatus + '\'' +
                ", isAlive='" + isAlive + '\'' +
                ", aliveStatus='" + aliveStatus + '\'' +
                ", isPoverty='" + isPoverty + '\'' +
                ", povertyName='" + povertyName + '\'' +
                ", healthCard='" + healthCard + '\'' +
                ", povertyReason='" + povertyReason + '\'' +
                ", checkType='" + checkType + '\'' +
                ", checkValue='" + checkValue + '\'' +
                ", illnessOnelevel='" + illnessOnelevel + '\'' +
                ", illnessSecondlevel='" + illnessSecondlevel + '\'' +
                ", cureType='" + cureType + '\'' +
                ", dataSource='" + dataSource + '\'' +
                ", createTime='" + createTime + '\'' +
                ", illnesslOnename='" + illnesslOnename + '\'' +
                ", illnesslSecondname='" + illnesslSecondname + '\'' +
                ", cureValue='" + cureValue + '\'' +
                ", townId='" + townId + '\'' +
                ", townName='" + townName + '\'' +
                ", townHospId='" + townHospId + '\'' +
                ", townHospName='" + townHospName + '\'' +
                '}';
    }

    /**
     * Returns the stored reference unchanged, or null if the setter was never called.
     */
    public String getReasonValue() {
        return reasonValue;
    }

    /**
     * Does no trimming, validation or null check, and a later call overwrites an earlier one.
     */
    public void setReasonValue(String reasonValue) {
        this.reasonValue = reasonValue;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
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

    public String getProveType() {
        return proveType;
    }

    public void setProveType(String proveType) {
        this.proveType = proveType;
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

    /**
     * Callers get an Object and must cast it; a cast to the wrong type fails with
     * ClassCastException at the caller.
     */
    public Object getSkillValue() {
        return skillValue;
    }

    /**
     * Accepts any object. Storing a non-serializable one only fails later, when the bean is
     * serialized, not here.
     */
    public void setSkillValue(Object skillValue) {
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

    /**
     * Any string is accepted. Nothing ties this flag to recordName, so keeping the two consistent
     * is up to the caller.
     */
    public void setIsRecord(String isRecord) {
        this.isRecord = isRecord;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getIsIllness() {
        return isIllness;
    }

    /**
     * Stored independently of illnessStatus; setting one leaves the other as it was.
     */
    public void setIsIllness(String isIllness) {
        this.isIllness = isIllness;
    }

    public String getIllnessStatus() {
        return illnessStatus;
    }

    public void setIllnessStatus(String illnessStatus) {
        this.illnessStatus = illnessStatus;
    }

    public String getIsAlive() {
        return isAlive;
    }

    /**
     * Stored independently of aliveStatus; setting one leaves the other as it was.
     */
    public void setIsAlive(String isAlive) {
        this.isAlive = isAlive;
    }

    public String getAliveStatus() {
        return aliveStatus;
    }

    public void setAliveStatus(String aliveStatus) {
        this.aliveStatus = aliveStatus;
    }

    public String getIsPoverty() {
        return isPoverty;
    }

    /**
     * Stored independently of povertyName and povertyReason, so all three must be kept in step by
     * whoever fills the bean.
     */
    public void setIsPoverty(String isPoverty) {
        this.isPoverty = isPoverty;
    }

    public String getPovertyName() {
        return povertyName;
    }

    public void setPovertyName(String povertyName) {
        this.povertyName = povertyName;
    }

    public String getHealthCard() {
        return healthCard;
    }

    public void setHealthCard(String healthCard) {
        this.healthCard = healthCard;
    }

    public String getPovertyReason() {
        return povertyReason;
    }

    public void setPovertyReason(String povertyReason) {
        this.povertyReason = povertyReason;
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

    public String getIllnessOnelevel() {
        return illnessOnelevel;
    }

    /**
     * Setting this value does not fill illnesslOnename, and setting that one does not fill this;
     * both are stored separately.
     */
    public void setIllnessOnelevel(String illnessOnelevel) {
        this.illnessOnelevel = illnessOnelevel;
    }

    public String getIllnessSecondlevel() {
        return illnessSecondlevel;
    }

    /**
     * Likewise independent of illnesslSecondname.
     */
    public void setIllnessSecondlevel(String illnessSecondlevel) {
        this.illnessSecondlevel = illnessSecondlevel;
    }

    public String getCureType() {
        return cureType;
    }

    public void setCureType(String cureType) {
        this.cureType = cureType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Takes any string, including an empty one; no timestamp is generated when this is left unset.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIllnesslOnename() {
        return illnesslOnename;
    }

    public void setIllnesslOnename(String illnesslOnename) {
        this.illnesslOnename = illnesslOnename;
    }

    public String getIllnesslSecondname() {
        return illnesslSecondname;
    }

    public void setIllnesslSecondname(String illnesslSecondname) {
        this.illnesslSecondname = illnesslSecondname;
    }

    public String getCureValue() {
        return cureValue;
    }

    public void setCureValue(String cureValue) {
        this.cureValue = cureValue;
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

    public String getTownHospId() {
        return townHospId;
    }

    /**
     * Independent of townHospName and townId; changing one does not update the others.
     */
    public void setTownHospId(String townHospId) {
        this.townHospId = townHospId;
    }

    public String getTownHospName() {
        return townHospName;
    }

    /**
     * Like every setter in this class, it only assigns, so the bean holds no rule that relates
     * townHospName to any other field.
     */
    public void setTownHospName(String townHospName) {
        this.townHospName = townHospName;
    }
}
