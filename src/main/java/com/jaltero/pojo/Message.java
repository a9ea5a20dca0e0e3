/*
 * Holds one pushed message record: ids, title, content, creation time, read and confirm flags and
 * several counts, all as plain fields whose setters store values without checks.
 */
package com.jaltero.pojo;

public class Message  {
    /**
     * Counts are ints defaulting to 0 and take any value, negatives included, that the setter
     * passes.
     */
    private int affirmanceCount;
    private int attributeCount;
    private String attributeStr;
    /**
     * Kept as a String as received; sorting or comparing times needs the caller to parse it first.
     */
    private String createTime;
    private int isConfirm;
    /**
     * The setter accepts any int; only the two values in the note carry a meaning stated here.
     */
    private int isget;//0代表未读  1代表已读
    private String messageContent;
    private int messagePushRecordId;
    private String messageTitle;
    /**
     * A String beside the record's data, set and read only through its accessors; nothing in this
     * class fills it.
     */
    private String msgError;
    private int newsId;
    /**
     * Stored as a raw int; which value means which kind is not defined in this class.
     */
    private int newsMsgIde;//判断广播还是文章
    private int replyCount;
    public int getAffirmanceCount() {
        return affirmanceCount;
    }

    public int getAttributeCount() {
        return attributeCount;
    }

    public String getAttributeStr() {
        return attributeStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public int getIsget() {
        return isget;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public int getMessagePushRecordId() {
        return messagePushRecordId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMsgError() {
        return msgError;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getNewsMsgIde() {
        return newsMsgIde;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setAffirmanceCount(int affirmanceCount) {
        this.affirmanceCount = affirmanceCount;
    }

    public void setAttributeCount(int attributeCount) {
        this.attributeCount = attributeCount;
    }

    public void setAttributeStr(String attributeStr) {
        this.attributeStr = attributeStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessagePushRecordId(int messagePushRecordId) {
        this.messagePushRecordId = messagePushRecordId;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMsgError(String msgError) {
        this.msgError = msgError;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNewsMsgIde(int newsMsgIde) {
        this.newsMsgIde = newsMsgIde;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
