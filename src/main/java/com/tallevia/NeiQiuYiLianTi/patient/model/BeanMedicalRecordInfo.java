/*
 * Holds nested lists of text-only rows as plain serializable value objects: one outer object with
 * eleven lists, each typed to a nested row class, and every leaf value a String. Seven row classes
 * (AlBean, AhBean, AjBean, AbBean, AcBean, AdBean, AeBean) declare the same 31 String fields yet
 * are separate types. CqyzBean and LsyzBean each also own a list of child rows, and JybgBean and
 * JcbgBean are flat rows with lowercase names. No method computes or checks anything: each getter
 * returns its field as stored and each setter overwrites it, so values start null and lists are
 * shared by reference.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every list field starts null. The implicit no-argument constructor is the only one, so an
 * instance is built empty and then filled through the setters. No serialVersionUID is declared
 * here or in any nested class, so Java serialization derives one from each class's declared
 * members. Adding, removing or renaming a field changes that value, and bytes written before the
 * change then fail to read back with InvalidClassException.
 */
public class BeanMedicalRecordInfo implements Serializable {

    /**
     * Holds AlBean rows. Null and an empty list are different states here. Until setAl runs this
     * is null, so a loop over getAl() needs a null check first, while an empty list simply loops
     * zero times.
     */
    private List<AlBean> al;
    /**
     * Holds AhBean rows. AhBean declares exactly the fields of AlBean, but the two share no
     * supertype besides Object and Serializable, so a List<AlBean> cannot be assigned here. Moving
     * rows between these lists means building new AhBean objects and copying each of the 31
     * values.
     */
    private List<AhBean> ah;
    /**
     * Holds AjBean rows, with the same 31-field layout as the two lists above and the same
     * null-until-set rule.
     */
    private List<AjBean> aj;
    /**
     * Holds CqyzBean rows. Unlike the flat lists, each row here owns a further list of CountBean
     * children, reached through getCount, so the data is two levels deep.
     */
    private List<CqyzBean> cqyz;
    /**
     * Holds LsyzBean rows, each owning a list of CountBeanX children. These children are a
     * different class from the CountBean children under cqyz, so code walking both levels must
     * handle the two child types separately.
     */
    private List<LsyzBean> lsyz;
    /**
     * This field and the next three hold AbBean, AcBean, AdBean and AeBean rows. All four classes
     * repeat the 31-field layout of AlBean as distinct types.
     */
    private List<AbBean> ab;
    private List<AcBean> ac;
    private List<AdBean> ad;
    private List<AeBean> ae;
    /**
     * Holds JybgBean rows, whose property names are lowercase with underscores rather than the
     * uppercase names used by the seven 31-field classes.
     */
    private List<JybgBean> jybg;
    /**
     * Holds JcbgBean rows. JcbgBean shares seven field names with JybgBean but is not
     * interchangeable with it.
     */
    private List<JcbgBean> jcbg;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the returned list
     * changes what this object holds, and also what any later serialization of it writes.
     */
    public List<AlBean> getAl() {
        return al;
    }

    /**
     * Keeps the caller's list object as is, so changes the caller makes to that list afterwards
     * show through getAl. Passing null puts the field back to its unset state. No element check
     * runs, so null entries are accepted and reach whoever iterates.
     */
    public void setAl(List<AlBean> al) {
        this.al = al;
    }

    /**
     * JavaBeans introspection pairs this method with setAh to report a read-write property named
     * ah. The other properties of this class come from the same getX/setX pairing.
     */
    public List<AhBean> getAh() {
        return ah;
    }

    /**
     * Replacing this list does not touch the al list, even though their row classes match field
     * for field. Each of the eleven lists is independent of the others.
     */
    public void setAh(List<AhBean> ah) {
        this.ah = ah;
    }

    /**
     * Returns null rather than an empty list when unset, as every getter in this class does.
     */
    public List<AjBean> getAj() {
        return aj;
    }

    public void setAj(List<AjBean> aj) {
        this.aj = aj;
    }

    /**
     * Shallow: the returned list holds the same CqyzBean objects, and each of those holds its own
     * CountBean list by reference. A change at either level is visible through this object.
     */
    public List<CqyzBean> getCqyz() {
        return cqyz;
    }

