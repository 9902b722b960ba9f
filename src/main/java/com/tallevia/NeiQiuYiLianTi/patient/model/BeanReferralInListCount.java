/*
 * Groups referral entries under one apply_time value, with a num value and a list of
 * ReferralCountList entries, all set only through the setters.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

public class BeanReferralInListCount {
    private String apply_time;
    /**
     * num is a String and is not derived from list, so it can differ from list.size(); nothing
     * here checks that.
     */
    private String num;
    private List<ReferralCountList> list;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ReferralCountList> getList() {
        return list;
    }

    public void setList(List<ReferralCountList> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints the list under the label referralInLists, not list, so searching logs by the
        // field name will not find it.
        return "BeanReferralInListCount{" +
                "apply_time='" + apply_time + '\'' +
                ", num='" + num + '\'' +
                ", referralInLists=" + list +
                '}';
    }
}
