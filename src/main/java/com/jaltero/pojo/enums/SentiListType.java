package com.jaltero.pojo.enums;

/**
 * 信息列表的来源: 方案列表, 全文搜索, 二次搜索, 预警列表
 */
public enum SentiListType {
	SENTI, SENTI_SECOND_SEARCH, FULLTEXT_SEARCH, FULLTEXT_SECOND_SEARCH, warningFragment_1, warningFragment_2, WarningTodayFragment
}
