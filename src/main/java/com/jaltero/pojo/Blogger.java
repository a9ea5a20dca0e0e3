/*
 * Carries one author's profile text and counts, meaning fans, friends, posts, and verification
 * type and reason, as a Serializable bean with plain getters and setters.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 用户统计关联 微博数目信息
 * 
 */
public class Blogger implements Serializable {

	/**
	 * Every field is a String or an int, so the whole object can go through Java serialization
	 * without any extra handling.
	 */
	private String author;
	private String description;
	/**
	 * The counts are primitive ints, so a value that was never set reads as 0 rather than null.
	 */
	private int fansNumber;
	private int friendsCount;
	private String profileImageUrl;
	private String verifiedReason;
	/**
	 * This is an int beside the free-text verifiedReason, and it reads 0 when never set.
	 */
	private int verifiedType;
	private int weiboNums;
	
	public String getAuthor() {
		return author;
	}
	public String getDescription() {
		return description;
	}
	public int getFansNumber() {
		return fansNumber;
	}
	public int getFriendsCount() {
		return friendsCount;
	}
	public String getProfileImageUrl() {
		return profileImageUrl;
	}
	public String getVerifiedReason() {
		return verifiedReason;
	}
	public int getVerifiedType() {
		return verifiedType;
	}
	public int getWeiboNums() {
		return weiboNums;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setFansNumber(int fansNumber) {
		this.fansNumber = fansNumber;
	}
	public void setFriendsCount(int friendsCount) {
		this.friendsCount = friendsCount;
	}
	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}
	public void setVerifiedReason(String verifiedReason) {
		this.verifiedReason = verifiedReason;
	}
	public void setVerifiedType(int verifiedType) {
		this.verifiedType = verifiedType;
	}
	public void setWeiboNums(int weiboNums) {
		this.weiboNums = weiboNums;
	}
}
