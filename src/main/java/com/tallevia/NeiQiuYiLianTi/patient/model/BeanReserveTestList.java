/*
 * Pairs a total price with the list of reservations it covers, each a ReserveBean below. price and
 * each itemPrice are separate Strings and nothing here sums the items, so the total is only as
 * correct as the data that set it: with items at "30" and "20" the class would hold any price
 * given, not necessarily "50".
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * Regional test reservations with their total price.
 */
public class BeanReserveTestList {
    private String price;
    private List<ReserveBean> reserve;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ReserveBean> getReserve() {
        return reserve;
    }

    public void setReserve(List<ReserveBean> reserve) {
        this.reserve = reserve;
    }

    /**
     * One reservation row of five Strings; itemPrice is text, so any arithmetic on it needs
     * parsing first.
     */
    public static class ReserveBean {
        private String patientName;
        private String userName;
        private String itemName;
        private String itemPrice;
        private String applyTime;

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
