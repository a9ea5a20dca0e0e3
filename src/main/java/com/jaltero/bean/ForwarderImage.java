package com.jaltero.bean;

/**
 * 转发内容中的图片
 */
public class ForwarderImage {

	private String originalPic;
	private String thumbnailPic;

	public String getOriginalPic() {
		return originalPic;
	}

	public String getThumbnailPic() {
		return thumbnailPic;
	}
}
