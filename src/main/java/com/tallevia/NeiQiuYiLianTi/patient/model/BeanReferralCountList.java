/*
 * Groups the referral rows that share one applyTime, reusing BeanReferralInList.LisTransBean for
 * each row. num is a separate String, so nothing ties it to list.size(); the two can disagree
 * unless the producer keeps them in step.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * Referrals of one day with their count.
 */
public class BeanReferralCountList {
    private String applyTime;
    private String num;
    private List<BeanReferralInList.LisTransBean> list;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<BeanReferralInList.LisTransBean> getList() {
        return list;
    }

    public void setList(List<BeanReferralInList.LisTransBean> list) {
        this.list = list;
    }
}
