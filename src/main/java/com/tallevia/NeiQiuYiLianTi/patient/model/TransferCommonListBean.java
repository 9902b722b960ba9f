/*
 * Holds one page of a transfer list result: two page counters and a list of CundocList entries,
 * each a flat set of text fields about one application, its doctor, patient and hospital. Nothing
 * is computed or checked. Every field starts as null and keeps whatever a setter last stored, so
 * callers must handle missing values. The only behaviour beyond plain storage is
 * CundocList.toString, which prints a subset of the entry.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * 功能描述：数据模型
 **/

public class TransferCommonListBean {

    /**
     * Both counters are kept as text, so a caller that needs a number must parse them and handle
     * null or non-numeric values itself.
     */
    private String pages;
    private String count;

    /**
     * The setter stores the caller's list reference and the getter hands back that same object, so
     * later changes to the list by either side show through here; it stays null until set.
     */
    private List<CundocList> cundoclist;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<CundocList> getCundoclist() {
        return cundoclist;
    }

    public void setCundoclist(List<CundocList> cundoclist) {
        this.cundoclist = cundoclist;
    }

    /**
     * Static nested type, so an entry holds no reference to the enclosing result and can be
     * created or kept on its own.
     */
    public static class CundocList {
        private String applyId;
        private String doctorid;
        private String cundocPhone;
        private String cundocName;
        private String cundocSex;
        private String sickId;
        private String sickPhone;
        private String hospital;
        /**
         * Stored beside hospital with no check that the two agree; each setter changes only its
         * own field.
         */
        private String hospitalUnicode;
        private String expireTime;
        private String name;
        /**
         * The upper-case field name is matched by the accessor pair getHISid and setHISid, and
         * toString prints it under the key HISid.
         */
        private String HISid;
        private String sex;
        private String birthday;
        private String status;

        public String getHospitalUnicode() {
            return hospitalUnicode;
        }

        public void setHospitalUnicode(String hospitalUnicode) {
            this.hospitalUnicode = hospitalUnicode;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getDoctorid() {
            return doctorid;
        }

        public void setDoctorid(String doctorid) {
            this.doctorid = doctorid;
        }

        public String getCundocPhone() {
            return cundocPhone;
        }

        public void setCundocPhone(String cundocPhone) {
            this.cundocPhone = cundocPhone;
        }

        public String getCundocName() {
            return cundocName;
        }

        public void setCundocName(String cundocName) {
            this.cundocName = cundocName;
        }

        public String getCundocSex() {
            return cundocSex;
        }

        public void setCundocSex(String cundocSex) {
            this.cundocSex = cundocSex;
        }

        public String getSickId() {
            return sickId;
        }

        public void setSickId(String sickId) {
            this.sickId = sickId;
        }

        public String getSickPhone() {
            return sickPhone;
        }

        public void setSickPhone(String sickPhone) {
            this.sickPhone = sickPhone;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHISid() {
            return HISid;
        }

        public void setHISid(String HISid) {
            this.HISid = HISid;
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

        @Override
        public String toString() {
            // Prints only seven of the fifteen fields (applyId, cundocPhone, hospital, name,
            // HISid, sex, birthday), wrapped in braces with no class name; null fields print as
            // 'null', so an entry with only applyId "5" set starts {applyId='5',
            // cundocPhone='null', ...}.
            return "{" +
                    "applyId='" + applyId + '\'' +
                    ", cundocPhone='" + cundocPhone + '\'' +
                    ", hospital='" + hospital + '\'' +
                    ", name='" + name + '\'' +
                    ", HISid='" + HISid + '\'' +
                    ", sex='" + sex + '\'' +
                    ", birthday='" + birthday + '\'' +
                    '}';
        }
    }
}
