/*
 * Serializable content item that is read-only except for content, which has the only setter. It
 * links to several other types: ForwarderImage lists for pictures, OcrProperty and ShortUrlContent
 * lists for recognised text and short links, and CommentPojo and ContentPojo objects. Because it
 * implements Serializable, every non-null object in its fields must itself be serializable, or
 * Java serialization of an instance throws.
 */
package com.jaltero.bean;

import com.jaltero.pojo.CommentPojo;
import com.jaltero.pojo.ContentPojo;
import java.io.Serializable;
import java.util.List;

/**
 * 详情接口中的一条内容(文章, 微博, 视频)
 */
public class IccContentBean implements Serializable {

	private String id;
	private String indexId;
	private String keywordId;
	/**
	 * Plain int whose values are not defined here; it is a separate field from isType below.
	 */
	private int type;
	private String title;
	private String shortTitle;
	private String summary;
	private String titleHs;
	private String content;
	private String author;
	private String originType;
	private String captureWebsiteName;
	private String publishString;
	private String url;
	private String webpageUrl;
	private String contentAddress;
	private String profileImageUrl;
	private String coverPictureUrl;
	private String videoUrl;
	private String referenceKeyword;
	private String customFlag1;
	/**
	 * Both getIsType and isType read this field and return the same int.
	 */
	private int isType;
	/**
	 * Likewise, both getIsAllowReply and isAllowReply read this field.
	 */
	private int isAllowReply;
	/**
	 * These three counters are ints, so they default to 0 when absent, while the counts below are
	 * strings and stay null.
	 */
	private int forwardNumber;
	private int fansNumber;
	private int comments;
	/**
	 * These counts are kept as strings, so callers must parse them before doing arithmetic and
	 * must handle null.
	 */
	private String praiseNum;
	private String zaikanCount;
	private String favouritesCount;
	private String shareCount;
	private String coinCount;
	private String readCount;
	private String forwarderContent;
	/**
	 * Two separate picture lists; images and forwarderImages are not merged here, and each is null
	 * when never filled.
	 */
	private List<ForwarderImage> images;
	private List<ForwarderImage> forwarderImages;
	private List<String> secondTradeList;
	private CommentPojo commentPojo;
	private ContentPojo contentPojo;
	/**
	 * Recognised text for pictures, and for a video's background, subtitles and audio, is kept in
	 * separate strings with no combined form here.
	 */
	private String ocrContents;
	private String videoBackgroundContent;
	private String videoSubtitleContent;
	private String videoAudioContent;
	/**
	 * Per-item recognition results; OcrProperty also marks whether each entry is a picture or a
	 * short link.
	 */
	private List<OcrProperty> ocrPropertyList;
	private List<ShortUrlContent> shortUrlContentList;
	/**
	 * The four share-related strings are returned as stored; nothing here builds them.
	 */
	private String copyContent;
	private String copyLink;
	private String smsShare;
	private String thirdPartyShare;

	public String getId() {
		return id;
	}

	public String getIndexId() {
		return indexId;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getSummary() {
		return summary;
	}

	public String getKeywordId() {
		return keywordId;
	}

	public String getTitleHs() {
		return titleHs;
	}

	public String getContent() {
		return content;
	}

	/**
	 * The only mutator; it replaces the body text and leaves the title, summary and other text
	 * fields untouched.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public String getAuthor() {
		return author;
	}

	public String getOriginType() {
		return originType;
	}

	public String getCaptureWebsiteName() {
		return captureWebsiteName;
	}

	public String getPublishString() {
		return publishString;
	}

	public String getUrl() {
		return url;
	}

	public String getWebpageUrl() {
		return webpageUrl;
	}

	public String getContentAddress() {
		return contentAddress;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getCoverPictureUrl() {
		return coverPictureUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getReferenceKeyword() {
		return referenceKeyword;
	}

	public String getCustomFlag1() {
		return customFlag1;
	}

	public int getIsType() {
		return isType;
	}

	public int getIsAllowReply() {
		return isAllowReply;
	}

	public int getForwardNumber() {
		return forwardNumber;
	}

	public int getFansNumber() {
		return fansNumber;
	}

	public int getComments() {
		return comments;
	}

	public String getPraiseNum() {
		return praiseNum;
	}

	public String getZaikanCount() {
		return zaikanCount;
	}

	public String getFavouritesCount() {
		return favouritesCount;
	}

	public String getShareCount() {
		return shareCount;
	}

	public String getCoinCount() {
		return coinCount;
	}

	public String getReadCount() {
		return readCount;
	}

	public String getForwarderContent() {
		return forwarderContent;
	}

	public List<ForwarderImage> getImages() {
		return images;
	}

	public List<ForwarderImage> getForwarderImages() {
		return forwarderImages;
	}

	public List<String> getSecondTradeList() {
		return secondTradeList;
	}

	public CommentPojo getCommentPojo() {
		return commentPojo;
	}

	public ContentPojo getContentPojo() {
		return contentPojo;
	}

	public String getOcrContents() {
		return ocrContents;
	}

	public String getVideoBackgroundContent() {
		return videoBackgroundContent;
	}

	public String getVideoSubtitleContent() {
		return videoSubtitleContent;
	}

	public String getVideoAudioContent() {
		return videoAudioContent;
	}

	public List<OcrProperty> getOcrPropertyList() {
		return ocrPropertyList;
	}

	public List<ShortUrlContent> getShortUrlContentList() {
		return shortUrlContentList;
	}

	public String getCopyContent() {
		return copyContent;
	}

	public String getCopyLink() {
		return copyLink;
	}

	public String getSmsShare() {
		return smsShare;
	}

	public String getThirdPartyShare() {
		return thirdPartyShare;
	}

	/**
	 * Same value as getIsType.
	 */
	public int isType() {
		return isType;
	}

	public int isAllowReply() {
		return isAllowReply;
	}
}
