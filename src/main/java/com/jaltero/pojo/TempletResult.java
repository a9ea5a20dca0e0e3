/*
 * Bundles a string code and message with a Templet, an UmeiUser, a User and an AppParam in one
 * mutable holder. Each field starts null. Each setter stores the reference it is given and each
 * getter returns that same reference, so changes made through a getter's result show up in this
 * holder too.
 */
package com.jaltero.pojo;

public class TempletResult {
    private AppParam appParam;
    private String code;
    private String message;
    private Templet templet;
    private UmeiUser umeiUser;
    private User user;

    public AppParam getAppParam() {
        return this.appParam;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public Templet getTemplet() {
        return this.templet;
    }

    public UmeiUser getUmeiUser() {
        return this.umeiUser;
    }

    public User getUser() {
        return this.user;
    }

    public void setAppParam(AppParam appParam) {
        this.appParam = appParam;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTemplet(Templet templet) {
        this.templet = templet;
    }

    public void setUmeiUser(UmeiUser umeiUser) {
        this.umeiUser = umeiUser;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
