/*
 * A serializable data holder for one news item: it stores text, links, times, counters, flags and
 * nested lists and objects. Each field has a plain getter and setter that neither copies nor
 * checks values. The constructor gives fifteen Integer flags starting values, eight of them 1 and
 * seven 0. Every other Integer field starts null and every int field starts 0. Lists and objects
 * passed to setters are kept by reference, so callers share them with this instance. toString
 * prints most fields but skips eleven, among them the nested News list, ocrPropertyList,
 * fileUpload and the comment and content objects.
 */
package com.jaltero.pojo;

import java.io.Serializable;
import com.jaltero.bean.OcrProperty;
import com.jaltero.bean.ShortUrlContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻实体
 */
public class News implements Serializable {
	// 缩略图
	private ArrayList<NewsImage> newsSmallImages = null;
	// 大图
	private ArrayList<NewsImage> newsbigImages;
	/**
	 * Typed as List, unlike the two image lists above whose getters and setters use ArrayList, so
	 * any List implementation can be stored here; it is null until set.
	 */
	private List<NewsImage> contentImgs;
	private List<NewsWeiBo> newsWeiBos;
	/**
	 * Plain int fields such as this one start at 0 and can never be null, so reading them never
	 * throws, but an unset value cannot be told from an explicit 0.
	 */
	private int allowCommentFlag;
	private String appendStrInfo;
	private String author;
	/**
	 * Integer fields the constructor does not touch, like this one, start null; unboxing the
	 * getter result, as in int s = news.getBriefStatus(), throws NullPointerException until a
	 * value is set.
	 */
	private Integer briefStatus;
	private Integer color;
	private String colorNumber;
	private int commentNum;
	private String content;
	// 原文链接地址
	private String copyLink;
	/**
	 * Times are kept as plain strings; nothing here parses or checks their format, so any text or
	 * null is stored as given.
	 */
	private String createTime;
	private Integer customFlag1;
	private int dataOrigin;
	/**
	 * Starts at 0 from the constructor rather than null.
	 */
	private Integer defineStatus;
	// 编辑者
	private String editor;
	private Integer forwardComments;
	/**
	 * The forwarder fields are set one by one; setting isForwarder neither fills nor clears them.
	 */
	private String forwarderAuthorName;
	private String forwarderContent;
	private String forwarderId;
	private String forwarderWeiboUrl;
	private String groupNewsStr;
	// 高亮标识
	private String highLight;
	// 返回新闻的索引ID
	private String indexId;
	// 是否允许回复
	private int isAllowReply;
	// 图表统计里面的列表是否是显示图片样式
	private Integer isChartStatisticsIsImg;
	/**
	 * Starts at 1 from the constructor, as do isPercentage, isType, isGraphDataView, isWeblink,
	 * isLiteralImg, isUndulate and isWordPieChart.
	 */
	private Integer isDataPercentage;
	// 是否转发微博
	private Integer isForwarder;
	private Integer isGraphDataView;
	private Integer isImg;
	private Integer isImgs;
	private Integer isLiteralImg;
	private Integer isPercentage;
	/**
	 * A String despite its is prefix, so it holds any text and starts null, unlike the Integer
	 * flags around it.
	 */
	private String isQuerykeywordNews;
	// 是否置顶
	private int isSetGroupUp;
	private Integer isType;
	private Integer isUndulate;
	// 是否视频新闻
	private int isVideoFlag;
	/**
	 * Starts at 1 and is independent of webLink and wapLink, which stay null until set.
	 */
	private Integer isWeblink;
	private Integer isWeiBoImg;
	private Integer isWordPieChart;
	private Integer isXbwpImg;
	/**
	 * Starts at 0 from the constructor, as do isImg, isImgs, isXbwpImg, isWeiBoImg and
	 * isChartStatisticsIsImg.
	 */
	private Integer isYiDu;
	private Integer newsCount;
	// 新闻Id
	private int newsId;
	private String origin;
	private String originType;
	// 新闻地区
	private String province;
	private int pushFlag;
	// 发布人头像
	private String profileImageUrl;
	/**
	 * Counts held as Integer start null, not 0, so a caller adding up getRepeatNum() or
	 * getSameCount() must handle null.
	 */
	private Integer repeatNum;
	private Integer sameCount;
	private int sequence;
	// 微标题
	private String shortTitle;
	/**
	 * Holds further News objects, each with its own fields and lists. Serializing this News also
	 * serializes them when the list implementation is serializable. toString leaves this field
	 * out, so printing does not descend into them.
	 */
	private List<News> shortUrlContents;
	// 短信分享
	private String smsShare;
	private int status;
	// 新闻摘要
	private String summary;
	// 标签Id
	private Integer tagId;
	private String thirdPartyShare;
	// 新闻标题
	private String title;
	/**
	 * Stored apart from title; setting one does not change the other.
	 */
	private String titlehs;
	// 标题图片
	private String titleImage;
	private String titleTag;
	private int topicContentFlag;
	// 置顶大图
	private String topImage;
	// 新闻类型
	private int type;
	private String updateTime;
	private String emotionTag;
	private String verifyTime;
	private String videoImage;
	private String publishTime;
	/**
	 * Stored as given; no unit or range is checked, so negative values are kept.
	 */
	private int videoTime;
	private String videoUrl;
	private Integer views;
	private String wapLink;
	private String weiboId;
	private Integer weiBoType;
	private String xbWeiPing;
	private String webLink;
	private String contentType;
	/**
	 * ocrPropertyList, secondTradeList and the fields below up to contentAddress, apart from
	 * pushId and shortUrl, are left out of toString.
	 */
	private List<OcrProperty> ocrPropertyList;
	private List<String> secondTradeList;
	private CommentPojo commentPojo;
	private CommentAuthor contentAuthor;
	private ContentPojo contentPojo;
	private List<FileInfo> fileUpload;
	private ForwardContentPojo forwardContentPojo;
	private String pushId;
	private String shortUrl;
	private String contentAddress;
	/**
	 * Separate from shortUrlContents: it holds ShortUrlContent items rather than News, and neither
	 * setter touches the other's list.
	 */
	private List<ShortUrlContent> shortUrlContentList;
	/**
	 * Printed by toString in single quotes, along with dealMemo and copyContent.
	 */
	private String dealUsername;
	private String dealMemo;
	private String copyContent;
	
