/*
 * Mutable holder for one set of list filter choices: a submit flag plus sixteen string values. The
 * constructor fills fifteen of the seventeen fields at once. Getter and setter pairs then read or
 * replace each value. Most fields are public, so direct field access and the accessors reach the
 * same state.
 */
package com.jaltero.pojo.event;

/**
 * 微博列表单选的实体类
 */
public class SelectedFilterMainEvent {
    /**
     * Public, and also exposed through isSubmit() and setSubmit(); both paths read and write this
     * one field.
     */
    public boolean isSubmit;
    public String mOrder;
    public String mSort;
    public String mSelect;
    public String mAccurateSwitch;
    public String mCombine;
    public String mMatchingMode;
    public String mInvolveWay;
    public String mWeiboRoot;
    public String mProvince;
    public String mFilterWebsiteType;//媒体筛选
    /**
     * mBloggerAuth and mWeiboType are not constructor parameters, so they stay null until
     * setmBloggerAuth or setmWeiboType is called.
     */
    public String mBloggerAuth;
    public String mWeiboType;

    /**
     * These three are private, unlike the other fields, so callers reach them only through their
     * getters and setters.
     */
    private String bloggerAuthenticationStatusMultiple;
    private String weiboTypeMultiple;
    private String searchRootMultiple;
    /**
     * Public again, and also the last constructor argument.
     */
    public String postStatus;

    /**
     * Every parameter after the boolean is a String, so the compiler can't catch two swapped
     * arguments. Callers must keep this exact order: mFilterWebsiteType comes between mProvince
     * and the three ...Multiple values, and postStatus comes last.
     */
    public SelectedFilterMainEvent(boolean isSubmit, String mOrder, String mSort, String mSelect, String mAccurateSwitch, String mCombine, String mMatchingMode, String mInvolveWay, String mWeiboRoot, String mProvince,String mFilterWebsiteType,String bloggerAuthenticationStatusMultiple,String weiboTypeMultiple,String searchRootMultiple, String postStatus) {
        this.isSubmit = isSubmit;
        this.mOrder = mOrder;
        this.mSort = mSort;
        this.mSelect = mSelect;
        this.mAccurateSwitch = mAccurateSwitch;
        this.mCombine = mCombine;
        this.mMatchingMode = mMatchingMode;
        this.mInvolveWay = mInvolveWay;
        this.mWeiboRoot = mWeiboRoot;
        this.mProvince = mProvince;
        this.mFilterWebsiteType = mFilterWebsiteType;
        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
        this.weiboTypeMultiple = weiboTypeMultiple;
        this.searchRootMultiple = searchRootMultiple;
        this.postStatus = postStatus;
    }

    public String getBloggerAuthenticationStatusMultiple() {
        return bloggerAuthenticationStatusMultiple;
    }

    public String getPostStatus() {
        return postStatus;
    }

    public String getSearchRootMultiple() {
        return searchRootMultiple;
    }

    public String getWeiboTypeMultiple() {
        return weiboTypeMultiple;
    }

    /**
     * The accessor and the field share the name isSubmit; Java keeps methods and fields in
     * separate namespaces, so both compile.
     */
    public boolean isSubmit() {
        return isSubmit;
    }

    public String getmAccurateSwitch() {
        return mAccurateSwitch;
    }

    public String getmBloggerAuth() {
        return mBloggerAuth;
    }

    public String getmCombine() {
        return mCombine;
    }

    public String getmFilterWebsiteType() {
        return mFilterWebsiteType;
    }

    public String getmInvolveWay() {
        return mInvolveWay;
    }

    public String getmMatchingMode() {
        return mMatchingMode;
    }

    public String getmOrder() {
        return mOrder;
    }

    public String getmProvince() {
        return mProvince;
    }

    public String getmSelect() {
        return mSelect;
    }

    public String getmSort() {
        return mSort;
    }

    public String getmWeiboRoot() {
        return mWeiboRoot;
    }

    public String getmWeiboType() {
        return mWeiboType;
    }

    public void setBloggerAuthenticationStatusMultiple(String bloggerAuthenticationStatusMultiple) {
        this.bloggerAuthenticationStatusMultiple = bloggerAuthenticationStatusMultiple;
    }

    public void setPostStatus(String postStatus) {
        this.postStatus = postStatus;
    }

    public void setSearchRootMultiple(String searchRootMultiple) {
        this.searchRootMultiple = searchRootMultiple;
    }

    /**
     * The parameter is named submit rather than isSubmit, so the bare field name here refers to
     * the field.
     */
    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    public void setWeiboTypeMultiple(String weiboTypeMultiple) {
        this.weiboTypeMultiple = weiboTypeMultiple;
    }

    public void setmAccurateSwitch(String mAccurateSwitch) {
        this.mAccurateSwitch = mAccurateSwitch;
    }

    public void setmBloggerAuth(String mBloggerAuth) {
        this.mBloggerAuth = mBloggerAuth;
    }

    public void setmCombine(String mCombine) {
        this.mCombine = mCombine;
    }

    public void setmFilterWebsiteType(String mFilterWebsiteType) {
        this.mFilterWebsiteType = mFilterWebsiteType;
    }

    public void setmInvolveWay(String mInvolveWay) {
        this.mInvolveWay = mInvolveWay;
    }

    public void setmMatchingMode(String mMatchingMode) {
        this.mMatchingMode = mMatchingMode;
    }

    public void setmOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public void setmSelect(String mSelect) {
        this.mSelect = mSelect;
    }

    public void setmSort(String mSort) {
        this.mSort = mSort;
    }

    public void setmWeiboRoot(String mWeiboRoot) {
        this.mWeiboRoot = mWeiboRoot;
    }

    public void setmWeiboType(String mWeiboType) {
        this.mWeiboType = mWeiboType;
    }
}
