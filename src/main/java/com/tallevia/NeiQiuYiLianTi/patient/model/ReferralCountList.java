/*
 * Holds one referral record with its applicant details and times, all as strings. Fields and
 * accessors keep the underscore style, so tools that match on field or property names see
 * apply_id, not applyId.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A referral row of the count lists (snake_case properties).
 */
public class ReferralCountList {
    private String apply_id;
    private String apply_time;
    /**
     * status is stored as given, and no set of allowed values is checked here.
     */
    private String status;
    private String user_name;
    private String sex;
    /**
     * age is a string, not a number, so sorting by it as text puts "10" before "9".
     */
    private String age;
    private String user_phone;
    /**
     * Kept as an unparsed string. Comparing it with apply_time or the current time requires
     * parsing by the caller.
     */
    private String expire_time;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }
}
