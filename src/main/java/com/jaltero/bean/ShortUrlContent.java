/*
 * Serializable, read-only short link with its display name and summary; IccContentBean holds these
 * in its short link list.
 */
package com.jaltero.bean;

import java.io.Serializable;

/**
 * 短链内容
 */
public class ShortUrlContent implements Serializable {

	private String shortUrl;
	private String displayName;
	private String summary;

	public String getShortUrl() {
		return shortUrl;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getSummary() {
		return summary;
	}
}