	/**
	 * A fresh News reads, for example, getIsType() == 1 and getIsImg() == 0, while getColor()
	 * returns null and getNewsId() returns 0.
	 */
	public News(){
		// Calls the Object constructor explicitly; Java inserts the same call when it is absent,
		// so removing it changes nothing.
		super();
		// These assignments run after the field initialisers, so they win over any initialiser
		// added to the declarations above. A later setter call can still replace them, including
		// with null.
		defineStatus = 0;
		isUndulate = 1;
		isImgs = 0;
		isLiteralImg = 1;
		isXbwpImg = 0;
		isWeblink = 1;
		isGraphDataView = 1;
		isType  = 1;
		isDataPercentage = 1;
		isPercentage = 1;
		isChartStatisticsIsImg = 0;
		isWeiBoImg = 0;
		isImg = 0;
		isWordPieChart = 1;
		isYiDu = 0;
	}
	
	
	
	/**
	 * Getters return the stored field directly; int getters such as this one never return null.
	 */
	public int getAllowCommentFlag() {
		return allowCommentFlag;
	}

	public String getAppendStrInfo() {
		return appendStrInfo;
	}

	public String getAuthor() {
		return author;
	}

	public Integer getBriefStatus() {
		return briefStatus;
	}

	public Integer getColor() {
		return color;
	}

	public String getColorNumber() {
		return colorNumber;
	}

	public int getCommentNum() {
		return commentNum;
	}

