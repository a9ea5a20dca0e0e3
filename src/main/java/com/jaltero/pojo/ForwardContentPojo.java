/*
 * Holds the id, text, url and publish timestamp of one forwarded post as a serializable bean with
 * only getters and setters.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 存放被转发的微博正文内容
 *
 */
public class ForwardContentPojo implements Serializable {
	
	/**
	 * 被转发的微博id
	 */
	private String forwardWeiboId;
	
	/**
	 * 被转发的微博正文
	 */
	private String forwardContent;
	
	/**
	 * 被转发的微博url
	 */
	private String forwardUrl;
	
	/**
	 * 被转发的微博的发布时间(时间戳)
	 */
	private Long forwardPublished;

	public String getForwardWeiboId() {
		return forwardWeiboId;
	}

	public String getForwardContent() {
		return forwardContent;
	}

	public String getForwardUrl() {
		return forwardUrl;
	}

	/**
	 * Returns a boxed Long that is null until set, so unboxing it into a long without a check
	 * throws a NullPointerException.
	 */
	public Long getForwardPublished() {
		return forwardPublished;
	}

	public void setForwardWeiboId(String forwardWeiboId) {
		this.forwardWeiboId = forwardWeiboId;
	}

	public void setForwardContent(String forwardContent) {
		this.forwardContent = forwardContent;
	}

	public void setForwardUrl(String forwardUrl) {
		this.forwardUrl = forwardUrl;
	}

	public void setForwardPublished(Long forwardPublished) {
		this.forwardPublished = forwardPublished;
	}
	
	
}
