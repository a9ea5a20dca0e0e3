/*
 * Serializable record of one pushed item: keyword identifiers, index data, title and author,
 * source site, times, URLs, text in several forms, author and comment objects, image lists,
 * forwarding data, company fields, an emotion string and a trade list. It only stores values: each
 * getter returns what its setter last stored, with no parsing, defaults or checks, and every field
 * starts null because no constructor is declared. Times, flags and the origin type are all kept as
 * Strings, so comparing or converting them is left to whoever reads them.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an item writes every non-null referenced object too, so CommentAuthor, ContentPojo,
 * CommentPojo, ForwardContentPojo and PushImage instances must be Serializable or writing throws
 * NotSerializableException.
 */
public class PushNews  implements Serializable {
	
	// 关键字
	private String keywordName;

	/**
	 * keywordId, keyword and keywordName are three separate Strings; setting one leaves the others
	 * unchanged.
	 */
	private String keywordId;
	
	/**
	 * indexTime, captureTime and published are Strings, so sorting them as text matches time order
	 * only when all values share one fixed-width format; "9" sorts after "10", for example.
	 */
	private String indexTime;
	
	private String indexId;
	
	private String title;
	
	private String author;
	
	private String captureWebsiteName;
	
	private  String captureTime;
	
	private String keyword;
	
	private String webpageUrl;
	
	private String published;
	
	/**
	 * contentAuthor and commentAuthor share the CommentAuthor type but are independent fields, so
	 * the item's author and the comment's author can differ.
	 */
	private CommentAuthor contentAuthor;
	
	private String summary;
	
	/**
	 * summary, content and copyContent are separate text fields; nothing here derives one from
	 * another.
	 */
	private String content;
	
	/**
	 * contentPojo holds content as an object alongside the plain content String, and setting one
	 * does not update the other.
	 */
	private ContentPojo contentPojo;
	
	private CommentAuthor commentAuthor;
	
	private String profileImageUrl;
	
	private String copyContent;
	
	/**
	 * images and forwarderImages are separate PushImage lists; each setter stores the given list
	 * reference, and the getter returns that same list, so changes made through it are seen by
	 * every holder of this item.
	 */
	private ArrayList<PushImage> images;
	
	private String  contentAddress;
	
	private CommentPojo commentPojo;

	/**
	 * A String rather than a boolean, so readers must compare its text.
	 */
	private String repostsFlg;
	
	/**
	 * A String here, while OriginItem and OriginInfo keep their type as an int, so moving a value
	 * between them needs parsing.
	 */
	private String  originType; 
	
	/**
	 * forwardContentPojo, forwardContentAuthor, forwarderContent, forwarderShortContent and
	 * forwarderImages together describe forwarded content, and each is set on its own.
	 */
	private ForwardContentPojo forwardContentPojo;
	
	private String forwardContentAuthor;
	
	private String topicSecondIndustry;
	
	private String customFlag1;

	/**
	 * company and companyId are independent Strings; setting one leaves the other as it was.
	 */
	private String  company;
	
	private String  companyId;
	
	private String forwarderContent;
	
	private ArrayList<PushImage> forwarderImages;
	
	private String forwarderShortContent;
	
	private String wisePushCustomLevelName; 
	
	private String emotion;
	
	/**
	 * Holds several trade names as a list, while topicSecondIndustry holds one String.
	 */
	private ArrayList<String> secondTradeList;

	
	/**
	 * Accessors below follow bean naming, one getter and one setter per field, listed in
	 * alphabetical order rather than field order.
	 */
	public String getAuthor() {
		return author;
	}



	public String getCaptureTime() {
		return captureTime;
	}



	public String getCaptureWebsiteName() {
		return captureWebsiteName;
	}



	public CommentAuthor getCommentAuthor() {
		return commentAuthor;
	}



	public CommentPojo getCommentPojo() {
		return commentPojo;
	}



	public String getCompany() {
		return company;
	}



	public String getCompanyId() {
		return companyId;
	}



	public String getContent() {
		return content;
	}



	public String getContentAddress() {
		return contentAddress;
	}



	public CommentAuthor getContentAuthor() {
		return contentAuthor;
	}



	public ContentPojo getContentPojo() {
		return contentPojo;
	}



	public String getCopyContent() {
		return copyContent;
	}



	public String getCustomFlag1() {
		return customFlag1;
	}



	public String getEmotion() {
		return emotion;
	}



	public String getForwardContentAuthor() {
		return forwardContentAuthor;
	}



	public ForwardContentPojo getForwardContentPojo() {
		return forwardContentPojo;
	}



