/*
 * Serializable, read-only pair of original and thumbnail picture strings; it is Serializable like
 * IccContentBean, which holds lists of it.
 */
package com.jaltero.bean;

import java.io.Serializable;

/**
 * 转发内容中的图片
 */
public class ForwarderImage implements Serializable {

	private String originalPic;
	private String thumbnailPic;

	public String getOriginalPic() {
		return originalPic;
	}

	public String getThumbnailPic() {
		return thumbnailPic;
	}
}
