/*
 * Holds a user-account record of names, contact fields, status codes and times as a mutable bean
 * whose setters store values unchanged and check nothing.
 */
package com.jaltero.pojo;

public class UmeiUser {
    private String account;
    /**
     * createTime and validEndTime are longs while updateTime is a String, so the three times use
     * different representations and comparing them needs conversion in calling code. The class
     * fixes no unit for the longs.
     */
    private long createTime;
    private String email;
    private String mobile;
    /**
     * status, umeiSwitch and userType are ints whose allowed values are not defined here; each
     * reads 0 when never set.
     */
    private int status;
    /**
     * umeiAccount and account are separate strings; setting one does not change the other.
     */
    private String umeiAccount;
    private int umeiId;
    private int umeiNum;
    private int umeiSwitch;
    private String updateTime;
    private int userType;
    private long validEndTime;

    public String getAccount() {
        return this.account;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUmeiAccount() {
        return this.umeiAccount;
    }

    public int getUmeiId() {
        return this.umeiId;
    }

    public int getUmeiNum() {
        return this.umeiNum;
    }

    public int getUmeiSwitch() {
        return this.umeiSwitch;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public int getUserType() {
        return this.userType;
    }

    public long getValidEndTime() {
        return this.validEndTime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUmeiAccount(String umeiAccount) {
        this.umeiAccount = umeiAccount;
    }

    public void setUmeiId(int umeiId) {
        this.umeiId = umeiId;
    }

    public void setUmeiNum(int umeiNum) {
        this.umeiNum = umeiNum;
    }

    public void setUmeiSwitch(int umeiSwitch) {
        this.umeiSwitch = umeiSwitch;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }
}
