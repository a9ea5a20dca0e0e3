/*
 * Read-only pair made of an original image address and a thumbnail address.
 */
package com.jaltero.pojo;

/**
 * 推送信息中的图片
 */
public class PushImage {

	private String originalPic;
	private String thumbnailPic;

	public String getOriginalPic() {
		return originalPic;
	}

	public String getThumbnailPic() {
		return thumbnailPic;
	}
}
