/*
 * Serializable entry whose constructor sets type, url and ocrContent. The id stays 0 and
 * originalPic stays null, since neither has a setter or a constructor argument.
 */
package com.jaltero.bean;

import java.io.Serializable;

/**
 * 图片识别内容或短链; type 1图片 2短链
 */
public class OcrProperty implements Serializable {

	private int id;
	private int type;
	private String url;
	private String ocrContent;
	private String originalPic;

	public OcrProperty(int type, String url, String ocrContent) {
		this.type = type;
		this.url = url;
		this.ocrContent = ocrContent;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public String getOcrContent() {
		return ocrContent;
	}

	public String getOriginalPic() {
		return originalPic;
	}
}
