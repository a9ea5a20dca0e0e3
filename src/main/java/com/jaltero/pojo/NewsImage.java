/*
 * Serializable image record with a full-size url, a smaller url and a musicUrl, all read-only
 * strings.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 信息中的图片(大图, 缩略图, 音频地址)
 */
public class NewsImage implements Serializable {

	private String url;
	private String smallUrl;
	private String musicUrl;

	public String getUrl() {
		return url;
	}

	public String getSmallUrl() {
		return smallUrl;
	}

	public String getMusicUrl() {
		return musicUrl;
	}
}
