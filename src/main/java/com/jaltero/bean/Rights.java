/*
 * Holds a flat set of int limits, usage counters and switches, with one getter and one setter per
 * field and no other logic. Each setter stores its argument unchanged, so no range is checked and
 * no field is derived from another. Any relation between a max value and its used counterpart must
 * be kept by whoever fills the object. Fields never set read as 0, the Java default for int.
 */
package com.jaltero.bean;

public class Rights
{
    /**
     * Stored as a plain int rather than a boolean, so callers decide which values mean on and off;
     * this class gives 0 and other values no special handling.
     */
    private int dailyOfflineExportSwitch;
    /**
     * 一天导出的最大数量
     */
    private int dailyOfflineExportNum;
    /**
     * 已经导出的数据量
     */
    private int usedExportDataNum;
    /**
     * 最大数据量
     */
    private int maxExportDataNum;
    /**
     * Like dailyOfflineExportSwitch, these three are plain int values that this class never
     * interprets; an unset one reads as 0.
     */
    private int formalSwitch;
    private int isFormalAndHavePacketNum;
    private int isHavePacketNum;
    /**
     * 粉丝实时更新总次数
     */
    private int updateFansCount;
    /**
     * 单次微博分析一次性抓取的个数
     */
    private int singleWbAnalysisDisposableNum;
    /**
     * 整个微博分析一次性抓取的数量
     */
    private int wholeAnalysisDisposableNum;
    /**
     * 评论分析一次性抓取的个数
     */
    private int commentAnalysisDisposableNum;
    /**
     * 竞争分析支持获取的账户数量
     */
    private int competeAnalysisDisposableNum;
    /**
     * 采集宝包个数
     */
    private int supportPacketNum;
    /**
     * 支持网站监测的个数
     */
    private int maxWebNum;
    /**
     * 已经使用的监测网站个数
     */
    private int usedwebNum;
    /**
     * 支持关键字总个数
     */
    private int maxKeyword;
    /**
     * 已经使用的关键字个数
     */
    private int usedKeyword;
    /**
     * 网络采集关键字的最大长度
     */
    private int maxKeywordLength;
    /**
     * 已经使用的关键字长度
     */
    private int usedKeywordLength;
    /**
     * 选择关键采集功能时,剩余总可用字符总数
     */
    private int availableKeywordLength;
    /**
     * 支持添加的APP数量
     */
    private int maxAppNum;
    /**
     * 已添加的APP数量
     */
    private int usedAppNum;
    /**
     * 微博分析一次性能处理的数量
     */
    private int wbAnalysisDisposableNum;

    /**
     * Returned as stored: it is not computed from maxKeywordLength and usedKeywordLength, so it
     * only changes when setAvailableKeywordLength is called again.
     */
    public int getAvailableKeywordLength() {
        return availableKeywordLength;
    }

    public int getCommentAnalysisDisposableNum() {
        return commentAnalysisDisposableNum;
    }

    public int getCompeteAnalysisDisposableNum() {
        return competeAnalysisDisposableNum;
    }

    public int getDailyOfflineExportNum() {
        return dailyOfflineExportNum;
    }

    public int getDailyOfflineExportSwitch() {
        return dailyOfflineExportSwitch;
    }

    public int getFormalSwitch() {
        return formalSwitch;
    }

    public int getIsFormalAndHavePacketNum() {
        return isFormalAndHavePacketNum;
    }

    public int getIsHavePacketNum() {
        return isHavePacketNum;
    }

    public int getMaxAppNum() {
        return maxAppNum;
    }

    public int getMaxExportDataNum() {
        return maxExportDataNum;
    }

    public int getMaxKeyword() {
        return maxKeyword;
    }

    public int getMaxKeywordLength() {
        return maxKeywordLength;
    }

    public int getMaxWebNum() {
        return maxWebNum;
    }

    public int getSingleWbAnalysisDisposableNum() {
        return singleWbAnalysisDisposableNum;
    }

    public int getSupportPacketNum() {
        return supportPacketNum;
    }

    public int getUpdateFansCount() {
        return updateFansCount;
    }

    public int getUsedAppNum() {
        return usedAppNum;
    }

