/*
 * Wraps the referral list that arrives under the JSON key lisTrans; each row reuses the
 * patient-side referral row fields unchanged.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.entity;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInList;

import java.util.List;

/**
 * A doctor's referral list.
 */
public class TransferListBean {
    /**
     * Null when the response has no lisTrans, so check for null before iterating.
     */
    private List<LisTransBean> lisTrans;

    public List<LisTransBean> getLisTrans() {
        return lisTrans;
    }

    public void setLisTrans(List<LisTransBean> lisTrans) {
        this.lisTrans = lisTrans;
    }

    @Override
    public String toString() {
        return "TransferListBean{" +
                "lisTrans=" + lisTrans +
                '}';
    }

    /**
     * Same row as a referral of the referral lists.
     */
    public static class LisTransBean extends BeanReferralInList.LisTransBean {
    }
}
