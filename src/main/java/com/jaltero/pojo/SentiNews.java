/*
 * Holds one news or post record as a mutable bean. Each field is written through its setter and
 * read back through its getter with no validation, conversion or rule linking one field to
 * another. The one exception is getIsAllowReply, which returns the stored value after passing it
 * through Utils.checkEmptyInt. The class implements FragmentTypeProvider by reporting the fixed
 * type 1, so that value is the same for every instance whatever its fields hold. Being
 * Serializable, an instance can be written with Java serialization, which also follows the nested
 * lists and objects it references. toString prints a fixed subset of the fields as readable text.
 */
package com.jaltero.pojo;

import com.jaltero.utils.Utils;

import com.jaltero.adapter.FragmentTypeProvider;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each element placed in the four list
 * fields, and the objects stored in commentAuthor, contentAuthor, commentPojo, contentPojo and
 * forwardContentPojo, must have a Serializable runtime type, or ObjectOutputStream.writeObject
 * throws NotSerializableException; the list objects themselves must be serializable too.
 */
public class SentiNews implements Serializable, FragmentTypeProvider {
    /**
     * In-memory selection flag read through isSelected and written through setSelected; it starts
     * false and toString does not print it.
     */
    private boolean selected = false;
    private String origin;
    private String emotionTag;
    /**
     * Starts as an empty string rather than null, so getTitle returns a non-null value until
     * setTitle is called with null.
     */
    private String title = "";
    private int repeatNum;
    private String forwarderId;
    /**
     * customFlag1 and the other Integer fields (sameCount, readIdentifies, verifiedType,
     * isAllowReply) stay null until set, while the int fields start at 0; assigning the result of
     * their getters to an int unboxes it and throws NullPointerException when the value is null.
     */
    private Integer customFlag1;
    private String publishTime;
    private Integer sameCount;
    private String author;
    private String forwarderContent;
    private String webLink;
    private String profileImageUrl;
    /**
     * colorNumber and color are separate fields with separate setters; setting one never changes
     * the other, so a caller that needs both must set both.
     */
    private String colorNumber;
    private int color;
    private String wapLink;
    private String originType;
    private int isType;
    private String indexId;
    private String appendStrInfo;
    private String highLight;
    private int isImgs;
    private int isLiteralImg;
    private int isWeiBoImg;
    private int weiBoType;
    /**
     * The four list fields hold whatever list object the setter was given and the getters return
     * that same object, so changes made through either reference are seen by the other; each is
     * null until set.
     */
    private List<NewsImage> newsSmallImages;
    private List<NewsImage> newsbigImages;
    private List<NewsImage> contentImgs;
    private List<NewsWeiBo> newsWeiBos;
    private Integer readIdentifies;
    private String titlehs;
    private String content;
    private String forwarderAuthorName;
    /**
     * delCheck starts at 0, the same value Java gives any int field left unset, so an explicit 0
     * and a never-set field cannot be told apart.
     */
    private int delCheck = 0;
    private int newsId;
    private String contentType;
    private String createTime;
    /**
     * Defaults to the literal string shown instead of null, so getPlateId returns that value for
     * any instance whose setPlateId was never called.
     */
    private String plateId = "1003";
    private int commentCount;
    private int repostCount;
    private Integer verifiedType;
    /**
     * praiseNum, views and fansNumber are set to 0 explicitly; that matches the Java default for
     * int, so the initializers change nothing at run time.
     */
    private int praiseNum = 0;
    private int views = 0;
    private String viewType;
    private int fansNumber = 0;

    private String comAuthor;
    private String shortTitle;
    private String summary;
    private String contentAddress;
    private String webColumnName;
    private String dataTagSuoJi;
    private String videoUrl;
    private String captureWebsiteName;
    private String commentContent;
    private String esId;
    /**
     * Boolean wrapper rather than boolean, so it has three states: null until set, then true or
     * false; getHasDeleteOriAuthor and isHasDeleteOriAuthor both return this same field.
     */
    private Boolean hasDeleteOriAuthor;
    private String keyword;
    private String copyContent;
    private String smsShare;
    private String thirdPartyShare;
    private String copyLink;
    private String warningHandleTime;
    private String KeywordId;
    private String keywordId;
    private String keywordName;
    private int iccSearchEngineType;
    private String forwardContentAuthor;
    /**
     * The nested author and pojo objects are stored by reference like the lists; replacing one
     * through its setter does not alter the others, and nothing keeps commentAuthor and
     * contentAuthor in step with commentPojo or contentPojo.
     */
    private CommentAuthor commentAuthor;
    private CommentAuthor contentAuthor;
    private CommentPojo commentPojo;
    private ContentPojo contentPojo;
    private ForwardContentPojo forwardContentPojo;

