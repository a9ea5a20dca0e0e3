/*
 * Mutable attachment record. The constructor fills the name, size, type and local path of a local
 * file, while id, fileUrl and dataStatus are set later through setters.
 */
package com.jaltero.bean;

/**
 * 附件: 本地文件或已上传文件; dataStatus 0本地 1已上传
 */
public class FileUploadItem {

	private int id;
	private String fileName;
	/**
	 * Size is an int here, while HandleLog stores fileSize as a string.
	 */
	private int fileSize;
	private int fileType;
	private String localPath;
	private String fileUrl;
	/**
	 * Defaults to 0 on construction, which by the class comment marks a local file, so a newly
	 * built item counts as local until setDataStatus changes it.
	 */
	private int dataStatus;

	public FileUploadItem(String fileName, int fileSize, int fileType, String localPath) {
		this.fileName = fileName;
		this.fileSize = fileSize;
		this.fileType = fileType;
		this.localPath = localPath;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public int getFileType() {
		return fileType;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public String getLocalPath() {
		return localPath;
	}

	public void setLocalPath(String localPath) {
		this.localPath = localPath;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public int getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(int dataStatus) {
		this.dataStatus = dataStatus;
	}
}
