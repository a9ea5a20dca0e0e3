/*
 * Carries one pushed item for display: who wrote it and where it was captured, its text in plain
 * and object form, comment and forwarded-post details, images, times, links and matched industry
 * data. Fields are declared in several groups spread through the class, and some accessors appear
 * before their fields, which Java allows because member order does not affect access. Each getter
 * returns its field as stored and each setter replaces it, with no checks or copies. No setter
 * updates any field other than its own.
 */
package com.jaltero.pojo;

import java.util.List;

public class WisePush {
    private String author; //作者
    /**
     * This uses the same CommentAuthor type as contentAuthor, but the two are separate references,
     * so assigning one leaves the other unchanged.
     */
    private CommentAuthor commentAuthor; //评论作者

    /**
     * 获取作者
     */
    public String getAuthor() {
        return author;
    }
    public CommentAuthor getCommentAuthor() {
        return commentAuthor;
    }
    /**
     * 设置作者
     */
    public void setAuthor(String author) {
        this.author = author;
    }
    public void setCommentAuthor(CommentAuthor commentAuthor) {
        this.commentAuthor = commentAuthor;
    }

    private String captureWebsiteName;//来源

    /**
     * 获取来源
     */
    public String getCaptureWebsiteName() {
        return captureWebsiteName;
    }
    /**
     * 设置来源
     */
    public void setCaptureWebsiteName(String captureWebsiteName) {
        this.captureWebsiteName = captureWebsiteName;
    }

    private String content; //新闻内容
    /**
     * getContent derives nothing from contentPojo or commentPojo, and each of the three fields
     * holds only what its own setter was given.
     */
    private CommentPojo commentPojo; //评论内容
    private ContentPojo contentPojo; // 内容

    /**
     * 获取内容
     */
    public String getContent() {
        return content;
    }
    public CommentPojo getCommentPojo() {
        return commentPojo;
    }
    public ContentPojo getContentPojo() {
        return contentPojo;
    }
    /**
     * 设置内容
     */
    public void setContent(String content) {
        this.content = content;
    }
    public void setCommentPojo(CommentPojo commentPojo) {
        this.commentPojo = commentPojo;
    }
    public void setContentPojo(ContentPojo contentPojo) {
        this.contentPojo = contentPojo;
    }

    private String contentAddress;//放回地址(url,id,链接)
    /**
     * indexId and keywordId are strings with no format check, so an empty or null value is
     * returned exactly as it was set.
     */
    private String indexId;
    private String keywordId;
    private CommentAuthor contentAuthor;// 内容作者

