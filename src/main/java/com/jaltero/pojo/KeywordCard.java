/*
 * Holds one keyword's display and statistics values as plain fields, each read and written through
 * a matching getter and setter with no checks or conversion. Numeric figures sit beside string
 * forms (negativeData and negativeDataStr, totalStat and totalStatStr, percentageDate and
 * percentageDateStr). Nothing here keeps each pair in step, so whoever sets one must set the
 * other. toString gives a one-line dump for logging.
 */
package com.jaltero.pojo;

/**
 * A new instance has null strings and zero numbers until the setters run, since only the implicit
 * no-arg constructor exists.
 */
public class KeywordCard {
     private String background;//背景颜色
    private String emotionTag;//情感标记
    private String groupId;
    private String groupName;//组名称
    private int isConfirmNumber;//是否确认
    /**
     * The id is spelled keyowrdId in its field, getter, setter and toString, so any code that
     * matches members by name must use that spelling.
     */
    private int keyowrdId;//关键词id
    private String keywordName;//关键词名称
    private String kwBgNoselColor;//背景颜色
    private int negativeData;//负面数量
    private String negativeDataStr;//负面数量 的字符串 例如1.00万
    /**
     * Stored as a float, so the ratio carries single-precision rounding; percentageDateStr is not
     * derived from it here.
     */
    private float percentageDate;//关键词分组的占比
    private String percentageDateStr;//关键词分组占比转字符串 例如1.00%
    private int totalStat;//总的数量
    private String totalStatStr;//总的数量转字符串 例如1.00万
    /**
     * Has a getter and setter but is left out of toString.
     */
    private int wisePushSwitch;
    public String getBackground() {
        return background;
    }

    public String getEmotionTag() {
        return emotionTag;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsConfirmNumber() {
        return isConfirmNumber;
    }

    public int getKeyowrdId() {
        return keyowrdId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public String getKwBgNoselColor() {
        return kwBgNoselColor;
    }

    public int getNegativeData() {
        return negativeData;
    }

    public String getNegativeDataStr() {
        return negativeDataStr;
    }

    public float getPercentageDate() {
        return percentageDate;
    }

    public String getPercentageDateStr() {
        return percentageDateStr;
    }

    public int getTotalStat() {
        return totalStat;
    }

    public String getTotalStatStr() {
        return totalStatStr;
    }

    public int getWisePushSwitch() {
        return wisePushSwitch;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setEmotionTag(String emotionTag) {
        this.emotionTag = emotionTag;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsConfirmNumber(int isConfirmNumber) {
        this.isConfirmNumber = isConfirmNumber;
    }

    public void setKeyowrdId(int keyowrdId) {
        this.keyowrdId = keyowrdId;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setKwBgNoselColor(String kwBgNoselColor) {
        this.kwBgNoselColor = kwBgNoselColor;
    }

    public void setNegativeData(int negativeData) {
        this.negativeData = negativeData;
    }

    public void setNegativeDataStr(String negativeDataStr) {
        this.negativeDataStr = negativeDataStr;
    }

    public void setPercentageDate(float percentageDate) {
        this.percentageDate = percentageDate;
    }

    public void setPercentageDateStr(String percentageDateStr) {
        this.percentageDateStr = percentageDateStr;
    }

    public void setTotalStat(int totalStat) {
        this.totalStat = totalStat;
    }

    public void setTotalStatStr(String totalStatStr) {
        this.totalStatStr = totalStatStr;
    }

    public void setWisePushSwitch(int wisePushSwitch) {
        this.wisePushSwitch = wisePushSwitch;
    }

    @Override
    public String toString() {
        // Concatenates fields in a fixed order that differs from declaration order; groupId,
        // kwBgNoselColor and wisePushSwitch are not printed, and a null String field prints as
        // null.
        return "KeywordCard{" +
                "negativeDataStr='" + negativeDataStr + '\'' +
                ", percentageDateStr='" + percentageDateStr + '\'' +
                ", background='" + background + '\'' +
                ", keyowrdId=" + keyowrdId +
                ", totalStat=" + totalStat +
                ", totalStatStr='" + totalStatStr + '\'' +
                ", isConfirmNumber=" + isConfirmNumber +
                ", negativeData=" + negativeData +
                ", emotionTag='" + emotionTag + '\'' +
                ", groupName='" + groupName + '\'' +
                ", keywordName='" + keywordName + '\'' +
                ", percentageDate=" + percentageDate +
                '}';
    }
}
