/*
 * Wraps one SentiNews per instance, always reports fragment type 1, and carries query context in
 * static fields shared by every instance.
 */
package com.jaltero.pojo;

import com.jaltero.adapter.FragmentTypeProvider;

import java.io.Serializable;

public class SentiContentData implements Serializable, FragmentTypeProvider {
    private SentiNews sentiNews; //舆情新闻实体类
    /**
     * Static, so one value is shared process-wide: assigning it from anywhere replaces it for all
     * instances, and it is null until assigned.
     */
    public static SentiCondition sentiCondition;
    public static String keywordId;//分组keyword里的参数keywordId
    public static String plateId;
    public static String firstItemId;
    public static String pageView;//0:无版式、1：微博版式、2：封面版式
    public static String isNeedPersonalSolr;//是否使用企业solr（0为正常，1为使用企业solr）
    public static Boolean fullTextSearch;

    public SentiNews getSentiNews() {
        return sentiNews;
    }

    public void setSentiNews(SentiNews sentiNews) {
        this.sentiNews = sentiNews;
    }

    @Override
    public int getFragmentType() {
        return 1;
    }
}
