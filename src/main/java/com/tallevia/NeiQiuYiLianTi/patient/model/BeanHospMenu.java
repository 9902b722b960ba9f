/*
 * Describes one service menu entry: its id, its name and two display flags, together with one
 * HospDataBean for the hospital and a list of DocDataBean entries for its doctors. The outer
 * object holds one hospital record and any number of doctor records, and each of them only stores
 * String fields. The flags are text, not booleans, so callers compare strings to decide whether
 * the entry shows and whether the red dot appears. Nothing is set at construction, so every field
 * stays null until its setter runs.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

public class BeanHospMenu {
    /**
     * Kept as text, and the accepted values are not fixed here, so any comparison must match
     * exactly what the source sends.
     */
    private String visible;//是否可见
    private String sysMenuId;//服务菜单id
    private String menuName;//服务菜单名称
    /**
     * visibleLogo is separate from visible: its comment ties it only to the small red dot, not to
     * the whole entry, and both are kept as text.
     */
    private String visibleLogo;//是否显示小红点
    /**
     * A single nested hospital object that is null until setHospData is called; readers must check
     * it before reading hospName and the other fields.
     */
    private HospDataBean hospData;//医院信息
    /**
     * Stores and returns the list reference given to setDocData without a copy; it may be null or
     * empty.
     */
    private List<DocDataBean> docData;//医生数据集合

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getSysMenuId() {
        return sysMenuId;
    }

    public void setSysMenuId(String sysMenuId) {
        this.sysMenuId = sysMenuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getVisibleLogo() {
        return visibleLogo;
    }

    public void setVisibleLogo(String visibleLogo) {
        this.visibleLogo = visibleLogo;
    }

    public HospDataBean getHospData() {
        return hospData;
    }

    public void setHospData(HospDataBean hospData) {
        this.hospData = hospData;
    }

    public List<DocDataBean> getDocData() {
        return docData;
    }

    public void setDocData(List<DocDataBean> docData) {
        this.docData = docData;
    }

    /**
     * Plain hospital details: every field is a String with no checks, so hospPhone, cityId and the
     * others keep whatever format the source used.
     */
    public static class HospDataBean {

        private String hospId;
        private String hospName;
        private String hospLogo;
        private String hospImg;
        private String hospAddr;
        private String hospPhone;
        private String hospIntro;
        private String cityId;
        private String rankName;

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

        public String getHospImg() {
            return hospImg;
        }

        public void setHospImg(String hospImg) {
            this.hospImg = hospImg;
        }

        public String getHospAddr() {
            return hospAddr;
        }

        public void setHospAddr(String hospAddr) {
            this.hospAddr = hospAddr;
        }

        public String getHospPhone() {
            return hospPhone;
        }

        public void setHospPhone(String hospPhone) {
            this.hospPhone = hospPhone;
        }

        public String getHospIntro() {
            return hospIntro;
        }

        public void setHospIntro(String hospIntro) {
            this.hospIntro = hospIntro;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }
    }

    /**
     * Plain doctor details, one per entry in docData; every field is a String and none is
     * validated.
     */
    public static class DocDataBean {

        private String docId;
        private String docPic;
        private String docName;
        private String deptName;
        private String professName;
        private String docSpecial;
        private String docProfile;
        private String docAwards;
        /**
         * isNet is text, not a boolean, so callers decide how to read its value.
         */
        private String isNet;
        private String stateName;

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getDocPic() {
            return docPic;
        }

        public void setDocPic(String docPic) {
            this.docPic = docPic;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getProfessName() {
            return professName;
        }

        public void setProfessName(String professName) {
            this.professName = professName;
        }

        public String getDocSpecial() {
            return docSpecial;
        }

        public void setDocSpecial(String docSpecial) {
            this.docSpecial = docSpecial;
        }

        public String getDocProfile() {
            return docProfile;
        }

        public void setDocProfile(String docProfile) {
            this.docProfile = docProfile;
        }

        public String getDocAwards() {
            return docAwards;
        }

        public void setDocAwards(String docAwards) {
            this.docAwards = docAwards;
        }

        public String getIsNet() {
            return isNet;
        }

        public void setIsNet(String isNet) {
            this.isNet = isNet;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }
}
