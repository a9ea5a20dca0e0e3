/*
 * Serializable author record with a name and a profile image address, both read-only.
 */
package com.jaltero.pojo;

import java.io.Serializable;

/**
 * 评论或正文的作者
 */
public class CommentAuthor implements Serializable {

	private String name;
	private String profile_image_url;

	public String getName() {
		return name;
	}

	public String getProfile_image_url() {
		return profile_image_url;
	}
}
