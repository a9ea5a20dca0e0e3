/*
 * Mutable data holder of a numeric id, a user id and encoded user value, a session id and name,
 * status and favorites flags, and creation and update times as text. Each field has a plain getter
 * and setter with no checks.
 */
package com.jaltero.assistant.model;

public class AiAssistantRecord {
    private Long id;
    /**
     * Integer here, while AiAnalysis uses Long for userId, so copying between them needs a
     * conversion.
     */
    private Integer userId;
    private String userEncode;
    private String sessionId;
    private String sessionName;
    /**
     * Boxed like favoritesFlag, so it may be null, and unboxing a null into an int throws a
     * NullPointerException.
     */
    private Integer status;
    private Integer favoritesFlag;
    /**
     * Stored as text and returned unchanged, with no parsing or formatting.
     */
    private String createTime;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getFavoritesFlag() {
        return favoritesFlag;
    }

    public Long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserEncode() {
        return userEncode;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFavoritesFlag(Integer favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserEncode(String userEncode) {
        this.userEncode = userEncode;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