	public String getForwarderContent() {
		return forwarderContent;
	}



	public ArrayList<PushImage> getForwarderImages() {
		return forwarderImages;
	}



	public String getForwarderShortContent() {
		return forwarderShortContent;
	}



	public ArrayList<PushImage> getImages() {
		return images;
	}



	public String getIndexId() {
		return indexId;
	}



	public String getIndexTime() {
		return indexTime;
	}



	public String getKeyword() {
		return keyword;
	}



	public String getKeywordId() {
		return keywordId;
	}



	public String getKeywordName() {
		return keywordName;
	}



	public String getOriginType() {
		return originType;
	}



	public String getProfileImageUrl() {
		return profileImageUrl;
	}



	public String getPublished() {
		return published;
	}



	/**
	 * Keeps the abbreviated spelling, so any tool mapping names through these accessors sees
	 * repostsFlg.
	 */
	public String getRepostsFlg() {
		return repostsFlg;
	}



	public ArrayList<String> getSecondTradeList() {
		return secondTradeList;
	}



	public String getSummary() {
		return summary;
	}



	public String getTitle() {
		return title;
	}



	public String getTopicSecondIndustry() {
		return topicSecondIndustry;
	}



	public String getWebpageUrl() {
		return webpageUrl;
	}



	public String getWisePushCustomLevelName() {
		return wisePushCustomLevelName;
	}



	public void setAuthor(String author) {
		this.author = author;
	}



	public void setCaptureTime(String captureTime) {
		this.captureTime = captureTime;
	}



	public void setCaptureWebsiteName(String captureWebsiteName) {
		this.captureWebsiteName = captureWebsiteName;
	}



	public void setCommentAuthor(CommentAuthor commentAuthor) {
		this.commentAuthor = commentAuthor;
	}



	public void setCommentPojo(CommentPojo commentPojo) {
		this.commentPojo = commentPojo;
	}



	public void setCompany(String company) {
		this.company = company;
	}



	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}



	public void setContent(String content) {
		this.content = content;
	}



	public void setContentAddress(String contentAddress) {
		this.contentAddress = contentAddress;
	}



	public void setContentAuthor(CommentAuthor contentAuthor) {
		this.contentAuthor = contentAuthor;
	}



	public void setContentPojo(ContentPojo contentPojo) {
		this.contentPojo = contentPojo;
	}



	public void setCopyContent(String copyContent) {
		this.copyContent = copyContent;
	}



	public void setCustomFlag1(String customFlag1) {
		this.customFlag1 = customFlag1;
	}



	public void setEmotion(String emotion) {
		this.emotion = emotion;
	}



	public void setForwardContentAuthor(String forwardContentAuthor) {
		this.forwardContentAuthor = forwardContentAuthor;
	}



	public void setForwardContentPojo(ForwardContentPojo forwardContentPojo) {
		this.forwardContentPojo = forwardContentPojo;
	}



	public void setForwarderContent(String forwarderContent) {
		this.forwarderContent = forwarderContent;
	}



	public void setForwarderImages(ArrayList<PushImage> forwarderImages) {
		this.forwarderImages = forwarderImages;
	}



	public void setForwarderShortContent(String forwarderShortContent) {
		this.forwarderShortContent = forwarderShortContent;
	}



	public void setImages(ArrayList<PushImage> images) {
		this.images = images;
	}



	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}



	public void setIndexTime(String indexTime) {
		this.indexTime = indexTime;
	}



	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}



	public void setKeywordId(String keywordId) {
		this.keywordId = keywordId;
	}



	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}



	public void setOriginType(String originType) {
		this.originType = originType;
	}



	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}



	public void setPublished(String published) {
		this.published = published;
	}



	public void setRepostsFlg(String repostsFlg) {
		this.repostsFlg = repostsFlg;
	}



	/**
	 * Stores the list reference without copying, like the image list setters.
	 */
	public void setSecondTradeList(ArrayList<String> secondTradeList) {
		this.secondTradeList = secondTradeList;
	}



	public void setSummary(String summary) {
		this.summary = summary;
	}



	public void setTitle(String title) {
		this.title = title;
	}



	public void setTopicSecondIndustry(String topicSecondIndustry) {
		this.topicSecondIndustry = topicSecondIndustry;
	}



	public void setWebpageUrl(String webpageUrl) {
		this.webpageUrl = webpageUrl;
	}



	public void setWisePushCustomLevelName(String wisePushCustomLevelName) {
		this.wisePushCustomLevelName = wisePushCustomLevelName;
	}
}
