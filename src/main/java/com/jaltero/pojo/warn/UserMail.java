/*
 * Holds one user's contact details, namely username, name, a mobile number, an email with its
 * verification state and several messaging ids, plus switch and check flags and a company id. It
 * is Serializable with a fixed serialVersionUID. Every member is a plain field with a getter and
 * setter, and none is checked.
 */
package com.jaltero.pojo.warn;

import java.io.Serializable;

/**
 * 用于描述用户邮箱、微信等联系方式的bean类
 * @ClassName: UserMail
 */
public class UserMail implements Serializable {

    /**
     * Fixing this value keeps instances serialized earlier readable after compatible field
     * changes. Without it Java derives the id from the class shape, so any edit would make old
     * data unreadable.
     */
    private static final long serialVersionUID = 1L;

    //用户ID
    private Integer id;

    //用户名
    private String username;

    /**
     * Kept apart from username; the two are set independently and may differ.
     */
    private String name;

    //联系方式1
    private String mobile1;

    //邮件发送总开关
    private int checkSwitch;
    //扩展字段1（是否勾选）
    private int isCheck;
    //扩展字段2
    private String department;
    //邮箱1
    private String email1;
    //邮箱验证状态
    private int emailVerified;

    //企业用户ID
    private int companyId;

    /**
     * wechatNumber, dingtalkNumber, wechatOpenid and wechatUserId are separate strings, each null
     * until set; nothing here links one to another.
     */
    private String wechatNumber;

    private String dingtalkNumber;

    private String memo;

    private String wechatOpenid;

    private String wechatUserId;

    /**
     * A boxed Integer, so unlike the int flags above it can be null, meaning no value was
     * supplied.
     */
    private Integer followStatus;

    /**
     * A boxed Long that is null when unset; unboxing it straight into a long then throws
     * NullPointerException.
     */
    private Long privacyLibraryId;

    public int getCheckSwitch() {
        return checkSwitch;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getDepartment() {
        return department;
    }

    public String getDingtalkNumber() {
        return dingtalkNumber;
    }

    public String getEmail1() {
        return email1;
    }

    public int getEmailVerified() {
        return emailVerified;
    }


    /**
     * May return null, so check for null before unboxing.
     */
    public Integer getFollowStatus() {
        return followStatus;
    }

    /**
     * Returns a boxed Integer, null until setId runs, unlike companyId, which reads 0.
     */
    public Integer getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getMemo() {
        return memo;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getName() {
        return name;
    }

    public Long getPrivacyLibraryId() {
        return privacyLibraryId;
    }

    public String getUsername() {
        return username;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public String getWechatUserId() {
        return wechatUserId;
    }

    /**
     * Any int is accepted; nothing limits it to a set of values.
     */
    public void setCheckSwitch(int checkSwitch) {
        this.checkSwitch = checkSwitch;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDingtalkNumber(String dingtalkNumber) {
        this.dingtalkNumber = dingtalkNumber;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public void setEmailVerified(int emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivacyLibraryId(Long privacyLibraryId) {
        this.privacyLibraryId = privacyLibraryId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public void setWechatUserId(String wechatUserId) {
        this.wechatUserId = wechatUserId;
    }
}