    /**
     * 获取放回地址(url,id,链接)
     */
    public String getContentAddress() {
        return contentAddress;
    }
    public String getIndexId() {
        return indexId;
    }
    public String getKeywordId() {
        return keywordId;
    }
    public CommentAuthor getContentAuthor() {
        return contentAuthor;
    }
    /**
     * 设置放回地址(url,id,链接)
     */
    public void setContentAddress(String contentAddress) {
        this.contentAddress = contentAddress;
    }
    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }
    public void setKeywordId(String keywordId) {
        this.keywordId = keywordId;
    }
    public void setContentAuthor(CommentAuthor contentAuthor) {
        this.contentAuthor = contentAuthor;
    }

    private String indexTime; // 抓取时间
    private String summary; //摘要
    /**
     * This is a plain string with no constraint and stays null until setCustomFlag1 runs.
     */
    private String customFlag1;
    /**
     * 获取抓取时间
     */
    public String getIndexTime() {
        return indexTime;
    }
    public String getSummary() {
        return summary;
    }
    public String getCustomFlag1() {
        return customFlag1;
    }
    /**
     * 设置抓取时间
     */
    public void setIndexTime(String indexTime) {
        this.indexTime = indexTime;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public void setCustomFlag1(String customFlag1) {
        this.customFlag1 = customFlag1;
    }


    /**
     * Both image lists are kept by reference, since setImages and setForwarderImages store the
     * caller's list itself. Later changes to that list therefore show through the getters, and
     * either getter returns null until its setter is called.
     */
    private List<PushImage> images;//图片url集合
    private List<PushImage> forwarderImages;//原贴图片url集合

    /**
     * 获取图片url集合
     */
    public List<PushImage> getImages() {
        return images;
    }
    public List<PushImage> getForwarderImages() {
        return forwarderImages;
    }
    /**
     * 设置图片url集合
     */
    public void setImages(List<PushImage> images) {
        this.images = images;
    }
    public void setForwarderImages(List<PushImage> forwarderImages) {
        this.forwarderImages = forwarderImages;
    }

    private String originType;//信息类型
    /**
     * 获取信息类型
     */
    public String getOriginType() {
        return originType;
    }
    public String getTopicSecondIndustry() {
        return topicSecondIndustry;
    }
    public String getCopyContent() {
        return copyContent;
    }
    public String getWebPageUrl() {
        return webPageUrl;
    }
    /**
     * 设置信息类型
     */
    public void setOriginType(String originType) {
        this.originType = originType;
    }
    public void setTopicSecondIndustry(String topicSecondIndustry) {
        this.topicSecondIndustry = topicSecondIndustry;
    }
    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }
    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    /**
     * forwardContentAuthor holds a plain name string while forwardContentPojo holds an object, and
     * nothing keeps the two in step.
     */
    private String forwardContentAuthor; //原贴发布者
    private String forwarderContent; //转发内容
    /**
     * 获取原贴发布者
     */
    public String getForwardContentAuthor() {
        return forwardContentAuthor;
    }
    public String getForwarderContent() {
        return forwarderContent;
    }
    /**
     * 设置原贴发布者
     */
    public void setForwardContentAuthor(String forwardContentAuthor) {
        this.forwardContentAuthor = forwardContentAuthor;
    }
    public void setForwarderContent(String forwarderContent) {
        this.forwarderContent = forwarderContent;
    }

    private ForwardContentPojo forwardContentPojo;//原贴发布者
    /**
     * 获取原贴发布者(对象)
     */
    public ForwardContentPojo getForwardContentPojo() {
        return forwardContentPojo;
    }

    public void setForwardContentPojo(ForwardContentPojo forwardContentPojo) {
        this.forwardContentPojo = forwardContentPojo;
    }

    /**
     * published and indexTime are both unparsed strings, so comparing them requires the caller to
     * parse each one first.
     */
    private String published; //发布时间
    private String profileImageUrl;//图片URL
    /**
     * 获取发布时间
     * @return published
     */
    public String getPublished() {
        return published;
    }
    /**
     * 得到图片URL
     */
    public String getProfileImageUrl() {
        return profileImageUrl;
    }
    /**
     * 设置发布时间
     * @param published published 发布时间
     */
    public void setPublished(String published) {
        this.published = published;
    }
    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }
    /**
     * This list is stored by reference like the image lists. It is separate from the single
     * topicSecondIndustry string, and neither is ever filled from the other.
     */
    private List<String> secondTradeList;//关键词匹配到行业
    public List<String> getSecondTradeList() {
        return secondTradeList;
    }
    public void setSecondTradeList(List<String> secondTradeList) {
        this.secondTradeList = secondTradeList;
    }

    private String title; //标题内容
    /**
     * referenceKeyword is a plain string, and no link to keywordId is enforced.
     */
    private String referenceKeyword;
    private String topicSecondIndustry; // 行业
    private String copyContent; // 原贴

    /**
     * 获取标题内容
     */
    public String getTitle() {
        return title;
    }
    public String getReferenceKeyword() {
        return referenceKeyword;
    }

    /**
     * 设置标题内容
     */
    public void setTitle(String title) {
        this.title = title;
    }
    public void setReferenceKeyword(String referenceKeyword) {
        this.referenceKeyword = referenceKeyword;
    }



    /**
     * webPageUrl, wapLink and contentAddress are three independent strings; none is derived from
     * another, so each needs its own setter call.
     */
    private String webPageUrl; // 外网地址

    /**
     * This level name is free text, and no set of allowed values is checked here.
     */
    private String wisePushCustomLevelName;
    private String wapLink;

    public String getWisePushCustomLevelName() {
        return wisePushCustomLevelName;
    }

    public String getWapLink() {
        return wapLink;
    }

    public void setWisePushCustomLevelName(String wisePushCustomLevelName) {
        this.wisePushCustomLevelName = wisePushCustomLevelName;
    }

    public void setWapLink(String wapLink) {
        this.wapLink = wapLink;
    }
}
