/*
 * Carries one pushed message: sender and message ids, a receipt status, the send time as raw text,
 * a transaction id and the nested PushMessageContent. It is Serializable, so its nested content
 * must be too, and PushMessageContent is.
 */
package com.jaltero.pojo.push;

import java.io.Serializable;

public class PushData  implements Serializable {

	private String fromSysId;
	private PushMessageContent messageContent;
	private String messageId;
	private int receiptStatus;
	/**
	 * Kept as the string received; nothing here parses it or checks its format.
	 */
	private String sendTime;
	private String transactionId;

	public String getFromSysId() {
		return fromSysId;
	}

	public PushMessageContent getMessageContent() {
		return messageContent;
	}

	public String getMessageId() {
		return messageId;
	}

	public int getReceiptStatus() {
		return receiptStatus;
	}

	public String getSendTime() {
		return sendTime;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setFromSysId(String fromSysId) {
		this.fromSysId = fromSysId;
	}

	public void setMessageContent(PushMessageContent messageContent) {
		this.messageContent = messageContent;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setReceiptStatus(int receiptStatus) {
		this.receiptStatus = receiptStatus;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	@Override
	public String toString() {
		// Leaves out messageContent, so log lines built from this, including those from
		// PushRoot.toString, show ids and status but no message text.
		return "PushData{" +
				"fromSysId='" + fromSysId + '\'' +
				", messageId='" + messageId + '\'' +
				", receiptStatus='" + receiptStatus + '\'' +
				", sendTime='" + sendTime + '\'' +
				", transactionId='" + transactionId + '\'' +
				'}';
	}
}