    /**
     * No getter compares a used value with its max. For example, a usedExportDataNum of 120
     * against a maxExportDataNum of 100 comes back as 120 with no clamping, so callers must do any
     * remaining-quota arithmetic themselves.
     */
    public int getUsedExportDataNum() {
        return usedExportDataNum;
    }

    public int getUsedKeyword() {
        return usedKeyword;
    }

    public int getUsedKeywordLength() {
        return usedKeywordLength;
    }

    /**
     * The name uses lowercase "web", unlike maxWebNum, so any code that maps by property name must
     * use usedwebNum exactly as spelled.
     */
    public int getUsedwebNum() {
        return usedwebNum;
    }

    /**
     * Kept separate from singleWbAnalysisDisposableNum and wholeAnalysisDisposableNum; nothing
     * here keeps the three in step.
     */
    public int getWbAnalysisDisposableNum() {
        return wbAnalysisDisposableNum;
    }

    public int getWholeAnalysisDisposableNum() {
        return wholeAnalysisDisposableNum;
    }

    /**
     * Setters accept any int, including negatives, and touch no other field. For example, setting
     * usedKeywordLength leaves availableKeywordLength as it was.
     */
    public void setAvailableKeywordLength(int availableKeywordLength) {
        this.availableKeywordLength = availableKeywordLength;
    }

    public void setCommentAnalysisDisposableNum(int commentAnalysisDisposableNum) {
        this.commentAnalysisDisposableNum = commentAnalysisDisposableNum;
    }

    public void setCompeteAnalysisDisposableNum(int competeAnalysisDisposableNum) {
        this.competeAnalysisDisposableNum = competeAnalysisDisposableNum;
    }

    public void setDailyOfflineExportNum(int dailyOfflineExportNum) {
        this.dailyOfflineExportNum = dailyOfflineExportNum;
    }

    public void setDailyOfflineExportSwitch(int dailyOfflineExportSwitch) {
        this.dailyOfflineExportSwitch = dailyOfflineExportSwitch;
    }

    public void setFormalSwitch(int formalSwitch) {
        this.formalSwitch = formalSwitch;
    }

    public void setIsFormalAndHavePacketNum(int isFormalAndHavePacketNum) {
        this.isFormalAndHavePacketNum = isFormalAndHavePacketNum;
    }

    public void setIsHavePacketNum(int isHavePacketNum) {
        this.isHavePacketNum = isHavePacketNum;
    }

    public void setMaxAppNum(int maxAppNum) {
        this.maxAppNum = maxAppNum;
    }

    public void setMaxExportDataNum(int maxExportDataNum) {
        this.maxExportDataNum = maxExportDataNum;
    }

    public void setMaxKeyword(int maxKeyword) {
        this.maxKeyword = maxKeyword;
    }

    public void setMaxKeywordLength(int maxKeywordLength) {
        this.maxKeywordLength = maxKeywordLength;
    }

    public void setMaxWebNum(int maxWebNum) {
        this.maxWebNum = maxWebNum;
    }

    public void setSingleWbAnalysisDisposableNum(int singleWbAnalysisDisposableNum) {
        this.singleWbAnalysisDisposableNum = singleWbAnalysisDisposableNum;
    }

    public void setSupportPacketNum(int supportPacketNum) {
        this.supportPacketNum = supportPacketNum;
    }

    public void setUpdateFansCount(int updateFansCount) {
        this.updateFansCount = updateFansCount;
    }

    public void setUsedAppNum(int usedAppNum) {
        this.usedAppNum = usedAppNum;
    }

    public void setUsedExportDataNum(int usedExportDataNum) {
        this.usedExportDataNum = usedExportDataNum;
    }

    public void setUsedKeyword(int usedKeyword) {
        this.usedKeyword = usedKeyword;
    }

    public void setUsedKeywordLength(int usedKeywordLength) {
        this.usedKeywordLength = usedKeywordLength;
    }

    public void setUsedwebNum(int usedwebNum) {
        this.usedwebNum = usedwebNum;
    }

    public void setWbAnalysisDisposableNum(int wbAnalysisDisposableNum) {
        this.wbAnalysisDisposableNum = wbAnalysisDisposableNum;
    }

    public void setWholeAnalysisDisposableNum(int wholeAnalysisDisposableNum) {
        this.wholeAnalysisDisposableNum = wholeAnalysisDisposableNum;
    }
}
