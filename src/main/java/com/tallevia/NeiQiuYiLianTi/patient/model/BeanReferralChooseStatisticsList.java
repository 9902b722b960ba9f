/*
 * Bundles the two option lists offered as filters, states and doctors, each made of the nested
 * id-and-name classes below. Getters return the stored list references directly, so edits through
 * them change this object, and an unset list reads as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * Filter options of the referral statistics: states and doctors.
 */
public class BeanReferralChooseStatisticsList {
    private List<StateBean> state;
    private List<UserBean> user;

    public List<StateBean> getState() {
        return state;
    }

    public void setState(List<StateBean> state) {
        this.state = state;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public void setUser(List<UserBean> user) {
        this.user = user;
    }

    /**
     * One state option; stateId is the key and stateName goes with it, and nothing checks that the
     * two match.
     */
    public static class StateBean {
        private String stateId;
        private String stateName;

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * One doctor option keyed by downDocId, with downDocName carried alongside; nothing checks
     * that ids are unique.
     */
    public static class UserBean {
        private String downDocId;
        private String downDocName;

        public String getDownDocId() {
            return downDocId;
        }

        public void setDownDocId(String downDocId) {
            this.downDocId = downDocId;
        }

        public String getDownDocName() {
            return downDocName;
        }

        public void setDownDocName(String downDocName) {
            this.downDocName = downDocName;
        }
    }
}
