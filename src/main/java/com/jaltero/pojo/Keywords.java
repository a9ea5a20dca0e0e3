/*
 * Describes one keyword entry with group details, counts and a selection flag, all held in plain
 * fields behind getters and setters. The checked flag, read through isChecked rather than a get
 * method, is the only field given an explicit starting value.
 */
package com.jaltero.pojo;

public class Keywords {

    /**
     * The int counts and switches start at 0 and take any int a setter passes, with no range
     * check.
     */
    private int canModifyCount;
    private String groupId;
    private String groupName;
    private int isOverAccurateCount;
    /**
     * Explicitly false, which matches the boolean default, so every new instance starts
     * unselected.
     */
    private boolean checked=false; // 是否选中

    /**
     * An int id, while KeywordSeearch uses a long for its keywordId.
     */
    private int keywordId;
    private String keywordName;
    private String sensitiveTips;
    /**
     * Held as one String, not a collection; any splitting into separate words is left to the
     * caller.
     */
    private String sensitiveWordList;
    private int warnNum;
    private int wisePushSwitch;

    public int getCanModifyCount() {
        return canModifyCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsOverAccurateCount() {
        return isOverAccurateCount;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public String getSensitiveTips() {
        return sensitiveTips;
    }

    public String getSensitiveWordList() {
        return sensitiveWordList;
    }

    public int getWarnNum() {
        return warnNum;
    }

    public int getWisePushSwitch() {
        return wisePushSwitch;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCanModifyCount(int canModifyCount) {
        this.canModifyCount = canModifyCount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsOverAccurateCount(int isOverAccurateCount) {
        this.isOverAccurateCount = isOverAccurateCount;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setSensitiveTips(String sensitiveTips) {
        this.sensitiveTips = sensitiveTips;
    }

    public void setSensitiveWordList(String sensitiveWordList) {
        this.sensitiveWordList = sensitiveWordList;
    }

    public void setWarnNum(int warnNum) {
        this.warnNum = warnNum;
    }

    public void setWisePushSwitch(int wisePushSwitch) {
        this.wisePushSwitch = wisePushSwitch;
    }

}
