/*
 * Holds the extra parameters attached to a pushed message's content: a numeric news id, several
 * int type codes and string ids such as warnId and cid. It is reached through
 * PushMessageContent.params. It only stores values, with no validation and no derived fields.
 */
package com.jaltero.pojo.push;

import java.io.Serializable;

public class PushParam implements Serializable {

    /**
     * A long, unlike the String ids kept in the other push classes; reads 0 when the payload never
     * set it.
     */
    private long newsId;
    /**
     * pushType, newsType and isType are ints with no range check, and each reads 0 until set.
     */
    private int pushType;
    private String colorNumber;
    private String warnId;
    private int newsType;
    private String reviewCode;
    private String mprId;
    private int isType;
    private String highLight;
    private String cid;

    public String getCid() {
        return cid;
    }

    public String getColorNumber() {
        return colorNumber;
    }

    public String getHighLight() {
        return highLight;
    }

    public int getIsType() {
        return isType;
    }

    public String getMprId() {
        return mprId;
    }

    public long getNewsId() {
        return newsId;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getPushType() {
        return pushType;
    }

    public String getReviewCode() {
        return reviewCode;
    }

    public String getWarnId() {
        return warnId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setColorNumber(String colorNumber) {
        this.colorNumber = colorNumber;
    }

    public void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }

    public void setMprId(String mprId) {
        this.mprId = mprId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setReviewCode(String reviewCode) {
        this.reviewCode = reviewCode;
    }

    public void setWarnId(String warnId) {
        this.warnId = warnId;
    }
}
