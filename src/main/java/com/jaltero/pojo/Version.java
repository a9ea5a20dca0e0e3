/*
 * Holds one version record as plain fields with getters and setters and no logic. createTime is a
 * long and the flags and ids are ints, so every numeric field reads 0 until set, while the String
 * fields read null.
 */
package com.jaltero.pojo;

/**
 * 版本更新对象
 */
public class Version {
    private long createTime;

    /**
     * forceUpgradeFlag and upgradeFlag are separate ints; nothing here derives either one from the
     * other or from forceVersion and version.
     */
    private int forceUpgradeFlag;

    private String forceVersion;

    private int id;

    private String platform;

    private int productId;

    private int upgradeFlag;

    private String upgradePrompt;

    private String upgradeUrl;

    /**
     * version and forceVersion are Strings, so any ordering between two versions has to be worked
     * out by the caller, not by this class.
     */
    private String version;

    public long getCreateTime() {
        return createTime;
    }

    public int getForceUpgradeFlag() {
        return forceUpgradeFlag;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public int getProductId() {
        return productId;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public String getUpgradePrompt() {
        return upgradePrompt;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stores the given long as-is; no unit or time zone is applied here.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setForceUpgradeFlag(int forceUpgradeFlag) {
        this.forceUpgradeFlag = forceUpgradeFlag;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public void setUpgradePrompt(String upgradePrompt) {
        this.upgradePrompt = upgradePrompt;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
