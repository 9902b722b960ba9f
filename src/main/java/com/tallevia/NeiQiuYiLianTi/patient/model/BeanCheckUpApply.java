/*
 * Plain get/set holder for a check-up item and its booked slot: hospital id and name, item id and
 * name, reserve price, arrangement date, and the queue text and number. All are stored exactly as
 * received.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A check-up item with its booked slot, shown before payment.
 */
public class BeanCheckUpApply {
    private String hospId;
    private String hospName;
    private String itemId;
    private String itemName;
    /**
     * reservePrice is text, so any amount that is shown or added up must be parsed by the caller,
     * and a null value stays null.
     */
    private String reservePrice;
    private String arrangeDate;
    private String queueExplain;
    /**
     * queueNumber is a string too, so it keeps exactly the characters sent, including any leading
     * zeros.
     */
    private String queueNumber;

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

    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getQueueExplain() {
        return queueExplain;
    }

    public void setQueueExplain(String queueExplain) {
        this.queueExplain = queueExplain;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }
}
