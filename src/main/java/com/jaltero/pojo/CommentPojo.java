/*
 * Carries the fields of one comment record as a Serializable bean: its content, ids, IP, capture
 * and publish times, type strings, and a category given both as one string and as a list. There is
 * no logic between fields, and every value is a boxed type or String that stays null until set.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * 微博评论详情
 */
public class CommentPojo implements Serializable{

	/**
	 * The times are boxed Longs, so unset values are null, and unboxing them without a check
	 * throws NullPointerException.
	 */
	private Long commentCaptureTime;
	private String commentContent;
	private String commentCustomFlag1;
	private String commentIp;
	private String commentMid;
	private Long commentPublished;
	private String commentRootId;
	private String contentAddress;
	private String event;
	private String id;
	private String killdType;
	private String originType;
	private String secondTrade;
	/**
	 * The List interface itself is not Serializable, so serializing this object works only if the
	 * list assigned here is a serializable implementation such as ArrayList.
	 */
	private List<String> secondTradeList;
	/**
	 * Like most fields here, this is a plain String with no format enforced by this class.
	 */
	private String titleHs;
	/**
	 * This is a nullable Integer, not an int, so "not set" stays distinct from 0.
	 */
	private Integer weiboHandleType;
	
	public Long getCommentCaptureTime() {
		return commentCaptureTime;
	}
	public String getCommentContent() {
		return commentContent;
	}
	public String getCommentCustomFlag1() {
		return commentCustomFlag1;
	}
	public String getCommentIp() {
		return commentIp;
	}
	public String getCommentMid() {
		return commentMid;
	}
	public Long getCommentPublished() {
		return commentPublished;
	}
	public String getCommentRootId() {
		return commentRootId;
	}
	public String getContentAddress() {
		return contentAddress;
	}
	public String getEvent() {
		return event;
	}
	public String getId() {
		return id;
	}
	public String getKilldType() {
		return killdType;
	}
	public String getOriginType() {
		return originType;
	}
	public String getSecondTrade() {
		return secondTrade;
	}
	/**
	 * Returns the stored reference, so edits through it change this object's list.
	 */
	public List<String> getSecondTradeList() {
		return secondTradeList;
	}
	public String getTitleHs() {
		return titleHs;
	}
	public Integer getWeiboHandleType() {
		return weiboHandleType;
	}
	public void setCommentCaptureTime(Long commentCaptureTime) {
		this.commentCaptureTime = commentCaptureTime;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public void setCommentCustomFlag1(String commentCustomFlag1) {
		this.commentCustomFlag1 = commentCustomFlag1;
	}
	public void setCommentIp(String commentIp) {
		this.commentIp = commentIp;
	}
	public void setCommentMid(String commentMid) {
		this.commentMid = commentMid;
	}
	public void setCommentPublished(Long commentPublished) {
		this.commentPublished = commentPublished;
	}
	public void setCommentRootId(String commentRootId) {
		this.commentRootId = commentRootId;
	}
	public void setContentAddress(String contentAddress) {
		this.contentAddress = contentAddress;
	}
	public void setEvent(String event) {
		this.event = event;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setKilldType(String killdType) {
		this.killdType = killdType;
	}
	public void setOriginType(String originType) {
		this.originType = originType;
	}
	/**
	 * Nothing links this to secondTradeList, and setting one leaves the other unchanged.
	 */
	public void setSecondTrade(String secondTrade) {
		this.secondTrade = secondTrade;
	}
	public void setSecondTradeList(List<String> secondTradeList) {
		this.secondTradeList = secondTradeList;
	}
	public void setTitleHs(String titleHs) {
		this.titleHs = titleHs;
	}
	public void setWeiboHandleType(Integer weiboHandleType) {
		this.weiboHandleType = weiboHandleType;
	}
	
	
}
