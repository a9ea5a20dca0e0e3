/*
 * Holds one serial record joining a user id to device details: identifiers, three separate token
 * strings, platform, OS and model, version, channel and status values. All members are plain
 * getters and setters with no validation. String fields stay null and numeric fields stay 0 until
 * their setters are called, and no field is derived from another.
 */
package com.jaltero.pojo;

public class Serial {
    /**
     * Stored as a long and passed through unchanged by its getter and setter; the class applies no
     * unit or time zone, so callers must agree on one.
     */
    private long createTime;
    private String deviceToken;
    /**
     * deviceToken and the two other token fields are independent; setting one neither clears nor
     * fills the others, so a record can hold zero, one or all three.
     */
    private String huaweiDeviceToken;
    /**
     * freeze and the other int fields (softType, deviceLabel) read 0 when never set, which cannot
     * be told apart from an explicit 0.
     */
    private int freeze;
    private String version;
    private int softType;
    private String serialUserStatus;
    private String serialId;
    private String channel;
    private int deviceLabel;
    private String deviceId;
    private String xiaomiDeviceToken;
    private String platform;
    /**
     * Primitive long, so an unset userId reads 0, the same value a caller would see for an
     * explicit 0.
     */
    private long userId;
    private String deviceOS;
    private String deviceModel;

    public String getChannel() {
        return channel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceLabel() {
        return deviceLabel;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public int getFreeze() {
        return freeze;
    }

    public String getHuaweiDeviceToken() {
        return huaweiDeviceToken;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSerialId() {
        return serialId;
    }

    public String getSerialUserStatus() {
        return serialUserStatus;
    }

    public int getSoftType() {
        return softType;
    }

    public long getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getXiaomiDeviceToken() {
        return xiaomiDeviceToken;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLabel(int deviceLabel) {
        this.deviceLabel = deviceLabel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setFreeze(int freeze) {
        this.freeze = freeze;
    }

    public void setHuaweiDeviceToken(String huaweiDeviceToken) {
        this.huaweiDeviceToken = huaweiDeviceToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSerialId(String serialId) {
        this.serialId = serialId;
    }

    public void setSerialUserStatus(String serialUserStatus) {
        this.serialUserStatus = serialUserStatus;
    }

    public void setSoftType(int softType) {
        this.softType = softType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Like every setter here it stores the argument as given, null or empty included.
     */
    public void setXiaomiDeviceToken(String xiaomiDeviceToken) {
        this.xiaomiDeviceToken = xiaomiDeviceToken;
    }
}
