/*
 * Holds one news item's fields as a mutable bean: each setter stores its argument unchanged and
 * each getter returns the stored value, with no validation or derivation between fields. Times,
 * links and identifiers are all kept as strings, so any parsing or formatting happens in code that
 * fills or reads the bean.
 */
package com.jaltero.pojo;

public class SourceNews {
    private String dataTagSuoJi;
    /**
     * Boxed Boolean starting at false, so getFristFlag returns false rather than null until a
     * caller passes null to setFristFlag.
     */
    private Boolean fristFlag = false;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int iccSearchEngineType;
    private String id;
    private String origin;
    /**
     * originLeft and originRight are stored apart from origin; setting origin neither fills nor
     * changes them, so callers that need all three must set each one.
     */
    private String originLeft;
    private String originRight;
    private String originType;
    private String profileImageUrl;
    private String publishTime;
    /**
     * publishTimeLeft and publishTimeRight are likewise independent of publishTime and of each
     * other.
     */
    private String publishTimeLeft;
    private String publishTimeRight;
    private String title;
    private String wapLink;

    /**
     * Leaves every String field null, fristFlag false and iccSearchEngineType 0.
     */
    public SourceNews() {
    }

    public String getDataTagSuoJi() {
        return this.dataTagSuoJi;
    }

    public Boolean getFristFlag() {
        return this.fristFlag;
    }

    public int getIccSearchEngineType() {
        return this.iccSearchEngineType;
    }

    public String getId() {
        return this.id;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getOriginLeft() {
        return this.originLeft;
    }

    public String getOriginRight() {
        return this.originRight;
    }

    public String getTitle() {
        return this.title;
    }

    public String getOriginType() {
        return this.originType;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getPublishTimeLeft() {
        return this.publishTimeLeft;
    }

    public String getPublishTimeRight() {
        return this.publishTimeRight;
    }

    public String getWapLink() {
        return this.wapLink;
    }

    public void setDataTagSuoJi(String dataTagSuoJi) {
        this.dataTagSuoJi = dataTagSuoJi;
    }

    public void setFristFlag(Boolean fristFlag) {
        this.fristFlag = fristFlag;
    }

    public void setIccSearchEngineType(int iccSearchEngineType) {
        this.iccSearchEngineType = iccSearchEngineType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginLeft(String originLeft) {
        this.originLeft = originLeft;
    }

    public void setOriginRight(String originRight) {
        this.originRight = originRight;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeLeft(String publishTimeLeft) {
        this.publishTimeLeft = publishTimeLeft;
    }

    public void setPublishTimeRight(String publishTimeRight) {
        this.publishTimeRight = publishTimeRight;
    }

    public void setWapLink(String wapLink) {
        this.wapLink = wapLink;
    }
}
