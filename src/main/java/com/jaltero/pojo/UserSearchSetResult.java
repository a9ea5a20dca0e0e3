/*
 * Bundles a response code and message with a UserSearchSet and three lists, each reached through a
 * plain getter and setter. The setters keep the references they are given, so later changes to a
 * passed list or settings object show through the getters.
 */
package com.jaltero.pojo;

import java.util.ArrayList;
import java.util.List;

public class UserSearchSetResult {
    private String code;

    /**
     * Declared as ArrayList rather than List, so setExcludeDTagList accepts only an ArrayList or a
     * subclass of it.
     */
    private ArrayList<SelectLabel> excludeDTagList;

    private List<IdName> fwts;

    private String message;

    private ArrayList<String> provincesList;

    private UserSearchSet userSearchSet;

    public String getCode() {
        return code;
    }

    public ArrayList<SelectLabel> getExcludeDTagList() {
        return excludeDTagList;
    }

    public List<IdName> getFwts() {
        return fwts;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<String> getProvincesList() {
        return provincesList;
    }

    public UserSearchSet getUserSearchSet() {
        return userSearchSet;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExcludeDTagList(ArrayList<SelectLabel> excludeDTagList) {
        this.excludeDTagList = excludeDTagList;
    }

    public void setFwts(List<IdName> fwts) {
        this.fwts = fwts;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProvincesList(ArrayList<String> provincesList) {
        this.provincesList = provincesList;
    }

    public void setUserSearchSet(UserSearchSet userSearchSet) {
        this.userSearchSet = userSearchSet;
    }
}
