/*
 * Holds one user entry tied to a message: account, names, send and confirm times, reply text,
 * online state and a selection flag. Each field is read and written through its accessor with no
 * checks.
 */
package com.jaltero.pojo;

public class MessageUser {
    private String account;//用户账号
    /**
     * Times are kept as Strings as received; comparing them needs parsing first.
     */
    private String affTime;//确认时间
    private String createTime;//发送消息时间
    /**
     * Starts at 0 and changes only through setDelCheck; the class does not restrict it to two
     * values.
     */
    private int delCheck =0;//用来判断是否被选中
    private int isOnLine;//1表示在前端 2表示已经下线
    private String replyContent;//被回复的内容
    /**
     * A long id, while MessageReply stores userId as an int, so copying from here to there needs a
     * narrowing cast.
     */
    private long userId;//用户id
    private String userNmae;//用户昵称
    private String username;//微信名称

    public String getAccount() {
        return account;
    }

    public String getAffTime() {
        return affTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelCheck() {
        return delCheck;
    }

    public int getIsOnLine() {
        return isOnLine;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNmae() {
        return userNmae;
    }

    public String getUsername() {
        return username;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAffTime(String affTime) {
        this.affTime = affTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelCheck(int delCheck) {
        this.delCheck = delCheck;
    }

    public void setIsOnLine(int isOnLine) {
        this.isOnLine = isOnLine;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNmae(String userNmae) {
        this.userNmae = userNmae;
    }

    public void setUsername(String username) {
        this.username = username;
    }


}
