/*
 * Holds one search hit with its display attributes: text and title variants, author and forwarder
 * details, links, image collections, counters, sentiment and read markers, and nested comment and
 * content objects. It is a mutable bean whose accessors come first and whose fields are declared
 * after them. Each getter returns its field as stored, and each setter assigns its value without
 * checks. Numeric and flag values are split between int fields, which read 0 until set, and String
 * fields, which read null until set, so each kind must be compared in its own way.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * No constructor is declared, so the class gets the default no-argument one and every field starts
 * at its Java default: 0, false or null.
 */
public class SearchKeywordInfoV2{
	/**
	 * This status flag is a String, so test it with equals: "1".equals(getAppendStrInfo()) yields
	 * false rather than throwing when the value is null.
	 */
	public String getAppendStrInfo() {
		return appendStrInfo;
	}
	public String getAuthor() {
		return author;
	}
	public String getCaptureWebsiteName() {
		return captureWebsiteName;
	}
	/**
	 * Reads 0 when never set, which is outside the 1 and 2 codes used for this field.
	 */
	public int getColor() {
		return color;
	}
	/**
	 * colorNumber is a separate String; setting color does not update it, and setting colorNumber
	 * does not update color.
	 */
	public String getColorNumber() {
		return colorNumber;
	}
	public String getComAuthor() {
		return comAuthor;
	}
	public String getCommentAuthor() {
		return commentAuthor;
	}
	public String getCommentContent() {
		return commentContent;
	}
	public int getCommentCount() {
		return commentCount;
	}
	/**
	 * Returns the stored CommentPojo reference itself, or null, so changes made through it show in
	 * this object.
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
	public String getContentAuthor() {
		return contentAuthor;
	}
	/**
	 * Returns the live list, not a copy, so adding to it changes this object's images; it is null
	 * until setContentImgs runs.
	 */
	public List<String> getContentImgs() {
		return contentImgs;
	}
	/**
	 * Same reference behaviour as getCommentPojo: the stored object or null.
	 */
	public ContentPojo getContentPojo() {
		return contentPojo;
	}
	public String getCopyContent() {
		return copyContent;
	}
	/**
	 * Reads 0 when never set, and 0 is also one of the codes listed on the field, so an unset
	 * instance looks the same as one set to that code.
	 */
	public int getCustomFlag1() {
		return customFlag1;
	}
	public String getEmotionTag() {
		return emotionTag;
	}
	public String getEsId() {
		return esId;
	}
	/**
	 * Held as an int here, while the follower bounds in SearchSetCondition are long, so counts
	 * above Integer.MAX_VALUE cannot be stored in this field.
	 */
	public int getFansNumber() {
		return fansNumber;
	}
	public String getForwardContentAuthor() {
		return forwardContentAuthor;
	}
	/**
	 * Typed as String, unlike contentPojo, so the two values are not interchangeable.
	 */
	public String getForwardContentPojo() {
		return forwardContentPojo;
	}
	public String getForwarderContent() {
		return forwarderContent;
	}
	public String getForwarderId() {
		return forwarderId;
	}
	public String getForwarderImages() {
		return forwarderImages;
	}
	/**
	 * Reads false until set. The getter uses the get prefix, which java.beans introspection also
	 * accepts for boolean properties.
	 */
	public boolean getHasDeleteOriAuthor() {
		return hasDeleteOriAuthor;
	}
	public String getHighLight() {
		return highLight;
	}
	/**
	 * images is a single String while the news image collections are lists; this class keeps them
	 * apart and converts neither.
	 */
	public String getImages() {
		return images;
	}
	/**
	 * indexId, esId and transId are three independent String ids, and setting one leaves the
	 * others untouched.
	 */
	public String getIndexId() {
		return indexId;
	}
	public int getIsAllowReply() {
		return isAllowReply;
	}
	public int getIsImgs() {
		return isImgs;
	}
	public int getIsLiteralImg() {
		return isLiteralImg;
	}
	/**
	 * isType and weiBoType are both int codes for the post kind. They are set separately, so
	 * nothing here stops them from disagreeing.
	 */
	public int getIsType() {
		return isType;
	}
	public int getIsWeiBoImg() {
		return isWeiBoImg;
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
	/**
	 * Returns the live list reference or null, like getContentImgs.
	 */
	public List<String> getNewsSmallImages() {
		return newsSmallImages;
	}
	public List<String> getNewsbigImages() {
		return newsbigImages;
	}
	public String getOrigin() {
		return origin;
	}
	public String getOriginType() {
		return originType;
	}
	/**
	 * An int, so it reads 0 when never set and can never be null.
	 */
	public int getPraiseNum() {
		return praiseNum;
	}
	public String getProfileImageUrl() {
		return profileImageUrl;
	}
	/**
	 * The publication time stays as text; nothing here parses it or checks its format.
	 */
	public String getPublishTime() {
		return publishTime;
	}
	/**
	 * Reads 0 when never set, which is none of the 1, 2 and 3 markers described on the field.
	 */
	public int getReadIdentifies() {
		return readIdentifies;
	}
	public int getRepeatNum() {
		return repeatNum;
	}
	public int getRepostCount() {
		return repostCount;
	}
	/**
	 * sameCount and repeatNum are separate counters, and neither is derived from the other.
	 */
	public int getSameCount() {
		return sameCount;
	}
	/**
	 * Held as one String rather than a collection, so any splitting is left to callers.
	 */
	public String getSensitiveWordList() {
		return sensitiveWordList;
	}
	public String getShortTitle() {
		return shortTitle;
	}
	public String getSmsShare() {
		return smsShare;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public String getTitlehs() {
		return titlehs;
	}
	public String getTransId() {
		return transId;
	}
	/**
	 * The verification type is a String, so compare codes with equals. After setVerifiedType("1"),
	 * "1".equals(getVerifiedType()) is true, while getVerifiedType().equals(1) is false because 1
	 * boxes to an Integer.
	 */
	public String getVerifiedType() {
		return verifiedType;
	}
	public int getViews() {
		return views;
	}
	/**
	 * Returns null when never set, so check for null before use.
	 */
	public String getWapLink() {
		return wapLink;
	}
	public String getWarningHandleTime() {
		return warningHandleTime;
	}
	public String getWebColumnName() {
		return webColumnName;
	}
	public String getWebLink() {
		return webLink;
	}
	/**
	 * Reads 0 when never set, which is outside the 1 to 4 range listed on the field.
	 */
	public int getWeiBoType() {
		return weiBoType;
	}
	/**
	 * The setters store any value, null included, with no trimming or validation.
	 */
	public void setAppendStrInfo(String appendStrInfo) {
		this.appendStrInfo = appendStrInfo;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setCaptureWebsiteName(String captureWebsiteName) {
		this.captureWebsiteName = captureWebsiteName;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public void setColorNumber(String colorNumber) {
		this.colorNumber = colorNumber;
	}
	public void setComAuthor(String comAuthor) {
		this.comAuthor = comAuthor;
	}
	public void setCommentAuthor(String commentAuthor) {
		this.commentAuthor = commentAuthor;
	}
	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}
	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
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
	public void setContentAuthor(String contentAuthor) {
		this.contentAuthor = contentAuthor;
	}
	/**
	 * Keeps the caller's list itself, so later edits to that list are visible through
	 * getContentImgs.
	 */
	public void setContentImgs(List<String> contentImgs) {
		this.contentImgs = contentImgs;
	}
	public void setContentPojo(ContentPojo contentPojo) {
		this.contentPojo = contentPojo;
	}
	public void setCopyContent(String copyContent) {
		this.copyContent = copyContent;
	}
	public void setCustomFlag1(int customFlag1) {
		this.customFlag1 = customFlag1;
	}
	public void setEmotionTag(String emotionTag) {
		this.emotionTag = emotionTag;
	}
	public void setEsId(String esId) {
		this.esId = esId;
	}
	public void setFansNumber(int fansNumber) {
		this.fansNumber = fansNumber;
	}
	public void setForwardContentAuthor(String forwardContentAuthor) {
		this.forwardContentAuthor = forwardContentAuthor;
	}
	public void setForwardContentPojo(String forwardContentPojo) {
		this.forwardContentPojo = forwardContentPojo;
	}
	public void setForwarderContent(String forwarderContent) {
		this.forwarderContent = forwarderContent;
	}
	public void setForwarderId(String forwarderId) {
		this.forwarderId = forwarderId;
	}
	public void setForwarderImages(String forwarderImages) {
		this.forwarderImages = forwarderImages;
	}
	public void setHasDeleteOriAuthor(boolean hasDeleteOriAuthor) {
		this.hasDeleteOriAuthor = hasDeleteOriAuthor;
	}
	public void setHighLight(String highLight) {
		this.highLight = highLight;
	}
	public void setImages(String images) {
		this.images = images;
	}
	public void setIndexId(String indexId) {
		this.indexId = indexId;
	}
	public void setIsAllowReply(int isAllowReply) {
		this.isAllowReply = isAllowReply;
	}
	public void setIsImgs(int isImgs) {
		this.isImgs = isImgs;
	}
	public void setIsLiteralImg(int isLiteralImg) {
		this.isLiteralImg = isLiteralImg;
	}
	public void setIsType(int isType) {
		this.isType = isType;
	}
	public void setIsWeiBoImg(int isWeiBoImg) {
		this.isWeiBoImg = isWeiBoImg;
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
	/**
	 * Both image lists are stored by reference, so passing the same list to each setter makes them
	 * share contents.
	 */
	public void setNewsSmallImages(List<String> newsSmallImages) {
		this.newsSmallImages = newsSmallImages;
	}
	public void setNewsbigImages(List<String> newsbigImages) {
		this.newsbigImages = newsbigImages;
	}
	public void setOrigin(String origin) {
		this.origin = origin;
	}
	public void setOriginType(String originType) {
		this.originType = originType;
	}
	public void setPraiseNum(int praiseNum) {
		this.praiseNum = praiseNum;
	}
	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public void setReadIdentifies(int readIdentifies) {
		this.readIdentifies = readIdentifies;
	}
	/**
	 * Any int is accepted, negatives included, and the counters are not checked against each
	 * other.
	 */
	public void setRepeatNum(int repeatNum) {
		this.repeatNum = repeatNum;
	}
	public void setRepostCount(int repostCount) {
		this.repostCount = repostCount;
	}
	public void setSameCount(int sameCount) {
		this.sameCount = sameCount;
	}
	public void setSensitiveWordList(String sensitiveWordList) {
		this.sensitiveWordList = sensitiveWordList;
	}
	public void setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
	}
	public void setSmsShare(String smsShare) {
		this.smsShare = smsShare;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitlehs(String titlehs) {
		this.titlehs = titlehs;
	}
	public void setTransId(String transId) {
		this.transId = transId;
	}
	public void setVerifiedType(String verifiedType) {
		this.verifiedType = verifiedType;
	}
	public void setViews(int views) {
		this.views = views;
	}
	public void setWapLink(String wapLink) {
		this.wapLink = wapLink;
	}
	public void setWarningHandleTime(String warningHandleTime) {
		this.warningHandleTime = warningHandleTime;
	}
	public void setWebColumnName(String webColumnName) {
		this.webColumnName = webColumnName;
	}
	public void setWebLink(String webLink) {
		this.webLink = webLink;
	}
	/**
	 * No range check is made; values outside the documented codes are stored as given.
	 */
	public void setWeiBoType(int weiBoType) {
		this.weiBoType = weiBoType;
	}
	/**
	 * 口水转新闻 按钮状态，1 为已被口水转新闻，0则无
	 */
	private String appendStrInfo;
	
	/**
	 * 作者
	 */
	private String author;
	
	/**
	 * 网站名称
	 */
	private String captureWebsiteName;
	/**
	 * 情感属性，1为负面，2非负面
	 */
	private int color;
	/**
	 * Text companion to color with no description or checks of its own; null until set.
	 */
	private String colorNumber;
	/**
	 * 转发页面中继续转发作者
	 */
	private String comAuthor;
	/**
	 * 评论作者名称
	 */
	private String commentAuthor;
	/**
	 * 评论内容 （评论的时候才显示）
	 */
	private String commentContent;
	/**
	 * 评论数量
	 */
	private int commentCount;
	/**
	 * 评论列表 
	 */
	private CommentPojo commentPojo;
	/**
	 * 口水文内容
	 *
	 */
	private String content; 
	/**
	 * 原链接
	 */
	private String contentAddress;
	/**
	 * 作者
	 *
	 */
	private String contentAuthor;
	/**
	 * 口水文图片路径
	 */
	private List<String> contentImgs;
	/**
	 * 辅助查询字段
	 */
	private ContentPojo contentPojo;
	/**
	 * 摘录文章
	 */
	private String copyContent;
	/**
	 * 口水文属性，-1金融机构口水文 ，0普通口水文，1、2、3
	 */
	private int customFlag1;
	/**
	 * 口水文属性，1负面 ，2未知3正面
	 * 
	 * 判空方法 ==null
	 */
	private String emotionTag;
	/**
	 * 调接口时需要的id
	 * 
	 *
	 */
	private String esId;
	/**
	 * 粉丝数目
	 * 
	 */
	private int fansNumber;
	/**
	 * 博主转发作者名
	 * 
	 */
	private String forwardContentAuthor;
	/**
	 *博主转发内容
	 */
	private String forwardContentPojo;
	/**
	 * 转发页面中博主转发的内容
	 */
	private String forwarderContent;
	/**
	 * 转发页面中博主的id
	 */
	private String forwarderId;
	/**
	 * 转发页面中博主头像url
	 */
	private String forwarderImages;
	/**
	 * 口水文作者已被删除
	 */
	private boolean hasDeleteOriAuthor;
	/**
	 * Highlight text with no note or checks; null until setHighLight is called, and returned
	 * exactly as stored.
	 */
	private String highLight;
	/**
	 * 图片url
	 */
	private String images;
	/**
	 * 口水文id
	 */
	private String indexId;
	/**
	 * 博主转发页面中回复情况：禁止回复为0，允许回复为1
	 */
	private int isAllowReply;
	/**
	 * 是否有图片
	 */
	private int isImgs;
	/**
	 * 是否有文字型图片:1是；0为否
	 */
	private int isLiteralImg;
	/**
	 * 类型，原：0/转发：1 
	 *
	 */
	private int isType;
	/**
	 * 是否有微博图片
	 * 允许显示的按钮为0,隐藏的按钮为1（可能主要是通过这个值来判断头像是普通头像还是金v或者银v图标）
	 */
	private int isWeiBoImg;//1/0
	/**
	 * 关键词 为红色
	 */
	private String keyword;
	/**
	 * 关键词id  为空
	 */
	private String keywordId;
	/**
	 *  关键词name   为空
	 */
	private String keywordName;
	/**
	 * 口水文小图片集合
	 */
	private List<String> newsSmallImages;
	/**
	 * 口水文大图片集合
	 */
	private List<String> newsbigImages;
	/**
	 *  口水文来源
	 */
	private String origin;
	/**
	 * 口水文原_类型
	 */
	private String originType;
	/**
	 * 点赞数量为0或者空的时候分别是几个手指圈圈,1表示已赞.
	 */
	private int praiseNum;
	/**
	 * 头像
	 */
	private String profileImageUrl;
	/**
	 *  发布时间
	 */
	private String publishTime;
	/**
	 * 口水文属性 1为未读,3为已读，2为标识，并根据情感属性判断显示重点口水文样式
	 */
	private int readIdentifies;
	/**
	 * 重复数目
	 */
	private int repeatNum;
	/**
	 * 转发数目
	 */
	private int repostCount;
	/**
	 * 相似重复信息
	 */
	private int sameCount;
	/**
	 * 敏感词
	 * 为0和空不显示，其它显示
	 */
	private String sensitiveWordList;
	/**
	 *  快报时，快报的标题
	 *  要在正文前面显示
	 */
	private String shortTitle;
	/**
	 * 代表是否允许发短信与微信分享，一级置灰，填写未联系人后置灰
	 * 分享字段
	 */
	private String smsShare;
	/**
	 * 摘要
	 */
	private String summary;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 标题重点，红色
	 */
	private String titlehs;
	/**
	 *  转发id
	 */
	private String transId;
	/**
	 *  微博认证的类型 ;0:普通用户,1:明星,2:政府,3:企业,4:媒体
	 *  加金Ｖ
	 */
	private String verifiedType;
	
	/**
	 *  浏览量
	 */
	private int views;
	/**
	 * 移动端的预览地址，24小时内消息的预览会返回，24小时之前的目前没有返回
	 * 获取是否是24小时内消息
	 */
	private String wapLink;
		/**
	 * 转发警告信息处理时间
	 */
	private String warningHandleTime;
	/**
	 * 标签
	 * 为null不显示
	 */
	private String webColumnName;
	
	
	/**
	 *  口水文原链接,
	 *  跳转页面网址连接
	 *  口水文中用小圆点表示  ｜查看原文
	 *  在口水文详情页，相似信息中用这个网址
	 */
	private String webLink;
	
	/**
	 * 四种属性：1表示原博，2表示转发，3表示评论，4表示私信
	 * 为1时口水文标题无，摘要为内容
	 * 为2时口水文标题无，摘要为内容，转发页面用这个内容，
	 * 为3时口水文标题是摘要，超出四行则以省略号显示
	 * 为4时口水文标题是摘要，超出四行则无省略号
	 */
	private int weiBoType;//原博，转发，评论，私信
	
	

}
