/*
 * Read-only handling record that can also carry the details of one attachment. userId starts as an
 * empty string, while the other strings start null.
 */
package com.jaltero.bean;

/**
 * 处置记录
 */
public class HandleLog {

	private int id;
	private String userId = "";
	private String userName;
	private String dealContent;
	private String createTime;
	private String message;
	private int operateType;
	private String fileUrl;
	private String fileName;
	private int fileType;
	/**
	 * File size is kept as a string here, unlike FileUploadItem's int, so converting between the
	 * two needs parsing.
	 */
	private String fileSize;
	private String localPath;
	/**
	 * Plain int with a default of 0; this class defines no meaning for it.
	 */
	private int dataStatus;

	public int getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getDealContent() {
		return dealContent;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getMessage() {
		return message;
	}

	public int getOperateType() {
		return operateType;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public int getFileType() {
		return fileType;
	}

	public String getFileSize() {
		return fileSize;
	}

	public String getLocalPath() {
		return localPath;
	}

	public int getDataStatus() {
		return dataStatus;
	}
}
