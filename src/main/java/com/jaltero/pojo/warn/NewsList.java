/*
 * Holds one news item listed under a warning entry: text fields, author and origin data, counters,
 * flags, links, a publish time and three lists of image strings. MessageInfoList.newsList holds
 * these, so despite its name each instance is a single item. It is not Serializable and only
 * stores values: no field is derived from another and nothing is validated.
 */
package com.jaltero.pojo.warn;

import java.util.Date;
import java.util.List;

public class NewsList {

    private String appendStrInfo;
    private String author;
    /**
     * color is an int while colorNumber is a String; each is set on its own and neither is
     * converted from the other.
     */
    private int color;
    private String colorNumber;
    /**
     * commentCount, fansNumber, praiseNum, repeatNum, repostCount, sameCount and views are plain
     * ints: each is 0 when absent, and a negative value is kept because no setter checks it.
     */
    private int commentCount;
    private String content;
    private String copyContent;
    /**
     * An int with no range check; reads 0 until set.
     */
    private int customFlag1;
    private String emotionTag;
    private int fansNumber;
    /**
     * forwarderContent and forwarderId are stored as given, with no check that they are set
     * together.
     */
    private String forwarderContent;
    private String forwarderId;
    /**
     * Same name as PushParam.highLight; both are strings and nothing links the two.
     */
    private String highLight;
    private String indexId;
    /**
     * Unlike the int is- fields below, isAllowReply is a String, so a missing value is null rather
     * than 0.
     */
    private String isAllowReply;
    /**
     * isImgs, isLiteralImg, isType and isWeiBoImg are ints, not booleans, so any int value can be
     * stored.
     */
    private int isImgs;
    private int isLiteralImg;
    private int isType;
    private int isWeiBoImg;
    /**
     * A single keyword string, kept apart from the keywordName stored on MessageInfoList.
     */
    private String keyword;
    private String origin;
    private String originType;
    private int praiseNum;
    /**
     * Stored as text; nothing here checks that it is a well-formed URL.
     */
    private String profileImageUrl;
    /**
     * A mutable java.util.Date held by reference: getPublishTime returns the same object, so
     * calling setTime on it changes this item's time too.
     */
    private Date publishTime;
    /**
     * Same name and int type as MessageInfoList.readIdentifies, but the two are stored apart and
     * are not kept in sync.
     */
    private int readIdentifies;
    private int repeatNum;
    private int repostCount;
    private int sameCount;
    /**
     * Held as one string rather than a list; any splitting is left to callers.
     */
    private String sensitiveWordList;
    private String shortTitle;
    private String smsShare;
    private String summary;
    /**
     * title, titlehs and shortTitle are three independent strings; none is cut from or derived
     * from another.
     */
    private String title;
    private String titlehs;
    private String transId;
    private String verifiedType;
    private int views;
    /**
     * wapLink and webLink are separate strings; either may be null when absent.
     */
    private String wapLink;
    private String webLink;
    private int weiBoType;
    /**
     * The three image lists are kept by reference and stay null, not empty, until set.
     */
    private List<String> contentImgs;
    private List<String> newsSmallImages;
    private List<String> newsbigImages;

    public String getAppendStrInfo() {
        return appendStrInfo;
    }

    public String getAuthor() {
        return author;
    }

    public int getColor() {
        return color;
    }

    public String getColorNumber() {
        return colorNumber;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored list itself, so adding to it changes this item.
     */
    public List<String> getContentImgs() {
        return contentImgs;
    }

    public String getCopyContent() {
        return copyContent;
    }

    public int getCustomFlag1() {
        return customFlag1;
    }

    public String getEmotionTag() {
        return emotionTag;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public String getForwarderContent() {
        return forwarderContent;
    }

    public String getForwarderId() {
        return forwarderId;
    }

    public String getHighLight() {
        return highLight;
    }

    public String getIndexId() {
        return indexId;
    }

    public String getIsAllowReply() {
        return isAllowReply;
    }

    public int getIsImgs() {
        return isImgs;
    }

    public int getIsLiteralImg() {
        return isLiteralImg;
    }

    public int getIsType() {
        return isType;
    }

    public int getIsWeiBoImg() {
        return isWeiBoImg;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<String> getNewsSmallImages() {
        return newsSmallImages;
    }

    public List<String> getNewsbigImages() {
        return newsbigImages;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginType() {
        return originType;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Null when no time was set.
     */
    public Date getPublishTime() {
        return publishTime;
    }

    public int getReadIdentifies() {
        return readIdentifies;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public int getRepostCount() {
        return repostCount;
    }

    public int getSameCount() {
        return sameCount;
    }

    public String getSensitiveWordList() {
        return sensitiveWordList;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getSmsShare() {
        return smsShare;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlehs() {
        return titlehs;
    }

    public String getTransId() {
        return transId;
    }

    public String getVerifiedType() {
        return verifiedType;
    }

    public int getViews() {
        return views;
    }

    public String getWapLink() {
        return wapLink;
    }

    public String getWebLink() {
        return webLink;
    }

    public int getWeiBoType() {
        return weiBoType;
    }

    public void setAppendStrInfo(String appendStrInfo) {
        this.appendStrInfo = appendStrInfo;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorNumber(String colorNumber) {
        this.colorNumber = colorNumber;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setContentImgs(List<String> contentImgs) {
        this.contentImgs = contentImgs;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    public void setCustomFlag1(int customFlag1) {
        this.customFlag1 = customFlag1;
    }

    public void setEmotionTag(String emotionTag) {
        this.emotionTag = emotionTag;
    }

    public void setFansNumber(int fansNumber) {
        this.fansNumber = fansNumber;
    }

    public void setForwarderContent(String forwarderContent) {
        this.forwarderContent = forwarderContent;
    }

    public void setForwarderId(String forwarderId) {
        this.forwarderId = forwarderId;
    }

    public void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public void setIsAllowReply(String isAllowReply) {
        this.isAllowReply = isAllowReply;
    }

    public void setIsImgs(int isImgs) {
        this.isImgs = isImgs;
    }

    public void setIsLiteralImg(int isLiteralImg) {
        this.isLiteralImg = isLiteralImg;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }

    public void setIsWeiBoImg(int isWeiBoImg) {
        this.isWeiBoImg = isWeiBoImg;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Like setContentImgs, keeps the passed list as it is.
     */
    public void setNewsSmallImages(List<String> newsSmallImages) {
        this.newsSmallImages = newsSmallImages;
    }

    public void setNewsbigImages(List<String> newsbigImages) {
        this.newsbigImages = newsbigImages;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Keeps the caller's Date object, so later changes the caller makes to that Date show here.
     */
    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadIdentifies(int readIdentifies) {
        this.readIdentifies = readIdentifies;
    }

    public void setRepeatNum(int repeatNum) {
        this.repeatNum = repeatNum;
    }

    public void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
    }

    public void setSameCount(int sameCount) {
        this.sameCount = sameCount;
    }

    public void setSensitiveWordList(String sensitiveWordList) {
        this.sensitiveWordList = sensitiveWordList;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setSmsShare(String smsShare) {
        this.smsShare = smsShare;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlehs(String titlehs) {
        this.titlehs = titlehs;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setVerifiedType(String verifiedType) {
        this.verifiedType = verifiedType;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setWapLink(String wapLink) {
        this.wapLink = wapLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public void setWeiBoType(int weiBoType) {
        // Stores any int; weiBoType has no fixed set of values here.
        this.weiBoType = weiBoType;
    }
}
