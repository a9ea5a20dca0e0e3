/*
 * Event that carries one new page of list data: which list it belongs to, as a SentiListType, a
 * keyword id and the SentimentLists payload. The fields are set only in the constructor and read
 * through getters.
 */
package com.jaltero.pojo.event;

import com.jaltero.pojo.SentimentLists;
import com.jaltero.pojo.enums.SentiListType;

/**
 * 新一页信息数据
 */
public class AddNewSentiDataEvent {

	private SentiListType sentiListType;
	private String keywordId;
	private SentimentLists sentimentLists;

	public AddNewSentiDataEvent(SentiListType sentiListType, String keywordId, SentimentLists sentimentLists) {
		this.sentiListType = sentiListType;
		this.keywordId = keywordId;
		this.sentimentLists = sentimentLists;
	}

	public SentiListType getSentiListType() {
		return sentiListType;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public SentimentLists getSentimentLists() {
		return sentimentLists;
	}
}
