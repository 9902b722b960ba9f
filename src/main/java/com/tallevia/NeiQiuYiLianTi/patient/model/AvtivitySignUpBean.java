/*
 * Serializable result of a sign-up: the activity's title, address, orgName, joint time and pay
 * type, plus one OrdersBean for each ticket order created, carrying its id, money and the
 * attendee's name and phone. The class holds plain get/set data with no checks, so every field,
 * including the orders list, stays null until it is set.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of signing up for an activity: the activity and the ticket orders created.
 */
public class AvtivitySignUpBean implements Serializable {
    private String activityTitle;
    private String activityAddr;
    private String orgName;
    private String jointTime;
    private String payType;
    /**
     * No empty list is created here, so callers that iterate orders must check for null first.
     */
    private List<OrdersBean> orders;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityAddr() {
        return activityAddr;
    }

    public void setActivityAddr(String activityAddr) {
        this.activityAddr = activityAddr;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getJointTime() {
        return jointTime;
    }

    public void setJointTime(String jointTime) {
        this.jointTime = jointTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * This class must also be Serializable, because serializing the outer bean writes every
     * element of the orders list, and a non-serializable element would make that fail.
     */
    public static class OrdersBean implements Serializable {
        private String orderId;
        /**
         * money is kept as the server's text, so parse it before doing any arithmetic.
         */
        private String money;
        private String activityUser;
        private String activityPhone;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getActivityUser() {
            return activityUser;
        }

        public void setActivityUser(String activityUser) {
            this.activityUser = activityUser;
        }

        public String getActivityPhone() {
            return activityPhone;
        }

        public void setActivityPhone(String activityPhone) {
            this.activityPhone = activityPhone;
        }
    }
}
