/*
 * Holds one dated entry with a line id, an occupancy flag, a queue number and its explanation; all
 * are strings set and read through plain accessors without checks.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanCheckUpDate {

    private String lineId;
    private String arrangeDate;
    /**
     * isOccupy is text, not a boolean, so compare it with the exact string values supplied; when
     * it is unset it is null.
     */
    private String isOccupy;
    private String queueNumber;
    private String queueExplain;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getIsOccupy() {
        return isOccupy;
    }

    public void setIsOccupy(String isOccupy) {
        this.isOccupy = isOccupy;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }

    public String getQueueExplain() {
        return queueExplain;
    }

    public void setQueueExplain(String queueExplain) {
        this.queueExplain = queueExplain;
    }
}
