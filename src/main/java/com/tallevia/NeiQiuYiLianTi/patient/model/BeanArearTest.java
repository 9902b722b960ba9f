/*
 * Describes one test class within a category, together with its list of items and an integer
 * count; each item is an ItemBaseBean. Values are set and read through plain accessors with no
 * checks. The list reference is stored as passed and returned as stored, so changes made to the
 * list from getItemBase show up in this object. Only the nested item type implements Serializable;
 * the outer class does not.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * 地区检验列表实体类
 */

public class BeanArearTest {

    private String classId;
    private String categoryId;
    private String categoryName;
    private String className;
    private String hisClassId;
    /**
     * Null until set, so check it before iterating.
     */
    private List<ItemBaseBean> itemBase;
    /**
     * An int, so it reads 0 when never set; nothing here ties it to the size of itemBase.
     */
    private int count;

    /**
     * itemBase prints through the list's own toString, which calls ItemBaseBean.toString for each
     * element in turn.
     */
    @Override
    public String toString() {
        return "BeanArearTest{" +
                "classId='" + classId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", className='" + className + '\'' +
                ", hisClassId='" + hisClassId + '\'' +
                ", itemBase=" + itemBase +
                ", count=" + count +
                '}';
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getHisClassId() {
        return hisClassId;
    }

    public void setHisClassId(String hisClassId) {
        this.hisClassId = hisClassId;
    }

    public List<ItemBaseBean> getItemBase() {
        return itemBase;
    }

    public void setItemBase(List<ItemBaseBean> itemBase) {
        this.itemBase = itemBase;
    }

    public static class ItemBaseBean implements Serializable {

        /**
         * itemId is an int and reads 0 when unset, while the other id fields are strings and read
         * null.
         */
        private int itemId;
        private String itemName;
        private String areaPrice;
        private String classId;
        private String hospId;
        private String hisItemId;
        private String lisItemId;
        /**
         * num is public and also has a getter and setter, so direct assignment can change it
         * without going through setNum.
         */
        public int num;

        @Override
        public String toString() {
            return "ItemBaseBean{" +
                    "itemId=" + itemId +
                    ", itemName='" + itemName + '\'' +
                    ", areaPrice='" + areaPrice + '\'' +
                    ", classId='" + classId + '\'' +
                    ", hospId='" + hospId + '\'' +
                    ", hisItemId='" + hisItemId + '\'' +
                    ", lisItemId='" + lisItemId + '\'' +
                    ", num=" + num +
                    '}';
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getAreaPrice() {
            return areaPrice;
        }

        public void setAreaPrice(String areaPrice) {
            this.areaPrice = areaPrice;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getHospId() {
            return hospId;
        }

        public void setHospId(String hospId) {
            this.hospId = hospId;
        }

        public String getHisItemId() {
            return hisItemId;
        }

        public void setHisItemId(String hisItemId) {
            this.hisItemId = hisItemId;
        }

        public String getLisItemId() {
            return lisItemId;
        }

        public void setLisItemId(String lisItemId) {
            this.lisItemId = lisItemId;
        }
    }
}