    /**
     * If one list object is passed here and also placed elsewhere in the tree, Java serialization
     * writes it once and restores a single shared list in both places, so the sharing survives a
     * round trip.
     */
    public void setCqyz(List<CqyzBean> cqyz) {
        this.cqyz = cqyz;
    }

    public List<LsyzBean> getLsyz() {
        return lsyz;
    }

    /**
     * Sets only the parent list. Each LsyzBean's children are attached separately through that
     * row's own setCount.
     */
    public void setLsyz(List<LsyzBean> lsyz) {
        this.lsyz = lsyz;
    }

    public List<AbBean> getAb() {
        return ab;
    }

    /**
     * Replaces the whole list; no method appends a single row. Adding a row means calling add on
     * the list from getAb, which needs a non-null, modifiable list to have been set. A fixed-size
     * list such as one from Arrays.asList throws UnsupportedOperationException on add.
     */
    public void setAb(List<AbBean> ab) {
        this.ab = ab;
    }

    public List<AcBean> getAc() {
        return ac;
    }

    public void setAc(List<AcBean> ac) {
        this.ac = ac;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<AeBean> getAe() {
        return ae;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained; each list is set in its
     * own statement.
     */
    public void setAe(List<AeBean> ae) {
        this.ae = ae;
    }

    public List<JybgBean> getJybg() {
        return jybg;
    }

    /**
     * Serializing this object also serializes the list passed here, so its runtime class and every
     * element must be serializable. A list or element that is not serializable raises
     * NotSerializableException during writeObject.
     */
    public void setJybg(List<JybgBean> jybg) {
        this.jybg = jybg;
    }

    public List<JcbgBean> getJcbg() {
        return jcbg;
    }

    public void setJcbg(List<JcbgBean> jcbg) {
        this.jcbg = jcbg;
    }

    /**
     * Static nested, so an AlBean holds no hidden reference to an outer instance and can be
     * created, stored or serialized on its own. All 31 fields are Strings and start null. Nothing
     * converts, trims or validates them on the way in or out.
     */
    public static class AlBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        /**
         * This value and the other *_DATE_TIME and *_TIME fields are plain text with no parsing,
         * so String ordering is by characters. For example, compareTo places "10:00" before "9:05"
         * because '1' sorts before '9'. Ordering by time therefore needs parsing first.
         */
        private String CHARGE_MODIFY_DATE_TIME;
        /**
         * Flag values are text. A test written as "X".equals(getDELFLAG()) yields false when the
         * field is null, while getDELFLAG().equals("X") throws NullPointerException on an unset
         * row.
         */
        private String DELFLAG;
        /**
         * Numbers here are text as well. "10".compareTo("9") is negative, and Integer.parseInt
         * throws NumberFormatException for null, so numeric use needs a guarded parse.
         */
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        /**
         * This field, EMR_DOC and EMR_CONTENT have no length limit here. The whole string stays in
         * memory and is written in full whenever the row is serialized.
         */
        private String ELEMENT_DOC;
        private String EMR_DOC;
        private String LAST_MODIFY_TIME;
        private String CREATE_DATE_TIME;
        /**
         * Stored exactly as set; nothing here checks its format or content.
         */
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        /**
         * Name and id are independent fields, and setting one never updates the other. Callers
         * keep each pair (CREATOR, PARENT, SUPPER) consistent themselves.
         */
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        /**
         * Every nested row class in this file has a case id field, spelled CASE_ID in most and
         * case_id in JybgBean and JcbgBean. No code here links a row's value to its siblings or
         * its parent, so any agreement between them comes from whatever fills the tree.
         */
        private String CASE_ID;

        /**
         * Introspection keeps this property name as DIAGSETTING, because a name whose first two
         * letters are uppercase is not decapitalized. For getCase_id in JybgBean it reports
         * case_id, so a reflective mapper keyed on one spelling does not match the other.
         */
        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        /**
         * Stores the argument unchanged. There is no trimming, so " A" and "A" remain different
         * values, and null is accepted.
         */
        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        /**
         * Property names follow the field names letter for letter. Lookups by name must therefore
         * use SUPEER_MODIFY_DATE_TIME here, and SUPPER_NAME and SUPPER_ID below, exactly as
         * written.
         */
        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * Field for field the same as AlBean, yet a separate class with no equals or hashCode
     * override. Two AhBean rows with identical values are unequal, so HashSet and List.contains
     * only find the very same object.
     */
    public static class AhBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        private String CHARGE_MODIFY_DATE_TIME;
        private String DELFLAG;
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        private String ELEMENT_DOC;
        private String EMR_DOC;
        private String LAST_MODIFY_TIME;
        /**
         * Nothing here ties CREATE_DATE_TIME to LAST_MODIFY_TIME. A row may hold any pair of
         * texts, and no check compares them.
         */
        private String CREATE_DATE_TIME;
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        private String CASE_ID;

        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        /**
         * No normalization runs, so flag texts differing only in case stay distinct. Comparisons
         * meant to ignore case need equalsIgnoreCase.
         */
        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * Third copy of the 31-field layout. A helper that reads these rows must be written or
     * overloaded per class, since AlBean, AhBean and AjBean have no common type that declares the
     * getters.
     */
    public static class AjBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        private String CHARGE_MODIFY_DATE_TIME;
        private String DELFLAG;
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        private String ELEMENT_DOC;
        private String EMR_DOC;
        /**
         * No setter refreshes this text; changing any other field of the row leaves it as it was.
         */
        private String LAST_MODIFY_TIME;
        private String CREATE_DATE_TIME;
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        private String CASE_ID;

        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * A parent row: ten String fields plus the count list of CountBean children. Only the
     * no-argument constructor exists, so a parent and its children are built separately and joined
     * by setCount.
     */
    public static class CqyzBean implements Serializable {

        private String ysdm;
        private String kjks;
        private String yzsj;
        /**
         * tzys, tzbz, tzsj, qzhs and tzqzhs exist only on this class, not on LsyzBean, so code
         * shared between the two parent types cannot read them.
         */
        private String tzys;
        private String tzbz;
        private String tzsj;
        private String qzhs;
        private String tzqzhs;
        /**
         * yzh also appears on LsyzBean and CountBeanX, but CountBean, the child class here, has no
         * yzh field at all. Nothing here copies the value downward.
         */
        private String yzh;
        private String CASE_ID;
        /**
         * Despite its name, this holds a list of CountBean rows rather than a number. The number
         * of children is count.size(), and that call needs a null check first since the field
         * starts null.
         */
        private List<CountBean> count;

        public String getYsdm() {
            return ysdm;
        }

        public void setYsdm(String ysdm) {
            this.ysdm = ysdm;
        }

        public String getKjks() {
            return kjks;
        }

        public void setKjks(String kjks) {
            this.kjks = kjks;
        }

        public String getYzsj() {
            return yzsj;
        }

        public void setYzsj(String yzsj) {
            this.yzsj = yzsj;
        }

        public String getTzys() {
            return tzys;
        }

        public void setTzys(String tzys) {
            this.tzys = tzys;
        }

        public String getTzbz() {
            return tzbz;
        }

        public void setTzbz(String tzbz) {
            this.tzbz = tzbz;
        }

        public String getTzsj() {
            return tzsj;
        }

        public void setTzsj(String tzsj) {
            this.tzsj = tzsj;
        }

        public String getQzhs() {
            return qzhs;
        }

        public void setQzhs(String qzhs) {
            this.qzhs = qzhs;
        }

        public String getTzqzhs() {
            return tzqzhs;
        }

        public void setTzqzhs(String tzqzhs) {
            this.tzqzhs = tzqzhs;
        }

        public String getYzh() {
            return yzh;
        }

        public void setYzh(String yzh) {
            this.yzh = yzh;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }

        /**
         * Returns the children list by reference; clearing it removes the children from this
         * parent directly.
         */
        public List<CountBean> getCount() {
            return count;
        }

        public void setCount(List<CountBean> count) {
            this.count = count;
        }

        /**
         * Child row under CqyzBean with ten String fields. Of these, sflx, zxks and jldw are
         * absent from CountBeanX, the child class under LsyzBean.
         */
        public static class CountBean implements Serializable {

            private String sflx;
            private String sxh;
            private String gypl;
            /**
             * jl and sl are text, so combining them with + concatenates: "1" + "2" gives "12".
             * Arithmetic needs a parse first. For example, Double.parseDouble("0.5") gives 0.5,
             * while non-numeric text throws NumberFormatException.
             */
            private String jl;
            private String sl;
            private String zxks;
            private String jldw;
            /**
             * Separate from the parent CqyzBean's CASE_ID; setting one leaves the other unchanged.
             */
            private String CASE_ID;
            private String yznr;
            private String yf;

            public String getSflx() {
                return sflx;
            }

            public void setSflx(String sflx) {
                this.sflx = sflx;
            }

            public String getYznr() {
                return yznr;
            }

            public void setYznr(String yznr) {
                this.yznr = yznr;
            }

            public String getSxh() {
                return sxh;
            }

            public void setSxh(String sxh) {
                this.sxh = sxh;
            }

            public String getYf() {
                return yf;
            }

            public void setYf(String yf) {
                this.yf = yf;
            }

            public String getGypl() {
                return gypl;
            }

            public void setGypl(String gypl) {
                this.gypl = gypl;
            }

            public String getJl() {
                return jl;
            }

            public void setJl(String jl) {
                this.jl = jl;
            }

            public String getSl() {
                return sl;
            }

            public void setSl(String sl) {
                this.sl = sl;
            }

            public String getZxks() {
                return zxks;
            }

            public void setZxks(String zxks) {
                this.zxks = zxks;
            }

            public String getJldw() {
                return jldw;
            }

            public void setJldw(String jldw) {
                this.jldw = jldw;
            }

            public String getCASE_ID() {
                return CASE_ID;
            }

            public void setCASE_ID(String CASE_ID) {
                this.CASE_ID = CASE_ID;
            }
        }
    }

    /**
     * A second parent-row class: six String fields plus a count list. It shares ysdm, kjks, yzsj,
     * yzh and CASE_ID with CqyzBean, lacks tzys, tzbz, tzsj, qzhs and tzqzhs, and adds zyh.
     */
    public static class LsyzBean implements Serializable {

        private String ysdm;
        private String kjks;
        private String yzsj;
        /**
         * zyh is repeated on each CountBeanX child. The copies are independent Strings, and no
         * link between them is kept here.
         */
        private String zyh;
        private String yzh;
        private String CASE_ID;
        /**
         * Holds CountBeanX children, not CountBean, so a List<CountBean> taken from a CqyzBean
         * cannot be set here.
         */
        private List<CountBeanX> count;

        public String getYsdm() {
            return ysdm;
        }

        public void setYsdm(String ysdm) {
            this.ysdm = ysdm;
        }

        public String getKjks() {
            return kjks;
        }

        public void setKjks(String kjks) {
            this.kjks = kjks;
        }

        public String getYzsj() {
            return yzsj;
        }

        public void setYzsj(String yzsj) {
            this.yzsj = yzsj;
        }

        public String getZyh() {
            return zyh;
        }

        public void setZyh(String zyh) {
            this.zyh = zyh;
        }

        public String getYzh() {
            return yzh;
        }

        public void setYzh(String yzh) {
            this.yzh = yzh;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }

        /**
         * Null until setCount runs. Callers reading children need this check in addition to the
         * null check on the outer lsyz list.
         */
        public List<CountBeanX> getCount() {
            return count;
        }

        public void setCount(List<CountBeanX> count) {
            this.count = count;
        }

        /**
         * Child row under LsyzBean with ten String fields. It shares sxh, gypl, jl, sl, yznr, yf
         * and CASE_ID with CountBean, and has zxry, zyh and yzh in place of sflx, zxks and jldw.
         */
        public static class CountBeanX implements Serializable {

            /**
             * Held as text, so sorting children by it in String order puts "10" before "2".
             * Numeric order needs Integer.parseInt, guarded against null values.
             */
            private String sxh;
            private String gypl;
            private String jl;
            private String sl;
            private String zxry;
            private String zyh;
            private String yzh;
            private String yznr;
            private String yf;
            private String CASE_ID;

            public String getSxh() {
                return sxh;
            }

            public void setSxh(String sxh) {
                this.sxh = sxh;
            }

            public String getGypl() {
                return gypl;
            }

            public void setGypl(String gypl) {
                this.gypl = gypl;
            }

            public String getJl() {
                return jl;
            }

            public void setJl(String jl) {
                this.jl = jl;
            }

            public String getSl() {
                return sl;
            }

            public void setSl(String sl) {
                this.sl = sl;
            }

            public String getZxry() {
                return zxry;
            }

            public void setZxry(String zxry) {
                this.zxry = zxry;
            }

            public String getZyh() {
                return zyh;
            }

            public void setZyh(String zyh) {
                this.zyh = zyh;
            }

            public String getYzh() {
                return yzh;
            }

            public void setYzh(String yzh) {
                this.yzh = yzh;
            }

            public String getYznr() {
                return yznr;
            }

            public void setYznr(String yznr) {
                this.yznr = yznr;
            }

            public String getYf() {
                return yf;
            }

            public void setYf(String yf) {
                this.yf = yf;
            }

            public String getCASE_ID() {
                return CASE_ID;
            }

            public void setCASE_ID(String CASE_ID) {
                this.CASE_ID = CASE_ID;
            }
        }
    }

    /**
     * Fourth copy of the 31-field layout. Per-field copying between the seven classes relies on
     * them staying aligned, so a field added to one is absent from the others until it is added
     * there too.
     */
    public static class AbBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        private String CHARGE_MODIFY_DATE_TIME;
        private String DELFLAG;
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        private String ELEMENT_DOC;
        private String EMR_DOC;
        private String LAST_MODIFY_TIME;
        private String CREATE_DATE_TIME;
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        /**
         * FILE_FLAG, PRINT_FLAG and ON_DUTY_FLAG are text like DELFLAG. An unset flag reads as
         * null, so tests must treat null as its own case.
         */
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        private String CASE_ID;

        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * Fifth copy of the 31-field layout, held by the ac list. Like the others, it has no behavior
     * beyond storing and returning its fields.
     */
    public static class AcBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        private String CHARGE_MODIFY_DATE_TIME;
        private String DELFLAG;
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        private String ELEMENT_DOC;
        private String EMR_DOC;
        private String LAST_MODIFY_TIME;
        private String CREATE_DATE_TIME;
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        private String CASE_ID;

        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * Sixth copy of the layout. A row moved from here to another of the seven lists needs a new
     * object of that list's class, since a cast between these unrelated classes does not compile.
     */
    public static class AdBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        private String CHARGE_MODIFY_DATE_TIME;
        private String DELFLAG;
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        private String ELEMENT_DOC;
        private String EMR_DOC;
        private String LAST_MODIFY_TIME;
        private String CREATE_DATE_TIME;
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        private String CASE_ID;

        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * Seventh and last copy of the 31-field layout, held by the ae list.
     */
    public static class AeBean implements Serializable {

        private String DIAGSETTING;
        private String EMR_CONTENT;
        private String CHARGE_MODIFY_DATE_TIME;
        private String DELFLAG;
        private String GROUP_NO;
        private String DEPT_ID;
        private String MR_CODE;
        private String ELEMENT_DOC;
        private String EMR_DOC;
        private String LAST_MODIFY_TIME;
        private String CREATE_DATE_TIME;
        private String CA_SIGNATURE;
        private String APPLY_LEVEL;
        private String ON_DUTY_FLAG;
        private String HOUSEMAN;
        private String SUPEER_MODIFY_DATE_TIME;
        private String SUPPER_NAME;
        private String SUPPER_ID;
        private String PARENT_MODIFY_DATE_TIME;
        private String PARENT_NAME;
        private String PARENT_ID;
        private String CREATOR_NAME;
        private String CREATOR_ID;
        private String CAPTION_DATE_TIME;
        private String TOPIC;
        private String FILE_FLAG;
        private String PRINT_FLAG;
        private String MR_CLASS;
        private String FILE_NO;
        private String INP_NO;
        private String CASE_ID;

        public String getDIAGSETTING() {
            return DIAGSETTING;
        }

        public void setDIAGSETTING(String DIAGSETTING) {
            this.DIAGSETTING = DIAGSETTING;
        }

        public String getEMR_CONTENT() {
            return EMR_CONTENT;
        }

        public void setEMR_CONTENT(String EMR_CONTENT) {
            this.EMR_CONTENT = EMR_CONTENT;
        }

        public String getCHARGE_MODIFY_DATE_TIME() {
            return CHARGE_MODIFY_DATE_TIME;
        }

        public void setCHARGE_MODIFY_DATE_TIME(String CHARGE_MODIFY_DATE_TIME) {
            this.CHARGE_MODIFY_DATE_TIME = CHARGE_MODIFY_DATE_TIME;
        }

        public String getDELFLAG() {
            return DELFLAG;
        }

        public void setDELFLAG(String DELFLAG) {
            this.DELFLAG = DELFLAG;
        }

        public String getGROUP_NO() {
            return GROUP_NO;
        }

        public void setGROUP_NO(String GROUP_NO) {
            this.GROUP_NO = GROUP_NO;
        }

        public String getDEPT_ID() {
            return DEPT_ID;
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getMR_CODE() {
            return MR_CODE;
        }

        public void setMR_CODE(String MR_CODE) {
            this.MR_CODE = MR_CODE;
        }

        public String getELEMENT_DOC() {
            return ELEMENT_DOC;
        }

        public void setELEMENT_DOC(String ELEMENT_DOC) {
            this.ELEMENT_DOC = ELEMENT_DOC;
        }

        public String getEMR_DOC() {
            return EMR_DOC;
        }

        public void setEMR_DOC(String EMR_DOC) {
            this.EMR_DOC = EMR_DOC;
        }

        public String getLAST_MODIFY_TIME() {
            return LAST_MODIFY_TIME;
        }

        public void setLAST_MODIFY_TIME(String LAST_MODIFY_TIME) {
            this.LAST_MODIFY_TIME = LAST_MODIFY_TIME;
        }

        public String getCREATE_DATE_TIME() {
            return CREATE_DATE_TIME;
        }

        public void setCREATE_DATE_TIME(String CREATE_DATE_TIME) {
            this.CREATE_DATE_TIME = CREATE_DATE_TIME;
        }

        public String getCA_SIGNATURE() {
            return CA_SIGNATURE;
        }

        public void setCA_SIGNATURE(String CA_SIGNATURE) {
            this.CA_SIGNATURE = CA_SIGNATURE;
        }

        public String getAPPLY_LEVEL() {
            return APPLY_LEVEL;
        }

        public void setAPPLY_LEVEL(String APPLY_LEVEL) {
            this.APPLY_LEVEL = APPLY_LEVEL;
        }

        public String getON_DUTY_FLAG() {
            return ON_DUTY_FLAG;
        }

        public void setON_DUTY_FLAG(String ON_DUTY_FLAG) {
            this.ON_DUTY_FLAG = ON_DUTY_FLAG;
        }

        public String getHOUSEMAN() {
            return HOUSEMAN;
        }

        public void setHOUSEMAN(String HOUSEMAN) {
            this.HOUSEMAN = HOUSEMAN;
        }

        public String getSUPEER_MODIFY_DATE_TIME() {
            return SUPEER_MODIFY_DATE_TIME;
        }

        public void setSUPEER_MODIFY_DATE_TIME(String SUPEER_MODIFY_DATE_TIME) {
            this.SUPEER_MODIFY_DATE_TIME = SUPEER_MODIFY_DATE_TIME;
        }

        public String getSUPPER_NAME() {
            return SUPPER_NAME;
        }

        public void setSUPPER_NAME(String SUPPER_NAME) {
            this.SUPPER_NAME = SUPPER_NAME;
        }

        public String getSUPPER_ID() {
            return SUPPER_ID;
        }

        public void setSUPPER_ID(String SUPPER_ID) {
            this.SUPPER_ID = SUPPER_ID;
        }

        public String getPARENT_MODIFY_DATE_TIME() {
            return PARENT_MODIFY_DATE_TIME;
        }

        public void setPARENT_MODIFY_DATE_TIME(String PARENT_MODIFY_DATE_TIME) {
            this.PARENT_MODIFY_DATE_TIME = PARENT_MODIFY_DATE_TIME;
        }

        public String getPARENT_NAME() {
            return PARENT_NAME;
        }

        public void setPARENT_NAME(String PARENT_NAME) {
            this.PARENT_NAME = PARENT_NAME;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCREATOR_ID() {
            return CREATOR_ID;
        }

        public void setCREATOR_ID(String CREATOR_ID) {
            this.CREATOR_ID = CREATOR_ID;
        }

        public String getCAPTION_DATE_TIME() {
            return CAPTION_DATE_TIME;
        }

        public void setCAPTION_DATE_TIME(String CAPTION_DATE_TIME) {
            this.CAPTION_DATE_TIME = CAPTION_DATE_TIME;
        }

        public String getTOPIC() {
            return TOPIC;
        }

        public void setTOPIC(String TOPIC) {
            this.TOPIC = TOPIC;
        }

        public String getFILE_FLAG() {
            return FILE_FLAG;
        }

        public void setFILE_FLAG(String FILE_FLAG) {
            this.FILE_FLAG = FILE_FLAG;
        }

        public String getPRINT_FLAG() {
            return PRINT_FLAG;
        }

        public void setPRINT_FLAG(String PRINT_FLAG) {
            this.PRINT_FLAG = PRINT_FLAG;
        }

        public String getMR_CLASS() {
            return MR_CLASS;
        }

        public void setMR_CLASS(String MR_CLASS) {
            this.MR_CLASS = MR_CLASS;
        }

        public String getFILE_NO() {
            return FILE_NO;
        }

        public void setFILE_NO(String FILE_NO) {
            this.FILE_NO = FILE_NO;
        }

        public String getINP_NO() {
            return INP_NO;
        }

        public void setINP_NO(String INP_NO) {
            this.INP_NO = INP_NO;
        }

        public String getCASE_ID() {
            return CASE_ID;
        }

        public void setCASE_ID(String CASE_ID) {
            this.CASE_ID = CASE_ID;
        }
    }

    /**
     * Flat row with ten lowercase String fields. Introspection reports names such as case_id and
     * report_date exactly as written.
     */
    public static class JybgBean implements Serializable {

        private String case_id;
        /**
         * reqno, price and medical_id exist only here. JcbgBean has order_id, test_find,
         * test_result and doctor_suggest instead.
         */
        private String reqno;
        private String patient_name;
        private String patient_sex;
        private String item_id;
        private String item_name;
        /**
         * Held as text, so "1.5" + "2" concatenates to "1.52". Totals need a parse per row, such
         * as new BigDecimal(price). That constructor throws NumberFormatException on non-numeric
         * text and NullPointerException on null.
         */
        private String price;
        private String report_date;
        private String medical_id;
        /**
         * Stored as given; no format or length check runs here.
         */
        private String patient_phone;

        public String getCase_id() {
            return case_id;
        }

        public void setCase_id(String case_id) {
            this.case_id = case_id;
        }

        public String getReqno() {
            return reqno;
        }

        public void setReqno(String reqno) {
            this.reqno = reqno;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Any text is accepted, including non-numeric text, which only fails later wherever a
         * caller parses it.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }

        public String getMedical_id() {
            return medical_id;
        }

        public void setMedical_id(String medical_id) {
            this.medical_id = medical_id;
        }

        public String getPatient_phone() {
            return patient_phone;
        }

        public void setPatient_phone(String patient_phone) {
            this.patient_phone = patient_phone;
        }
    }

    /**
     * Flat row with eleven lowercase String fields. Seven of them (case_id, patient_phone,
     * patient_name, patient_sex, item_id, item_name, report_date) have the same names as in
     * JybgBean. The two classes still share no type, so common handling means separate code or
     * copying.
     */
    public static class JcbgBean implements Serializable {

        private String case_id;
        private String order_id;
        private String patient_phone;
        private String patient_name;
        private String patient_sex;
        private String item_id;
        private String item_name;
        private String report_date;
        /**
         * test_find, test_result and doctor_suggest are Strings held whole, with no length limit
         * here.
         */
        private String test_find;
        private String test_result;
        private String doctor_suggest;

        public String getCase_id() {
            return case_id;
        }

        public void setCase_id(String case_id) {
            this.case_id = case_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPatient_phone() {
            return patient_phone;
        }

        public void setPatient_phone(String patient_phone) {
            this.patient_phone = patient_phone;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }

        public String getTest_find() {
            return test_find;
        }

        public void setTest_find(String test_find) {
            this.test_find = test_find;
        }

        public String getTest_result() {
            return test_result;
        }

        public void setTest_result(String test_result) {
            this.test_result = test_result;
        }

        public String getDoctor_suggest() {
            return doctor_suggest;
        }

        public void setDoctor_suggest(String doctor_suggest) {
            this.doctor_suggest = doctor_suggest;
        }
    }
}
