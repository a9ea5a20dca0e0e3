/*
 * Serializable attachment record. The fields from the response are read-only, while fileLocation
 * and download track the local copy.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 附件: 类型, 地址, 本地保存位置
 */
public class FileInfo implements Serializable {

	private int type;
	private String fileName;
	private String fileSize;
	private String url;
	/**
	 * Only fileLocation and download have setters; on a new object they start as null and false.
	 */
	private String fileLocation;
	private boolean download;

	public int getType() {
		return type;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getUrl() {
		return url;
	}

	public String getFileLocation() {
		return fileLocation;
	}

	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}

	public boolean isDownload() {
		return download;
	}

	public void setDownload(boolean download) {
		this.download = download;
	}
}
