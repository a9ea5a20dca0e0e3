/*
 * Describes one question-and-answer session: its session id, creation time kept as a string, user
 * id, an int keyword flag, the list of Message entries and an IntentRecognition from
 * BusinessDataVO. Each accessor reads or writes one field without checks.
 */
package com.jaltero.assistant.model;

import java.util.List;

public class QaModel {

    private String sessionId;
    private String createTime;
    private int keywordFlag;
    /**
     * IntentRecognition is an inner class of BusinessDataVO, so any non-null value stored here was
     * created through a BusinessDataVO instance and keeps a reference to it.
     */
    private BusinessDataVO.IntentRecognition intentRecognition;
    private List<Message> messages;
    private String userId;

    public String getCreateTime() {
        return this.createTime;
    }

    public BusinessDataVO.IntentRecognition getIntentRecognition() {
        return this.intentRecognition;
    }

    public int getKeywordFlag() {
        return this.keywordFlag;
    }

    public List<Message> getMessages() {
        return this.messages;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntentRecognition(BusinessDataVO.IntentRecognition intentRecognition) {
        this.intentRecognition = intentRecognition;
    }

    public void setKeywordFlag(int keywordFlag) {
        this.keywordFlag = keywordFlag;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