    /**
     * The only field whose getter does not return it directly; setIsAllowReply stores the raw
     * value and getIsAllowReply passes it through Utils.checkEmptyInt on each read.
     */
    private Integer isAllowReply;

    /**
     * Getters from here on return the field itself, with no copy and no default, so an unset
     * reference field reads as null; getIsAllowReply is the only one that transforms the stored
     * value.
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

    public int getColor() {
        return color;
    }

    public String getColorNumber() {
        return colorNumber;
    }

    public String getComAuthor() {
        return comAuthor;
    }

    public CommentAuthor getCommentAuthor() {
        return commentAuthor;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentCount() {
        return commentCount;
    }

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

    public String getDataTagSuoji() {
        return dataTagSuoJi;
    }

    public int getDelCheck() {
        return delCheck;
    }

    public String getEmotionTag() {
        return emotionTag;
    }

    public String getEsId() {
        return esId;
    }

    public int getFansNumber() {
        return fansNumber;
    }

    public String getForwardContentAuthor() {
        return forwardContentAuthor;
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

    @Override
    public int getFragmentType() {
        return 1;
    }

    public Boolean getHasDeleteOriAuthor() {
        return hasDeleteOriAuthor;
    }

    public String getHighLight() {
        return highLight;
    }

    public int getIccSearchEngineType() {
        return iccSearchEngineType;
    }

    public String getIndexId() {
        return indexId;
    }

    /**
     * The stored value is not changed; each call hands it to Utils.checkEmptyInt and returns that
     * method's result, so reading the field by reflection or through toString can give a different
     * value from this getter.
     */
    public Integer getIsAllowReply() {
        return Utils.checkEmptyInt(isAllowReply);
    }

    public int getIsImgs() {
        return isImgs;
    }

    public int getIsLiteralImg() {
        return isLiteralImg;
    }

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

    public int getNewsId() {
        return newsId;
    }

    public List<NewsImage> getNewsSmallImages() {
        return newsSmallImages;
    }

    public List<NewsWeiBo> getNewsWeiBos() {
        return newsWeiBos;
    }

    public List<NewsImage> getNewsbigImages() {
        return newsbigImages;
    }

    public String getOrigin() {
        return origin;
    }

    public String getOriginType() {
        return originType;
    }

