/*
 * Carries one paged result of a news query: a code and message, paging counters, optional group
 * results, keyword details and two separate lists of SentiNews records. Every member is a plain
 * accessor over a private field. Nothing checks that page, pagesize, maxpage and totalCount agree
 * with each other or with the size of newsList.
 */
package com.jaltero.pojo;

import java.util.List;

public class SentimentLists {
    private String code;//返回码
    private String message;//返回消息
    private int totalCount;//新闻数据总量
    private int page;//页码
    private int pagesize;//页面大小
    /**
     * Integer rather than int, so it is null until set; unboxing getMaxpage into an int throws
     * NullPointerException in that case, while the int counters simply read 0.
     */
    private Integer maxpage;//最大页数
    private List<GroupResult> listGroupResult;//分组结果
    private String sensitiveTips;//敏感词提示
    private String originNumCopyText;
    /**
     * Explicitly 0, the same as the Java default for int, so a result that never called
     * setIsNeedPersonalSolr reads 0.
     */
    private int isNeedPersonalSolr = 0;// 是否要调用私有索引
    private int totalAggs;
    private int sensitiveCount;//敏感词个数
    /**
     * seachKeywordList and newsList are independent lists, each null until its setter runs;
     * nothing links them, so the same record may appear in both or in neither.
     */
    private List<SentiNews> seachKeywordList;
    private List<SentiNews> newsList;
    private String kwBackground;
    private Keyword keyword;
    /**
     * Starts at 0 like isNeedPersonalSolr; setHasRepost accepts any int, not just 0 or 1.
     */
    private int hasRepost = 0; // 是否可以转发

    public String getCode() {
        return code;
    }

    public int getHasRepost() {
        return hasRepost;
    }

    public int getIsNeedPersonalSolr() {
        return isNeedPersonalSolr;
    }

    public Keyword getKeyword() {
        return keyword;
    }

    public String getKwBackground() {
        return kwBackground;
    }

    public List<GroupResult> getListGroupResult() {
        return listGroupResult;
    }

    public Integer getMaxpage() {
        return maxpage;
    }

    public String getMessage() {
        return message;
    }

    public List<SentiNews> getNewsList() {
        return newsList;
    }

    public String getOriginNumCopyText() {
        return originNumCopyText;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public List<SentiNews> getSeachKeywordList() {
        return seachKeywordList;
    }

    public int getSensitiveCount() {
        return sensitiveCount;
    }

    public String getSensitiveTips() {
        return sensitiveTips;
    }

    public int getTotalAggs() {
        return totalAggs;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHasRepost(int hasRepost) {
        this.hasRepost = hasRepost;
    }

    public void setIsNeedPersonalSolr(int isNeedPersonalSolr) {
        this.isNeedPersonalSolr = isNeedPersonalSolr;
    }

    public void setKeyword(Keyword keyword) {
        this.keyword = keyword;
    }

    public void setKwBackground(String kwBackground) {
        this.kwBackground = kwBackground;
    }

    public void setListGroupResult(List<GroupResult> listGroupResult) {
        this.listGroupResult = listGroupResult;
    }

    public void setMaxpage(Integer maxpage) {
        this.maxpage = maxpage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list object itself; later changes to that list are visible through
     * getNewsList, and totalCount is not updated to match.
     */
    public void setNewsList(List<SentiNews> newsList) {
        this.newsList = newsList;
    }

    public void setOriginNumCopyText(String originNumCopyText) {
        this.originNumCopyText = originNumCopyText;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setSeachKeywordList(List<SentiNews> seachKeywordList) {
        this.seachKeywordList = seachKeywordList;
    }

    public void setSensitiveCount(int sensitiveCount) {
        this.sensitiveCount = sensitiveCount;
    }

    public void setSensitiveTips(String sensitiveTips) {
        this.sensitiveTips = sensitiveTips;
    }

    public void setTotalAggs(int totalAggs) {
        this.totalAggs = totalAggs;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
