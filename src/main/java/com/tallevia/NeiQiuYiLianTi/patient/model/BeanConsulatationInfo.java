/*
 * Serializable record of one consultation: order, user and doctor ids, doctor name, type name,
 * time, click, price, the consultation name and description, three picture fields, and a list of
 * SelectBean entries. Each SelectBean pairs a dataType with its typeName. toString prints every
 * field, including the nested list.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * A consultation record with the report types that can be read for it.
 */
public class BeanConsulatationInfo implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized copies be read back after compatible class changes;
     * changing the value makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String orderId;
    private String userId;
    private String docId;
    private String docName;
    private String typeName;
    private String time;
    private String click;
    private String consultPrice;
    private String conName;
    private String conDescribe;
    /**
     * conPic, conLisPic and conPacsPic are each a single string; this class does not split or
     * validate them.
     */
    private String conPic;
    private String conLisPic;
    private String conPacsPic;
    /**
     * This list stays null until set. Every element must be a SelectBean, which is itself
     * Serializable, or serializing this record fails.
     */
    private List<SelectBean> select;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getConsultPrice() {
        return consultPrice;
    }

    public void setConsultPrice(String consultPrice) {
        this.consultPrice = consultPrice;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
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

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    @Override
    public String toString() {
        // The select list prints through its own toString. SelectBean does not override toString,
        // so its entries appear as class name and hash rather than their fields, and null fields
        // print as the word null.
        return "BeanConsulatationInfo{" +
                "orderId='" + orderId + '\'' +
                ", userId='" + userId + '\'' +
                ", docId='" + docId + '\'' +
                ", docName='" + docName + '\'' +
                ", typeName='" + typeName + '\'' +
                ", time='" + time + '\'' +
                ", click='" + click + '\'' +
                ", consultPrice='" + consultPrice + '\'' +
                ", conName='" + conName + '\'' +
                ", conDescribe='" + conDescribe + '\'' +
                ", conPic='" + conPic + '\'' +
                ", conLisPic='" + conLisPic + '\'' +
                ", conPacsPic='" + conPacsPic + '\'' +
                ", select=" + select +
                '}';
    }

    /**
     * This class is Serializable with its own serialVersionUID for the same reason as the outer
     * class, because it travels inside the select list.
     */
    public static class SelectBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * dataType is stored as given; nothing here checks or converts it.
         */
        private String dataType;
        private String typeName;

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
