/*
 * Holds the body of a push message: title, subtitle, content and body text, keyword fields, a
 * command string and a nested PushParam. Every field is plain storage with a getter and setter and
 * no checks. The two fields declared after toString behave like the rest, since field order in a
 * Java class does not affect access.
 */
package com.jaltero.pojo.push;

import java.io.Serializable;

public class PushMessageContent implements Serializable {

	private String fromSysId;
	private String content;
	private String title;
	private String toCommand;
	/**
	 * Serialized along with this object; PushParam implements Serializable, so a non-null value
	 * does not block serialization.
	 */
	private PushParam params;
	private String captureWebsiteName;
	/**
	 * keywordId is a String here, while MessageInfoList stores its keywordId as an int.
	 */
	private String keywordId;
	private String keywordName;
	/**
	 * An int flag with no range enforced; it reads 0 when never set.
	 */
	private int isRealTime;
	private String body;
	private String newsMsg;
	private String publishTime;
	private String subtitle;

	public String getBody() {
		return body;
	}

	public String getCaptureWebsiteName() {
		return captureWebsiteName;
	}

	public String getContent() {
		return content;
	}

	public String getFromSysId() {
		return fromSysId;
	}

	public int getIsRealTime() {
		return isRealTime;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public String getKeywordName() {
		return keywordName;
	}

	public String getNewsMsg() {
		return newsMsg;
	}

	public PushParam getParams() {
		return params;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public int getSendStatus() {
		return sendStatus;
	}

	public String getSensitiveMsg() {
		return sensitiveMsg;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	public String getToCommand() {
		return toCommand;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setCaptureWebsiteName(String captureWebsiteName) {
		this.captureWebsiteName = captureWebsiteName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFromSysId(String fromSysId) {
		this.fromSysId = fromSysId;
	}

	public void setIsRealTime(int isRealTime) {
		this.isRealTime = isRealTime;
	}

	public void setKeywordId(String keywordId) {
		this.keywordId = keywordId;
	}

	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}

	public void setNewsMsg(String newsMsg) {
		this.newsMsg = newsMsg;
	}

	public void setParams(PushParam params) {
		this.params = params;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}

	public void setSensitiveMsg(String sensitiveMsg) {
		this.sensitiveMsg = sensitiveMsg;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToCommand(String toCommand) {
		this.toCommand = toCommand;
	}

	@Override
	public String toString() {
		// Prints only fromSysId, content, title, toCommand and params. PushParam has no toString
		// of its own, so params shows as a class name and hash code rather than its field values.
		return "PushMessageContent{" +
				"fromSysId='" + fromSysId + '\'' +
				", content='" + content + '\'' +
				", title='" + title + '\'' +
				", toCommand='" + toCommand + '\'' +
				", params=" + params +
				'}';
	}

	/**
	 * Backs getSendStatus and setSendStatus above; defaults to 0.
	 */
	private int sendStatus;

	private String sensitiveMsg;
}
