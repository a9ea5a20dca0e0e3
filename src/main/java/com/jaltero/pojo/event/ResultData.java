/*
 * Holds a request code, a result code and an Intent, the same three values as an Android activity
 * result, plus an optional page view string; getters and setters read and replace each of them.
 */
package com.jaltero.pojo.event;

import android.content.Intent;

/**
 * eventbus传递数据对象
 *
 */
public class ResultData {
    private int requestCode;
    private int resultCode;
    private Intent data;
    private String pageView;

    /**
     * This form leaves pageView null, so getPageView returns null until setPageView is called.
     */
    public ResultData(int requestCode, int resultCode, Intent data) {
        super();
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
    public ResultData(int requestCode, int resultCode, Intent data,String pageView) {
        super();
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.pageView=pageView;
    }

    public Intent getData() {
        return data;
    }

    public String getPageView() {
        return pageView;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * The setters change the object in place, so every holder of the same instance sees the new
     * values.
     */
    public void setData(Intent data) {
        this.data = data;
    }

    public void setPageView(String pageView) {
        this.pageView = pageView;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
