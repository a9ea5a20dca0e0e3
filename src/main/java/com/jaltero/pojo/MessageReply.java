/*
 * Holds one reply to a message: author id, content, time, read flag, reply type and the id of the
 * replied-to item. It can hold another MessageReply in its messageReply field, so replies can nest
 * into a chain.
 */
package com.jaltero.pojo;

public class MessageReply {
    private String createTime;
    private int isget;
    /**
     * A reference to another object of the same type; a chain of nested replies ends where this
     * field is null, and code walking the chain must stop there.
     */
    private MessageReply messageReply;
    /**
     * As an int it cannot be null; an unset id reads as 0.
     */
    private int messageReplyId;//消息id  不为空才是回复的信息
    private String replyContent;//回复内容
    private int replyType;//回复模块 1消息模块回复
    private int userId;//用户id
    private String userReplyStr;//被回复的用户Account 如果messageReplyId为空 则这个字段为空

    public String getCreateTime() {
        return createTime;
    }

    public int getIsget() {
        return isget;
    }

    public MessageReply getMessageReply() {
        return messageReply;
    }

    public int getMessageReplyId() {
        return messageReplyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyType() {
        return replyType;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserReplyStr() {
        return userReplyStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsget(int isget) {
        this.isget = isget;
    }

    public void setMessageReply(MessageReply messageReply) {
        this.messageReply = messageReply;
    }

    public void setMessageReplyId(int messageReplyId) {
        this.messageReplyId = messageReplyId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserReplyStr(String userReplyStr) {
        this.userReplyStr = userReplyStr;
    }
}
