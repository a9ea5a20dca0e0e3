/*
 * Immutable carrier for a company selection and a keyword selection, each given as an id string
 * and a title string, all final and set only in the constructor.
 */
package com.jaltero.pojo.event;

/**
 * Description:微博列表关键词筛选
 */
public class SetComKeywordEvent {
    public final String companyIds;
    public final String companyTitle;
    public final String keywordIds;
    public final String keywordTitle;

    public SetComKeywordEvent(String companyIds, String companyTitle, String keywordIds, String keywordTitle) {
        this.companyIds = companyIds;
        this.companyTitle = companyTitle;
        this.keywordIds = keywordIds;
        this.keywordTitle = keywordTitle;
    }
}
