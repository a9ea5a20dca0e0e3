/*
 * Models one chat bubble, either the user's input or a system reply or report, as told by
 * MessageType and isUser. Its text lives in a StringBuffer that appendContent grows piece by
 * piece, while getContent returns a fresh String of the text so far. A reply may be split into
 * ReplyMessage segments; per index the message records a printed length and whether printing
 * finished, in two lists that grow on demand and answer 0 or false for indexes never written. The
 * remaining fields hold report details, display flags and ids that callers set and read.
 */
package com.jaltero.assistant.model;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public class ChatMessage {
    private String answer;
    private String aiAnalysisSearch;
    /**
     * StringBuffer methods are synchronized, so a single append and a single read do not
     * interleave; getContentBuffer hands out this same buffer, so edits made through it change the
     * message.
     */
    private StringBuffer content;
    private boolean animationPlayed; // 添加动画播放标记
    private SpannableString reportSpannableString;
    private boolean isUser;
    private boolean isShowAgain;
    private boolean isShowOpt; // 展示操作类型按钮

    private Long reportId;
    private String reportKeyword;
    private String reportStartTime;
    private String reportEndTime;

    private boolean isHasCreateReport; // 是否有创建报告
    private boolean isHasFinishReport; // 是否有完成报告
    private boolean isLoading; // 控制Loading效果
    private MessageType messageType; // 消息类型
    private List<ReplyMessage> messageSegments; // 存储上次说话的部分
    /**
     * Both print-tracking lists are indexed by position but sized apart from messageSegments; they
     * only grow, through setPrintedLengthAt and setPrintedCompletelyAt.
     */
    private List<Integer> printedLengths; // 已打印的长度及长度组
    private List<Boolean> printedCompletelyFlags; // 是否打印完成的标志位组（对应标号打印后返回true）
    private Integer feed;
    private String subject;
    private String objJson;
    private String questionId;
    private List<FixedMessage> fixedMessages;

    private int voice;
    private boolean isReport;
    private String reportTitle;
    private String reportResume;
    private String shareUrl;
    private int aiReportType;
    private boolean isExpanded;
    private String filterKeyword;

    /**
     * Wraps content in a new StringBuffer, so a null content throws NullPointerException here; the
     * segment and fixed-message lists are kept as given, not copied, while both print-tracking
     * lists start empty, so every index first reads as not printed.
     */
    public ChatMessage(String content, List<FixedMessage> fixedMessages, List<ReplyMessage> messageSegments, boolean isUser, MessageType messageType) {
        this.content = new StringBuffer(content);
        this.isUser = isUser;
        this.messageType = messageType;
        this.animationPlayed = false; // 初始化时设置为false
        this.messageSegments = messageSegments;
        this.printedLengths = new ArrayList<>();
        this.printedCompletelyFlags = new ArrayList<>();
        this.fixedMessages = fixedMessages;
        this.isShowOpt = false;
    }

    // 获取指定索引位置的打印长度
    public int getPrintedLengthAt(int index) {
        // With lengths [5, 12], index 1 gives 12 and index 4 gives 0; a negative index passes this
        // test and makes get throw IndexOutOfBoundsException.
        if (index < printedLengths.size()) {
            return printedLengths.get(index);
        }
        return 0; // 默认未打印
    }

    public boolean isPrintedCompletelyAt(int index) {
        // The && short-circuits, so get runs only when the index is in range; a stored false and
        // an index never written both read as false.
        return index < printedCompletelyFlags.size() && printedCompletelyFlags.get(index); // 默认未完成
    }

    public void setPrintedCompletelyAt(int index, boolean isPrintedCompletely) { // 是否打印完成
        // 确保数组中存在相应的索引
        while (index >= printedCompletelyFlags.size()) {
            printedCompletelyFlags.add(false); // 默认未打印完成
        }
        printedCompletelyFlags.set(index, isPrintedCompletely); // 设置相应的索引值
    }

    public void setPrintedLengthAt(int index, int length) {
        // 确保数组中存在相应的索引
        while (index >= printedLengths.size()) {
            printedLengths.add(0); // 默认未打印
        }
        printedLengths.set(index, length); // 设置相应的索引值
    }

    public void appendContent(String appendString){
        // Appends in place, so any holder of getContentBuffer sees the growth; a null argument
        // appends the four characters "null", as StringBuffer does.
        content.append(appendString);
    }

    /**
     * MessageType tells apart three kinds of bubble, while SystemReplyType labels each
     * ReplyMessage segment.
     */
    public enum MessageType {
        USER_INPUT, SYSTEM_REPLY, SYSTEM_REPORT
    }
    public enum SystemReplyType {
        KEYWORD, FILTER_KEYWORD, TIPS, DATA, REPORT_TIPS, REPORT_QUESTION, NORMAL, FIXED_MESSAGE, CREATE_REPORT_BUTTON
    }

    public String getAiAnalysisSearch() {
        return aiAnalysisSearch;
    }

    public int getAiReportType() {
        return aiReportType;
    }

    public String getAnswer() {
        return this.answer;
    }

    /**
     * Returns a new String on each call, so later appends do not change a value already returned;
     * getContentBuffer gives the live buffer instead.
     */
    public String getContent() {
        return content.toString();
    }

    public StringBuffer getContentBuffer() {
        return content;
    }

    public Integer getFeed() {
        return feed;
    }

    public String getFilterKeyword() {
        return filterKeyword;
    }

    public List<FixedMessage> getFixedMessages() {
        return fixedMessages;
    }

    public List<ReplyMessage> getMessageSegments() {
        return messageSegments;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getObjJson() {
        return objJson;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public Long getReportId() {
        return reportId;
    }

    public String getReportKeyword() {
        return reportKeyword;
    }

    public String getReportResume() {
        return reportResume;
    }

    public SpannableString getReportSpannableString() {
        return reportSpannableString;
    }

    public String getReportStartTime() {
        return reportStartTime;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSubject() {
        return subject;
    }

    public int getVoice() {
        return voice;
    }

    public boolean isAnimationPlayed() {
        return animationPlayed;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isHasCreateReport() {
        return isHasCreateReport;
    }

    public boolean isHasFinishReport() {
        return isHasFinishReport;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isReport() {
        return isReport;
    }

    public boolean isShowAgain() {
        return isShowAgain;
    }

    public boolean isShowOpt() {
        return isShowOpt;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setAiAnalysisSearch(String aiAnalysisSearch) {
        this.aiAnalysisSearch = aiAnalysisSearch;
    }

    public void setAiReportType(int aiReportType) {
        this.aiReportType = aiReportType;
    }

    public void setAnimationPlayed(boolean animationPlayed) {
        this.animationPlayed = animationPlayed;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFeed(Integer feed) {
        this.feed = feed;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    /**
     * Stores the given list itself, as setMessageSegments does; neither resets the print-tracking
     * lists, so lengths and flags recorded for old segments stay in place.
     */
    public void setFixedMessages(List<FixedMessage> fixedMessages) {
        this.fixedMessages = fixedMessages;
    }

    public void setHasCreateReport(boolean hasCreateReport) {
        isHasCreateReport = hasCreateReport;
    }

    public void setHasFinishReport(boolean hasFinishReport) {
        isHasFinishReport = hasFinishReport;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setMessageSegments(List<ReplyMessage> messageSegments) {
        this.messageSegments = messageSegments;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public void setObjJson(String objJson) {
        this.objJson = objJson;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public void setReportKeyword(String reportKeyword) {
        this.reportKeyword = reportKeyword;
    }

    public void setReportResume(String reportResume) {
        this.reportResume = reportResume;
    }

    public void setReportSpannableString(SpannableString reportSpannableString) {
        this.reportSpannableString = reportSpannableString;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowAgain(boolean showAgain) {
        isShowAgain = showAgain;
    }

    public void setShowOpt(boolean showOpt) {
        isShowOpt = showOpt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
