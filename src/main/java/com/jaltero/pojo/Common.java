/*
 * Holds common settings from a response as a string-only bean. Even isRegistered and timestamp are
 * kept as text, so any caller must parse or compare strings itself.
 */
package com.jaltero.pojo;

public class Common {
    private String downloadCenterImage;
    private String downloadCenterUrl;
    /**
     * This is a String rather than a boolean, so checks on it are string comparisons, and it is
     * null when absent.
     */
    private String isRegistered;
    private String nearInvalidValidityTips;
    private String pushCenterUrl;
    private String systemId;
    /**
     * This is stored as text with no parsing or format check in this class.
     */
    private String timestamp;
    
	/**
	 * Plain getters return the stored String, or null when the field was never set.
	 */
	public String getDownloadCenterImage() {
		return downloadCenterImage;
	}
	public String getDownloadCenterUrl() {
		return downloadCenterUrl;
	}
	public String getIsRegistered() {
		return isRegistered;
	}
	public String getNearInvalidValidityTips() {
		return nearInvalidValidityTips;
	}
	public String getPushCenterUrl() {
		return pushCenterUrl;
	}
	public String getSystemId() {
		return systemId;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setDownloadCenterImage(String downloadCenterImage) {
		this.downloadCenterImage = downloadCenterImage;
	}
	public void setDownloadCenterUrl(String downloadCenterUrl) {
		this.downloadCenterUrl = downloadCenterUrl;
	}
	public void setIsRegistered(String isRegistered) {
		this.isRegistered = isRegistered;
	}
	public void setNearInvalidValidityTips(String nearInvalidValidityTips) {
		this.nearInvalidValidityTips = nearInvalidValidityTips;
	}
	public void setPushCenterUrl(String pushCenterUrl) {
		this.pushCenterUrl = pushCenterUrl;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	/**
	 * Stores any string as given, without checking that it is a valid time.
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	} 
}
