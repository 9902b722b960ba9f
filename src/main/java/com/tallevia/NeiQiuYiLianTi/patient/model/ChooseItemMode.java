/*
 * Groups one class, keyed by classId with its className, and the items under it, each an ItemBean
 * of id and name. getItem returns the stored list itself, so edits through it change this object,
 * and an unset list reads as null; nothing stops the same itemId from appearing twice.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * A check or lab item class with its items.
 */
public class ChooseItemMode {
    private String classId;
    private String className;
    private List<ItemBean> item;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean {
        private String itemId;
        private String itemName;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