	/**
	 * Returns the same object held by this News, so changes made through it are seen by anyone
	 * else holding this News.
	 */
	public CommentPojo getCommentPojo() {
		return commentPojo;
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

	/**
	 * Returns the live list, not a copy; adding or removing items through it changes this News.
	 */
	public List<NewsImage> getContentImgs() {
		return contentImgs;
	}

	public ContentPojo getContentPojo() {
		return contentPojo;
	}

	public String getContentType() {
		return contentType;
	}

	public String getCopyContent() {
		return copyContent;
	}

	public String getCopyLink() {
		return copyLink;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getCustomFlag1() {
		return customFlag1;
	}

	public int getDataOrigin() {
		return dataOrigin;
	}

	public String getDealMemo() {
		return dealMemo;
	}

	public String getDealUsername() {
		return dealUsername;
	}

	/**
	 * Returns 0 on a fresh News, or null once setDefineStatus(null) has been called.
	 */
	public Integer getDefineStatus() {
		return defineStatus;
	}

	public String getEditor() {
		return editor;
	}

	public String getEmotionTag() {
		return emotionTag;
	}

	public List<FileInfo> getFileUpload() {
		return fileUpload;
	}

	public Integer getForwardComments() {
		return forwardComments;
	}

	public ForwardContentPojo getForwardContentPojo() {
		return forwardContentPojo;
	}

	public String getForwarderAuthorName() {
		return forwarderAuthorName;
	}

	public String getForwarderContent() {
		return forwarderContent;
	}

	public String getForwarderId() {
		return forwarderId;
	}

	public String getForwarderWeiboUrl() {
		return forwarderWeiboUrl;
	}

	public String getGroupNewsStr() {
		return groupNewsStr;
	}

	public String getHighLight() {
		return highLight;
	}

	public String getIndexId() {
		return indexId;
	}

	/**
	 * isAllowReply is the only primitive field that toString leaves out.
	 */
	public int getIsAllowReply() {
		return isAllowReply;
	}

	public Integer getIsChartStatisticsIsImg() {
		return isChartStatisticsIsImg;
	}

	public Integer getIsDataPercentage() {
		return isDataPercentage;
	}

	public Integer getIsForwarder() {
		return isForwarder;
	}

	public Integer getIsGraphDataView() {
		return isGraphDataView;
	}

	public Integer getIsImg() {
		return isImg;
	}

	public Integer getIsImgs() {
		return isImgs;
	}

	public Integer getIsLiteralImg() {
		return isLiteralImg;
	}

	public Integer getIsPercentage() {
		return isPercentage;
	}

	public String getIsQuerykeywordNews() {
		return isQuerykeywordNews;
	}

	public int getIsSetGroupUp() {
		return isSetGroupUp;
	}

	public Integer getIsType() {
		return isType;
	}

	public Integer getIsUndulate() {
		return isUndulate;
	}

	public int getIsVideoFlag() {
		return isVideoFlag;
	}

	public Integer getIsWeblink() {
		return isWeblink;
	}

	public Integer getIsWeiBoImg() {
		return isWeiBoImg;
	}

	public Integer getIsWordPieChart() {
		return isWordPieChart;
	}

	public Integer getIsXbwpImg() {
		return isXbwpImg;
	}

	public Integer getIsYiDu() {
		return isYiDu;
	}

	public Integer getNewsCount() {
		return newsCount;
	}

	public int getNewsId() {
		return newsId;
	}

	/**
	 * Returns null unless setNewsSmallImages was called, since the field starts null.
	 */
	public ArrayList<NewsImage> getNewsSmallImages() {
		return newsSmallImages;
	}

	public List<NewsWeiBo> getNewsWeiBos() {
		return newsWeiBos;
	}

	/**
	 * Also null until setNewsbigImages is called.
	 */
	public ArrayList<NewsImage> getNewsbigImages() {
		return newsbigImages;
	}

	public List<OcrProperty> getOcrPropertyList() {
		return ocrPropertyList;
	}

	public String getOrigin() {
		return origin;
	}

	public String getOriginType() {
		return originType;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getProvince() {
		return province;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public int getPushFlag() {
		return pushFlag;
	}

	public String getPushId() {
		return pushId;
	}

	public Integer getRepeatNum() {
		return repeatNum;
	}

	public Integer getSameCount() {
		return sameCount;
	}

	public List<String> getSecondTradeList() {
		return secondTradeList;
	}

	public int getSequence() {
		return sequence;
	}

	public String getShortTitle() {
		return shortTitle;
	}

	public String getShortUrl() {
		return shortUrl;
	}

	public List<ShortUrlContent> getShortUrlContentList() {
		return shortUrlContentList;
	}

	/**
	 * Returns the nested News list as stored, which may be null or shared with whoever set it.
	 */
	public List<News> getShortUrlContents() {
		return shortUrlContents;
	}

	public String getSmsShare() {
		return smsShare;
	}

	/**
	 * Returns 0 when setStatus was never called.
	 */
	public int getStatus() {
		return status;
	}

	public String getSummary() {
		return summary;
	}

	public Integer getTagId() {
		return tagId;
	}

	public String getThirdPartyShare() {
		return thirdPartyShare;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleImage() {
		return titleImage;
	}

	public String getTitleTag() {
		return titleTag;
	}

	public String getTitlehs() {
		return titlehs;
	}

	public String getTopImage() {
		return topImage;
	}

	public int getTopicContentFlag() {
		return topicContentFlag;
	}

	public int getType() {
		return type;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getVerifyTime() {
		return verifyTime;
	}

	public String getVideoImage() {
		return videoImage;
	}

	public int getVideoTime() {
		return videoTime;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	/**
	 * May return null; unbox only after a null check.
	 */
	public Integer getViews() {
		return views;
	}

	public String getWapLink() {
		return wapLink;
	}

	public String getWebLink() {
		return webLink;
	}

	public Integer getWeiBoType() {
		return weiBoType;
	}

	public String getWeiboId() {
		return weiboId;
	}

	public String getXbWeiPing() {
		return xbWeiPing;
	}

	/**
	 * Setters assign the argument as is, with no range, null or duplicate check.
	 */
	public void setAllowCommentFlag(int allowCommentFlag) {
		this.allowCommentFlag = allowCommentFlag;
	}

	public void setAppendStrInfo(String appendStrInfo) {
		this.appendStrInfo = appendStrInfo;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBriefStatus(Integer briefStatus) {
		this.briefStatus = briefStatus;
	}

	public void setColor(Integer color) {
		this.color = color;
	}

	public void setColorNumber(String colorNumber) {
		this.colorNumber = colorNumber;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public void setCommentPojo(CommentPojo commentPojo) {
		this.commentPojo = commentPojo;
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

	public void setContentImgs(List<NewsImage> contentImgs) {
		this.contentImgs = contentImgs;
	}

	public void setContentPojo(ContentPojo contentPojo) {
		this.contentPojo = contentPojo;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setCopyContent(String copyContent) {
		this.copyContent = copyContent;
	}

	public void setCopyLink(String copyLink) {
		this.copyLink = copyLink;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCustomFlag1(Integer customFlag1) {
		this.customFlag1 = customFlag1;
	}

	public void setDataOrigin(int dataOrigin) {
		this.dataOrigin = dataOrigin;
	}

	public void setDealMemo(String dealMemo) {
		this.dealMemo = dealMemo;
	}

	public void setDealUsername(String dealUsername) {
		this.dealUsername = dealUsername;
	}

	/**
	 * Accepts null, which replaces the constructor's 0 and makes later unboxing of
	 * getDefineStatus() throw.
	 */
	public void setDefineStatus(Integer defineStatus) {
		this.defineStatus = defineStatus;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public void setEmotionTag(String emotionTag) {
		this.emotionTag = emotionTag;
	}

	public void setFileUpload(List<FileInfo> fileUpload) {
		this.fileUpload = fileUpload;
	}

	public void setForwardComments(Integer forwardComments) {
		this.forwardComments = forwardComments;
	}

	public void setForwardContentPojo(ForwardContentPojo forwardContentPojo) {
		this.forwardContentPojo = forwardContentPojo;
	}

	public void setForwarderAuthorName(String forwarderAuthorName) {
		this.forwarderAuthorName = forwarderAuthorName;
	}

	public void setForwarderContent(String forwarderContent) {
		this.forwarderContent = forwarderContent;
	}

	public void setForwarderId(String forwarderId) {
		this.forwarderId = forwarderId;
	}

	public void setForwarderWeiboUrl(String forwarderWeiboUrl) {
		this.forwarderWeiboUrl = forwarderWeiboUrl;
	}

	public void setGroupNewsStr(String groupNewsStr) {
		this.groupNewsStr = groupNewsStr;
	}

	public void setHighLight(String highLight) {
		this.highLight = highLight;
	}

	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}

	public void setIsAllowReply(int isAllowReply) {
		this.isAllowReply = isAllowReply;
	}

	public void setIsChartStatisticsIsImg(Integer isChartStatisticsIsImg) {
		this.isChartStatisticsIsImg = isChartStatisticsIsImg;
	}

	public void setIsDataPercentage(Integer isDataPercentage) {
		this.isDataPercentage = isDataPercentage;
	}

	public void setIsForwarder(Integer isForwarder) {
		this.isForwarder = isForwarder;
	}

	public void setIsGraphDataView(Integer isGraphDataView) {
		this.isGraphDataView = isGraphDataView;
	}

	/**
	 * Overwrites the constructor default of 0; null is stored too.
	 */
	public void setIsImg(Integer isImg) {
		this.isImg = isImg;
	}

	public void setIsImgs(Integer isImgs) {
		this.isImgs = isImgs;
	}

	public void setIsLiteralImg(Integer isLiteralImg) {
		this.isLiteralImg = isLiteralImg;
	}

	public void setIsPercentage(Integer isPercentage) {
		this.isPercentage = isPercentage;
	}

	public void setIsQuerykeywordNews(String isQuerykeywordNews) {
		this.isQuerykeywordNews = isQuerykeywordNews;
	}

	public void setIsSetGroupUp(int isSetGroupUp) {
		this.isSetGroupUp = isSetGroupUp;
	}

	public void setIsType(Integer isType) {
		this.isType = isType;
	}

	public void setIsUndulate(Integer isUndulate) {
		this.isUndulate = isUndulate;
	}

	public void setIsVideoFlag(int isVideoFlag) {
		this.isVideoFlag = isVideoFlag;
	}

	public void setIsWeblink(Integer isWeblink) {
		this.isWeblink = isWeblink;
	}

	public void setIsWeiBoImg(Integer isWeiBoImg) {
		this.isWeiBoImg = isWeiBoImg;
	}

	public void setIsWordPieChart(Integer isWordPieChart) {
		this.isWordPieChart = isWordPieChart;
	}

	public void setIsXbwpImg(Integer isXbwpImg) {
		this.isXbwpImg = isXbwpImg;
	}

	public void setIsYiDu(Integer isYiDu) {
		this.isYiDu = isYiDu;
	}

	public void setNewsCount(Integer newsCount) {
		this.newsCount = newsCount;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

	/**
	 * Requires an ArrayList, so a plain List must be wrapped first, for example new
	 * ArrayList<>(list); the argument itself is stored, not copied.
	 */
	public void setNewsSmallImages(ArrayList<NewsImage> newsSmallImages) {
		this.newsSmallImages = newsSmallImages;
	}

	public void setNewsWeiBos(List<NewsWeiBo> newsWeiBos) {
		this.newsWeiBos = newsWeiBos;
	}

	public void setNewsbigImages(ArrayList<NewsImage> newsbigImages) {
		this.newsbigImages = newsbigImages;
	}

	/**
	 * Stores the reference; this list never appears in toString output.
	 */
	public void setOcrPropertyList(List<OcrProperty> ocrPropertyList) {
		this.ocrPropertyList = ocrPropertyList;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setOriginType(String originType) {
		this.originType = originType;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setPushFlag(int pushFlag) {
		this.pushFlag = pushFlag;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public void setRepeatNum(Integer repeatNum) {
		this.repeatNum = repeatNum;
	}

	public void setSameCount(Integer sameCount) {
		this.sameCount = sameCount;
	}

	public void setSecondTradeList(List<String> secondTradeList) {
		this.secondTradeList = secondTradeList;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}

	public void setShortUrl(String shortUrl) {
		this.shortUrl = shortUrl;
	}

	public void setShortUrlContentList(
			List<ShortUrlContent> shortUrlContentList) {
		this.shortUrlContentList = shortUrlContentList;
	}

	/**
	 * Stores the given list of News as is; its contents are neither checked nor copied.
	 */
	public void setShortUrlContents(List<News> shortUrlContents) {
		this.shortUrlContents = shortUrlContents;
	}

	public void setSmsShare(String smsShare) {
		this.smsShare = smsShare;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTagId(Integer tagId) {
		this.tagId = tagId;
	}

	public void setThirdPartyShare(String thirdPartyShare) {
		this.thirdPartyShare = thirdPartyShare;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleImage(String titleImage) {
		this.titleImage = titleImage;
	}

	public void setTitleTag(String titleTag) {
		this.titleTag = titleTag;
	}

	public void setTitlehs(String titlehs) {
		this.titlehs = titlehs;
	}

	public void setTopImage(String topImage) {
		this.topImage = topImage;
	}

	public void setTopicContentFlag(int topicContentFlag) {
		this.topicContentFlag = topicContentFlag;
	}

	/**
	 * Any int is accepted; no set of allowed types is checked here.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setVerifyTime(String verifyTime) {
		this.verifyTime = verifyTime;
	}

	public void setVideoImage(String videoImage) {
		this.videoImage = videoImage;
	}

	public void setVideoTime(int videoTime) {
		this.videoTime = videoTime;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	/**
	 * Accepts null, which returns the field to its starting state.
	 */
	public void setViews(Integer views) {
		this.views = views;
	}

	public void setWapLink(String wapLink) {
		this.wapLink = wapLink;
	}

	public void setWebLink(String webLink) {
		this.webLink = webLink;
	}

	public void setWeiBoType(Integer weiBoType) {
		this.weiBoType = weiBoType;
	}

	public void setWeiboId(String weiboId) {
		this.weiboId = weiboId;
	}

	public void setXbWeiPing(String xbWeiPing) {
		this.xbWeiPing = xbWeiPing;
	}

	
	/**
	 * Builds the text by string concatenation over the stored fields in a fixed order.
	 */
	@Override
	public String toString() {
		// Strings are wrapped in single quotes while numbers and lists are not. A null String
		// prints as the word null inside the quotes, so a null title and the text "null" both give
		// title='null'. Lists print through their own toString, element by element.
		return "News{" +
				"newsSmallImages=" + newsSmallImages +
				", newsbigImages=" + newsbigImages +
				", contentImgs=" + contentImgs +
				", newsWeiBos=" + newsWeiBos +
				", allowCommentFlag=" + allowCommentFlag +
				", appendStrInfo='" + appendStrInfo + '\'' +
				", author='" + author + '\'' +
				", briefStatus=" + briefStatus +
				", color=" + color +
				", colorNumber='" + colorNumber + '\'' +
				", commentNum=" + commentNum +
				", content='" + content + '\'' +
				", copyLink='" + copyLink + '\'' +
				", createTime='" + createTime + '\'' +
				", customFlag1=" + customFlag1 +
				", dataOrigin=" + dataOrigin +
				", defineStatus=" + defineStatus +
				", editor='" + editor + '\'' +
				", forwardComments=" + forwardComments +
				", forwarderAuthorName='" + forwarderAuthorName + '\'' +
				", forwarderContent='" + forwarderContent + '\'' +
				", forwarderId='" + forwarderId + '\'' +
				", forwarderWeiboUrl='" + forwarderWeiboUrl + '\'' +
				", groupNewsStr='" + groupNewsStr + '\'' +
				", highLight='" + highLight + '\'' +
				", indexId='" + indexId + '\'' +
				", isChartStatisticsIsImg=" + isChartStatisticsIsImg +
				", isDataPercentage=" + isDataPercentage +
				", isForwarder=" + isForwarder +
				", isGraphDataView=" + isGraphDataView +
				", isImg=" + isImg +
				", isImgs=" + isImgs +
				", isLiteralImg=" + isLiteralImg +
				", isPercentage=" + isPercentage +
				", isQuerykeywordNews='" + isQuerykeywordNews + '\'' +
				", isSetGroupUp=" + isSetGroupUp +
				", isType=" + isType +
				", isUndulate=" + isUndulate +
				", isVideoFlag=" + isVideoFlag +
				", isWeblink=" + isWeblink +
				", isWeiBoImg=" + isWeiBoImg +
				", isWordPieChart=" + isWordPieChart +
				", isXbwpImg=" + isXbwpImg +
				", isYiDu=" + isYiDu +
				", newsCount=" + newsCount +
				", newsId=" + newsId +
				", origin='" + origin + '\'' +
				", originType='" + originType + '\'' +
				", province='" + province + '\'' +
				", pushFlag=" + pushFlag +
				", profileImageUrl='" + profileImageUrl + '\'' +
				", repeatNum=" + repeatNum +
				", sameCount=" + sameCount +
				", sequence=" + sequence +
				", shortTitle='" + shortTitle + '\'' +
				", smsShare='" + smsShare + '\'' +
				", status=" + status +
				", summary='" + summary + '\'' +
				", tagId=" + tagId +
				", thirdPartyShare='" + thirdPartyShare + '\'' +
				", title='" + title + '\'' +
				", titlehs='" + titlehs + '\'' +
				", titleImage='" + titleImage + '\'' +
				", titleTag='" + titleTag + '\'' +
				", topicContentFlag=" + topicContentFlag +
				", topImage='" + topImage + '\'' +
				", type=" + type +
				", updateTime='" + updateTime + '\'' +
				", verifyTime='" + verifyTime + '\'' +
				", videoImage='" + videoImage + '\'' +
				", publishTime='" + publishTime + '\'' +
				", videoTime=" + videoTime +
				", videoUrl='" + videoUrl + '\'' +
				", views=" + views +
				", wapLink='" + wapLink + '\'' +
				", webLink='" + webLink + '\'' +
				", weiboId='" + weiboId + '\'' +
				", weiBoType=" + weiBoType +
				", xbWeiPing='" + xbWeiPing + '\'' +
				", contentType='" + contentType + '\'' +
				", emotionTag='" + emotionTag + '\'' +
				", pushId='" + pushId + '\'' +
				", shortUrl='" + shortUrl + '\'' +
				", dealUsername='" + dealUsername + '\'' +
				", dealMemo='" + dealMemo + '\'' +
				", copyContent='" + copyContent + '\'' +
				'}';
	}
}