    public String getPlateId() {
        return plateId;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Integer getReadIdentifies() {
        return readIdentifies;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public int getRepostCount() {
        return repostCount;
    }

    public Integer getSameCount() {
        return sameCount;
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

    public String getThirdPartyShare() {
        return thirdPartyShare;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlehs() {
        return titlehs;
    }

    public Integer getVerifiedType() {
        return verifiedType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewType() {
        return viewType;
    }

    public int getViews() {
        return views;
    }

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

    public int getWeiBoType() {
        return weiBoType;
    }

    /**
     * Second accessor for hasDeleteOriAuthor; it returns the same Boolean as
     * getHasDeleteOriAuthor, including null when the field was never set.
     */
    public Boolean isHasDeleteOriAuthor() {
        return hasDeleteOriAuthor;
    }

    /**
     * Returns the flag set by setSelected; it is false for a new instance and for one restored by
     * deserialization from a stream written before setSelected(true) was called.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Setters from here on assign their argument as given, with no null, empty or range check, so
     * a null string or a negative count is stored and returned unchanged by the matching getter.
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

    public void setCommentAuthor(CommentAuthor commentAuthor) {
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

    public void setContentAuthor(CommentAuthor contentAuthor) {
        this.contentAuthor = contentAuthor;
    }

    /**
     * Stores the caller's list itself, so a later add or remove on that list also changes what
     * getContentImgs returns.
     */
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

    public void setDataTagSuoJi(String dataTagSuoJi) {
        this.dataTagSuoJi = dataTagSuoJi;
    }

    public void setDelCheck(int delCheck) {
        this.delCheck = delCheck;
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

    public void setHasDeleteOriAuthor(Boolean hasDeleteOriAuthor) {
        this.hasDeleteOriAuthor = hasDeleteOriAuthor;
    }

    public void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public void setIccSearchEngineType(int iccSearchEngineType) {
        this.iccSearchEngineType = iccSearchEngineType;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    /**
     * Stores the raw Integer, null included; only the read side goes through Utils.checkEmptyInt,
     * so setting a value and reading it back does not have to give the same object.
     */
    public void setIsAllowReply(Integer isAllowReply) {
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

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNewsSmallImages(List<NewsImage> newsSmallImages) {
        this.newsSmallImages = newsSmallImages;
    }

    public void setNewsWeiBos(List<NewsWeiBo> newsWeiBos) {
        this.newsWeiBos = newsWeiBos;
    }

    public void setNewsbigImages(List<NewsImage> newsbigImages) {
        this.newsbigImages = newsbigImages;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    /**
     * Replaces the initial default; passing null leaves the field null, and the default does not
     * come back.
     */
    public void setPlateId(String plateId) {
        this.plateId = plateId;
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

    public void setReadIdentifies(Integer readIdentifies) {
        this.readIdentifies = readIdentifies;
    }

    public void setRepeatNum(int repeatNum) {
        this.repeatNum = repeatNum;
    }

    public void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
    }

    public void setSameCount(Integer sameCount) {
        this.sameCount = sameCount;
    }

    /**
     * Only this setter changes selected; no other method reads or resets it, so it stays set until
     * a caller clears it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public void setThirdPartyShare(String thirdPartyShare) {
        this.thirdPartyShare = thirdPartyShare;
    }

    /**
     * Passing null here removes the empty-string default that the field starts with, after which
     * getTitle returns null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlehs(String titlehs) {
        this.titlehs = titlehs;
    }

    public void setVerifiedType(Integer verifiedType) {
        this.verifiedType = verifiedType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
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

    public void setWeiBoType(int weiBoType) {
        this.weiBoType = weiBoType;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as the word null, string
        // fields are wrapped in single quotes, and the lists print through their own toString. It
        // covers only part of the state: it stops after keyword and summary, and it leaves out
        // selected, comAuthor, esId, the share and copy fields and the nested author and pojo
        // objects. It reads isAllowReply nowhere, so getIsAllowReply's conversion never appears in
        // the output.
        return "SentiNews{" +
                "origin='" + origin + '\'' +
                ", emotionTag='" + emotionTag + '\'' +
                ", title='" + title + '\'' +
                ", repeatNum=" + repeatNum +
                ", forwarderId='" + forwarderId + '\'' +
                ", customFlag1=" + customFlag1 +
                ", publishTime='" + publishTime + '\'' +
                ", sameCount=" + sameCount +
                ", author='" + author + '\'' +
                ", forwarderContent='" + forwarderContent + '\'' +
                ", webLink='" + webLink + '\'' +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", colorNumber='" + colorNumber + '\'' +
                ", color=" + color +
                ", wapLink='" + wapLink + '\'' +
                ", originType='" + originType + '\'' +
                ", isType=" + isType +
                ", indexId='" + indexId + '\'' +
                ", appendStrInfo='" + appendStrInfo + '\'' +
                ", highLight='" + highLight + '\'' +
                ", isImgs=" + isImgs +
                ", isLiteralImg=" + isLiteralImg +
                ", isWeiBoImg=" + isWeiBoImg +
                ", weiBoType=" + weiBoType +
                ", newsSmallImages=" + newsSmallImages +
                ", newsbigImages=" + newsbigImages +
                ", contentImgs=" + contentImgs +
                ", newsWeiBos=" + newsWeiBos +
                ", readIdentifies=" + readIdentifies +
                ", titlehs='" + titlehs + '\'' +
                ", content='" + content + '\'' +
                ", forwarderAuthorName='" + forwarderAuthorName + '\'' +
                ", delCheck=" + delCheck +
                ", newsId=" + newsId +
                ", contentType='" + contentType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", plateId='" + plateId + '\'' +
                ", commentCount=" + commentCount +
                ", repostCount=" + repostCount +
                ", verifiedType=" + verifiedType +
                ", praiseNum=" + praiseNum +
                ", views=" + views +
                ", fansNumber=" + fansNumber +
                ", keyword='" + keyword + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
