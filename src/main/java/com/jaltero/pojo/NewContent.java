/*
 * Holds one new-media content item as plain mutable state, with each private field written only by
 * its setter and returned unchanged by its getter. No validation or conversion is done, and unset
 * fields keep Java defaults (null for references, 0 for the ints), so setters may be called in any
 * order or not at all.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 获取 新媒体内容
 */
public class NewContent {
    private  String newsId;
    /**
     * Kept as text with no parsing or format check here, so any ordering or comparison by time is
     * left to callers.
     */
    private  String publishTime;
    private String title;
    private String content;
    private String newsWebsiteUrl;
    private String author;
    /**
     * Left unset, this reads as 0, which callers cannot tell apart from an explicit 0; the same
     * holds for isType.
     */
    private int isFinishDeal;
    private String  profileImageUrl;
    private  int isType;
    private List<FileInfo> fileUpload;
    private  String  origin;


    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public List<FileInfo> getFileUpload() {
        return fileUpload;
    }

    public int getIsFinishDeal() {
        return isFinishDeal;
    }

    public int getIsType() {
        return isType;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsWebsiteUrl() {
        return newsWebsiteUrl;
    }

    public String getOrigin() {
        return origin;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list or
     * through getFileUpload show up here; null is accepted.
     */
    public void setFileUpload(List<FileInfo> fileUpload) {
        this.fileUpload = fileUpload;
    }

    public void setIsFinishDeal(int isFinishDeal) {
        this.isFinishDeal = isFinishDeal;
    }

    public void setIsType(int isType) {
        this.isType = isType;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNewsWebsiteUrl(String newsWebsiteUrl) {
        this.newsWebsiteUrl = newsWebsiteUrl;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
