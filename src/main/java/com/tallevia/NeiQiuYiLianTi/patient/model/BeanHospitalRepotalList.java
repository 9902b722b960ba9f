/*
 * Holds one hospital a user is linked to: the hospital id, name and logo, the bind time, a hisBlh
 * value, the user's name and id, and a list of ZyhDataBean entries. Each ZyhDataBean carries three
 * String fields, hisZyh, xzks and rysj, and one linked hospital can hold any number of them. Both
 * classes only store values, return them and print them through toString; nothing is checked or
 * converted.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

public class BeanHospitalRepotalList {

    private String hospId;
    private String hospName;
    private String hospLogo;
    /**
     * bindTime is text in whatever format the source sends, so ordering records by it needs
     * parsing first.
     */
    private String bindTime;
    private String hisBlh;
    private String userName;
    private String userId;
    /**
     * Null until setZyhData runs; the getter returns the stored list itself, not a copy.
     */
    private List<ZyhDataBean> zyhData;

    @Override
    public String toString() {
        // zyhData prints through the list's own toString, which calls ZyhDataBean.toString for
        // each entry, so the output nests the inner braces inside square brackets; a null list
        // prints as zyhData=null.
        return "BeanHospitalRepotalList{" +
                "hospId='" + hospId + '\'' +
                ", hospName='" + hospName + '\'' +
                ", hospLogo='" + hospLogo + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", hisBlh='" + hisBlh + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", zyhData=" + zyhData +
                '}';
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getHospLogo() {
        return hospLogo;
    }

    public void setHospLogo(String hospLogo) {
        this.hospLogo = hospLogo;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getHisBlh() {
        return hisBlh;
    }

    public void setHisBlh(String hisBlh) {
        this.hisBlh = hisBlh;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<ZyhDataBean> getZyhData() {
        return zyhData;
    }

    public void setZyhData(List<ZyhDataBean> zyhData) {
        this.zyhData = zyhData;
    }

    /**
     * A plain holder of three Strings; no field is required and none is checked.
     */
    public static class ZyhDataBean {

        private String hisZyh;
        private String xzks;
        private String rysj;

        @Override
        public String toString() {
            // Prints the three fields, each in single quotes; the outer toString embeds this text
            // once for each entry.
            return "ZyhDataBean{" +
                    "hisZyh='" + hisZyh + '\'' +
                    ", xzks='" + xzks + '\'' +
                    ", rysj='" + rysj + '\'' +
                    '}';
        }

        public String getHisZyh() {
            return hisZyh;
        }

        public void setHisZyh(String hisZyh) {
            this.hisZyh = hisZyh;
        }

        public String getXzks() {
            return xzks;
        }

        public void setXzks(String xzks) {
            this.xzks = xzks;
        }

        public String getRysj() {
            return rysj;
        }

        public void setRysj(String rysj) {
            this.rysj = rysj;
        }
    }
}
