/*
 * Bundles a list of EmergencyAnalysisSendWechatUser records and a list of
 * EnterpriseRobotAddressBook entries, both stored and returned as given.
 */
package com.jaltero.pojo;

import java.util.List;

public class EmergencyContactData {
    /**
     * 推送微信信息
     */
    private List<EmergencyAnalysisSendWechatUser> sendWeChatList;
    /**
     * 企业机器人信息
     */
    private List<EnterpriseRobotAddressBook> sendRobotList;
	/**
	 * Returns the stored list itself, so either list may be null, and changes a caller makes to it
	 * affect this object.
	 */
	public List<EnterpriseRobotAddressBook> getSendRobotList() {
		return sendRobotList;
	}
	public List<EmergencyAnalysisSendWechatUser> getSendWeChatList() {
		return sendWeChatList;
	}
	public void setSendRobotList(List<EnterpriseRobotAddressBook> sendRobotList) {
		this.sendRobotList = sendRobotList;
	}
	public void setSendWeChatList(List<EmergencyAnalysisSendWechatUser> sendWeChatList) {
		this.sendWeChatList = sendWeChatList;
	}
    
}
