/*
 * Holds one expense query result: a records value kept as text, plus a list of ListBean entries
 * that each carry one costed treatment record with person, hospital, cost and date fields. Every
 * value is a String, so numbers and dates arrive and leave as text, and any arithmetic or date
 * handling falls to the caller. No constructor sets anything: each field starts null and changes
 * only through its setter, and no getter copies or checks what it hands back.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

public class BeanExpenseQuery {

    /**
     * records is a String, not a count, so a caller that wants a number must parse it and deal
     * with null or non-numeric text itself.
     */
    private String records;
    /**
     * Holds whatever list reference setList received and stays null until that call, so code that
     * iterates it must guard against null.
     */
    private List<ListBean> list;

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also show up in this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only this nested entry type implements Serializable and the outer BeanExpenseQuery does not,
     * so a single entry can go through Java serialization but the outer object cannot. Every field
     * is a String, so the default serialized form works without extra code.
     */
    public static class ListBean implements Serializable {

        private String illness;
        private String personId;
        private String hosp;
        private String hospName;
        private String costId;
        private String personName;
        private String personSex;
        private String personBirthday;
        private String personIll;
        private String personRysj;
        private String personCysj;
        /**
         * costAll and costSelf are text, so comparing or summing them needs parsing first; a plain
         * string compare would put "100" before "99".
         */
        private String costAll;
        private String costSelf;
        private String costDate;
        private String cureDate;
        private String cureMode;
        /**
         * isInHosp is a String, not a boolean, so whatever flag text the source sends is kept
         * unchanged and must be compared as text.
         */
        private String isInHosp;
        private String illnessInsurance;
        private String other;
        private String personVillage;
        private String townHospId;
        /**
         * cureImg keeps exactly the text it is given; nothing in this class fetches or checks it.
         */
        private String cureImg;

        @Override
        public String toString() {
            // Builds the text from all twenty-two fields in declaration order, each value in
            // single quotes; a null field prints inside the quotes, e.g. illness='null'.
            return "ListBean{" +
                    "illness='" + illness + '\'' +
                    ", personId='" + personId + '\'' +
                    ", hosp='" + hosp + '\'' +
                    ", hospName='" + hospName + '\'' +
                    ", costId='" + costId + '\'' +
                    ", personName='" + personName + '\'' +
                    ", personSex='" + personSex + '\'' +
                    ", personBirthday='" + personBirthday + '\'' +
                    ", personIll='" + personIll + '\'' +
                    ", personRysj='" + personRysj + '\'' +
                    ", personCysj='" + personCysj + '\'' +
                    ", costAll='" + costAll + '\'' +
                    ", costSelf='" + costSelf + '\'' +
                    ", costDate='" + costDate + '\'' +
                    ", cureDate='" + cureDate + '\'' +
                    ", cureMode='" + cureMode + '\'' +
                    ", isInHosp='" + isInHosp + '\'' +
                    ", illnessInsurance='" + illnessInsurance + '\'' +
                    ", other='" + other + '\'' +
                    ", personVillage='" + personVillage + '\'' +
                    ", townHospId='" + townHospId + '\'' +
                    ", cureImg='" + cureImg + '\'' +
                    '}';
        }

        public String getIllness() {
            return illness;
        }

        public void setIllness(String illness) {
            this.illness = illness;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getHosp() {
            return hosp;
        }

        public void setHosp(String hosp) {
            this.hosp = hosp;
        }

        public String getHospName() {
            return hospName;
        }

        public void setHospName(String hospName) {
            this.hospName = hospName;
        }

        public String getCostId() {
            return costId;
        }

        public void setCostId(String costId) {
            this.costId = costId;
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

        public String getPersonBirthday() {
            return personBirthday;
        }

        public void setPersonBirthday(String personBirthday) {
            this.personBirthday = personBirthday;
        }

        public String getPersonIll() {
            return personIll;
        }

        public void setPersonIll(String personIll) {
            this.personIll = personIll;
        }

        public String getPersonRysj() {
            return personRysj;
        }

        public void setPersonRysj(String personRysj) {
            this.personRysj = personRysj;
        }

        public String getPersonCysj() {
            return personCysj;
        }

        public void setPersonCysj(String personCysj) {
            this.personCysj = personCysj;
        }

        public String getCostAll() {
            return costAll;
        }

        public void setCostAll(String costAll) {
            this.costAll = costAll;
        }

        public String getCostSelf() {
            return costSelf;
        }

        public void setCostSelf(String costSelf) {
            this.costSelf = costSelf;
        }

        public String getCostDate() {
            return costDate;
        }

        public void setCostDate(String costDate) {
            this.costDate = costDate;
        }

        public String getCureDate() {
            return cureDate;
        }

        public void setCureDate(String cureDate) {
            this.cureDate = cureDate;
        }

        public String getCureMode() {
            return cureMode;
        }

        public void setCureMode(String cureMode) {
            this.cureMode = cureMode;
        }

        public String getIsInHosp() {
            return isInHosp;
        }

        public void setIsInHosp(String isInHosp) {
            this.isInHosp = isInHosp;
        }

        public String getIllnessInsurance() {
            return illnessInsurance;
        }

        public void setIllnessInsurance(String illnessInsurance) {
            this.illnessInsurance = illnessInsurance;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getPersonVillage() {
            return personVillage;
        }

        public void setPersonVillage(String personVillage) {
            this.personVillage = personVillage;
        }

        public String getTownHospId() {
            return townHospId;
        }

        public void setTownHospId(String townHospId) {
            this.townHospId = townHospId;
        }

        public String getCureImg() {
            return cureImg;
        }

        public void setCureImg(String cureImg) {
            this.cureImg = cureImg;
        }
    }
}
