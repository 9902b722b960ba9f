/*
 * Carries one activity record as three separately settable parts: detail data about the activity
 * and its organizer, a set of other display and state values, and ticket terms. The outer object
 * only holds references to the three parts. Each nested bean is a plain holder with one getter and
 * setter per field and no validation, so any part or field that is never set stays null. Every
 * value, including counts and the price, is kept as a String, so callers must parse it before
 * comparing or computing. The toString methods chain, so logging the outer object prints all three
 * parts.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanActivityInfo {

    /**
     * Any of these three parts may be null if it was never set; the getters then return null, so
     * check before reading nested fields.
     */
    private DetailBean detail;
    private OtherBean other;
    private TicketBean ticket;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public TicketBean getTicket() {
        return ticket;
    }

    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }

    /**
     * The labels printed here are details, others and tickets rather than the field names, so
     * search log output for those words; a part that is not set prints as the text null.
     */
    @Override
    public String toString() {
        return "BeanActivityInfo{" +
                "details=" + detail +
                ", others=" + other +
                ", tickets=" + ticket +
                '}';
    }

    public static class TicketBean {
        private String ticketName;
        /**
         * oneLimit and price are kept exactly as given, and nothing here checks that they hold
         * numbers, so parsing them must handle null or non-numeric text.
         */
        private String oneLimit;
        private String price;

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getOneLimit() {
            return oneLimit;
        }

        public void setOneLimit(String oneLimit) {
            this.oneLimit = oneLimit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Wraps each value in single quotes, so an unset field shows as 'null' while an empty one
         * shows as ''.
         */
        @Override
        public String toString() {
            return "Ticket{" +
                    "ticketName='" + ticketName + '\'' +
                    ", oneLimit='" + oneLimit + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }

    /**
     * Holds flag-like and count values as strings; nothing here limits which values apply or
     * isSkip may take, so branch on them only by exact string comparison.
     */
    public static class OtherBean {
        private String apply;
        private String attentionActivity;
        /**
         * DetailBean also has an attentionNum field; the two are independent, and setting one does
         * not change the other.
         */
        private String attentionNum;
        private String isSkip;
        private String buttonMessage;

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public String getAttentionActivity() {
            return attentionActivity;
        }

        public void setAttentionActivity(String attentionActivity) {
            this.attentionActivity = attentionActivity;
        }

        public String getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(String attentionNum) {
            this.attentionNum = attentionNum;
        }

        public String getIsSkip() {
            return isSkip;
        }

        public void setIsSkip(String isSkip) {
            this.isSkip = isSkip;
        }

        public String getButtonMessage() {
            return buttonMessage;
        }

        public void setButtonMessage(String buttonMessage) {
            this.buttonMessage = buttonMessage;
        }

        @Override
        public String toString() {
            return "Other{" +
                    "apply='" + apply + '\'' +
                    ", attentionActivity='" + attentionActivity + '\'' +
                    ", attentionNum='" + attentionNum + '\'' +
                    ", isSkip='" + isSkip + '\'' +
                    ", buttonMessage='" + buttonMessage + '\'' +
                    '}';
        }
    }

    /**
     * Describes the activity and its organizer in seventeen string fields, each stored and
     * returned unchanged.
     */
    public static class DetailBean {
        private String activityId;
        private String activityTitle;
        private String activityImg;
        private String activityContent;
        private String activityAddr;
        private String payType;
        private String orgId;
        private String orgName;
        private String orgIntro;
        private String orgLogo;
        private String orgPhone;
        private String jointTime;
        /**
         * jointTime, attentionNum, shareNum and startEnd are raw text with no format check, so any
         * date or number parsing is left to the caller.
         */
        private String attentionNum;
        private String shareNum;
        private String startEnd;
        private String applyOption;
        private String attentionOrg;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getActivityImg() {
            return activityImg;
        }

        public void setActivityImg(String activityImg) {
            this.activityImg = activityImg;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public String getActivityAddr() {
            return activityAddr;
        }

        public void setActivityAddr(String activityAddr) {
            this.activityAddr = activityAddr;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgIntro() {
            return orgIntro;
        }

        public void setOrgIntro(String orgIntro) {
            this.orgIntro = orgIntro;
        }

        public String getOrgLogo() {
            return orgLogo;
        }

        public void setOrgLogo(String orgLogo) {
            this.orgLogo = orgLogo;
        }

        public String getOrgPhone() {
            return orgPhone;
        }

        public void setOrgPhone(String orgPhone) {
            this.orgPhone = orgPhone;
        }

        public String getJointTime() {
            return jointTime;
        }

        public void setJointTime(String jointTime) {
            this.jointTime = jointTime;
        }

        public String getAttentionNum() {
            return attentionNum;
        }

        public void setAttentionNum(String attentionNum) {
            this.attentionNum = attentionNum;
        }

        public String getShareNum() {
            return shareNum;
        }

        public void setShareNum(String shareNum) {
            this.shareNum = shareNum;
        }

        public String getStartEnd() {
            return startEnd;
        }

        public void setStartEnd(String startEnd) {
            this.startEnd = startEnd;
        }

        public String getApplyOption() {
            return applyOption;
        }

        public void setApplyOption(String applyOption) {
            this.applyOption = applyOption;
        }

        public String getAttentionOrg() {
            return attentionOrg;
        }

        public void setAttentionOrg(String attentionOrg) {
            this.attentionOrg = attentionOrg;
        }

        /**
         * Prints all seventeen fields, including content and contact values, so one logged
         * instance can produce a long line.
         */
        @Override
        public String toString() {
            return "Detail{" +
                    "activityId='" + activityId + '\'' +
                    ", activityTitle='" + activityTitle + '\'' +
                    ", activityImg='" + activityImg + '\'' +
                    ", activityContent='" + activityContent + '\'' +
                    ", activityAddr='" + activityAddr + '\'' +
                    ", payType='" + payType + '\'' +
                    ", orgId='" + orgId + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", orgIntro='" + orgIntro + '\'' +
                    ", orgLogo='" + orgLogo + '\'' +
                    ", orgPhone='" + orgPhone + '\'' +
                    ", jointTime='" + jointTime + '\'' +
                    ", attentionNum='" + attentionNum + '\'' +
                    ", shareNum='" + shareNum + '\'' +
                    ", startEnd='" + startEnd + '\'' +
                    ", applyOption='" + applyOption + '\'' +
                    ", attentionOrg='" + attentionOrg + '\'' +
                    '}';
        }
    }
}
