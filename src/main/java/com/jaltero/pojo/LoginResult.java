/*
 * Groups the pieces of a login response: a code and message plus one AppParam, Templet, UmeiUser
 * and User object, each stored by reference through its setter and returned unchanged by its
 * getter.
 */
package com.jaltero.pojo;

public class LoginResult {
    /**
     * Object fields stay null until set, so a reader must check each one before use.
     */
    private AppParam appParam;
    private String code;
    private String message;
    private Templet templet;
    private UmeiUser umeiUser;
    private User user;
    public AppParam getAppParam() {
        return appParam;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Templet getTemplet() {
        return templet;
    }

    public UmeiUser getUmeiUser() {
        return umeiUser;
    }

    public User getUser() {
        return user;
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
