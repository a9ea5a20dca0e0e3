/*
 * Carries a configuration record of names, image references, contact fields, numeric limits and
 * on/off settings as a plain mutable bean. Every setter stores its argument as given and every
 * getter returns it. No setter checks ranges or keeps fields consistent with one another. Most
 * switches are ints rather than booleans, so their meaning rests on the values callers agree to
 * store, and an unset one reads 0.
 */
package com.jaltero.pojo;

public class Templet {
    private String aboutImage;
    private String appName;
    private String companyName;
    private int id;
    /**
     * The isNeed int fields carry no meaning assigned by this class, and each starts at 0 when
     * never set.
     */
    private int isNeedCharact;
    private int isNeedFenfa;
    private int isNeedPersonalSolr;
    private int isNeedSjfx;
    private int isNeedWeibo;
    private int isNeedYqjc;
    /**
     * keywordLength, keywordSize and maxKeywordSize are independent ints. Nothing here stops
     * keywordSize from exceeding maxKeywordSize or any of them from being negative, so a caller
     * that treats one as a cap must enforce it itself.
     */
    private int keywordLength;
    private int keywordSize;
    /**
     * The max...Num fields are likewise plain ints with no bound checks, defaulting to 0.
     */
    private int maxJpfxNum;
    private int maxKeywordSize;
    private int maxSjfxNum;
    private int maxWbfxNum;
    private int maxWfxNum;
    private String name;
    private int needService;
    private int ownerId;
    /**
     * Four label fields told apart only by the fixed numbers in their names. Each is set and read
     * on its own, and the class holds no list or map of them, so adding another needs a new field
     * and accessor pair.
     */
    private String plate1001Name;
    private String plate1003Name;
    private String plate1004Name;
    private String plate1006Name;
    private int productId;
    /**
     * status and type are stored as given; the class defines no constants for their values.
     */
    private int status;
    private int type;
    private String contacterQQ;
    private String customServiceMobile;
    private String dnsName;
    /**
     * Image fields hold whatever string the caller supplies; nothing here loads, checks or
     * resolves them.
     */
    private String loadingImage;
    private String headerImage;
    private String loginImage;
    private String sharePageLogo;
    private String wapDownloadImg;
    private String weChatQRcodeImg;
    /**
     * String form of this setting, held apart from the boolean needWxWarning below. The two are
     * never synchronized: setIsNeedWxWarning leaves isNeedWxWarning() unchanged, and
     * setNeedWxWarning leaves getIsNeedWxWarning() unchanged.
     */
    private String isNeedWxWarning;
    private boolean needWxWarning = false;
    /**
     * Explicitly 0, the same value an int field would get by default.
     */
    private int displayDownloadSpecial = 0;
    /**
     * Stored as a String, so its values are text rather than the int codes used by the isNeed
     * fields.
     */
    private String eventAnalysisSwitch;

    public String getAboutImage() {
        return this.aboutImage;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getContacterQQ() {
        return this.contacterQQ;
    }

    public String getCustomServiceMobile() {
        return this.customServiceMobile;
    }

    public int getDisplayDownloadSpecial() {
        return this.displayDownloadSpecial;
    }

    public String getDnsName() {
        return this.dnsName;
    }

    public String getEventAnalysisSwitch() {
        return this.eventAnalysisSwitch;
    }

    public String getHeaderImage() {
        return this.headerImage;
    }

    public int getId() {
        return this.id;
    }

    public int getIsNeedCharact() {
        return this.isNeedCharact;
    }

    public int getIsNeedFenfa() {
        return this.isNeedFenfa;
    }

    public int getIsNeedPersonalSolr() {
        return this.isNeedPersonalSolr;
    }

    public int getIsNeedSjfx() {
        return this.isNeedSjfx;
    }

    public int getIsNeedWeibo() {
        return this.isNeedWeibo;
    }

    /**
     * Returns the String field; the boolean form of the same setting comes from isNeedWxWarning().
     */
    public String getIsNeedWxWarning() {
        return this.isNeedWxWarning;
    }

    public int getIsNeedYqjc() {
        return this.isNeedYqjc;
    }

    public int getKeywordLength() {
        return this.keywordLength;
    }

    public int getKeywordSize() {
        return this.keywordSize;
    }

    public String getLoadingImage() {
        return this.loadingImage;
    }

    public String getLoginImage() {
        return this.loginImage;
    }

    public int getMaxJpfxNum() {
        return this.maxJpfxNum;
    }

    public int getMaxKeywordSize() {
        return this.maxKeywordSize;
    }

    public int getMaxSjfxNum() {
        return this.maxSjfxNum;
    }

    public int getMaxWbfxNum() {
        return this.maxWbfxNum;
    }

    public int getMaxWfxNum() {
        return this.maxWfxNum;
    }

    public String getName() {
        return this.name;
    }

    public int getNeedService() {
        return this.needService;
    }

    public int getOwnerId() {
        return this.ownerId;
    }

    public String getPlate1001Name() {
        return this.plate1001Name;
    }

    public String getPlate1003Name() {
        return this.plate1003Name;
    }

    public String getPlate1004Name() {
        return this.plate1004Name;
    }

    public String getPlate1006Name() {
        return this.plate1006Name;
    }

    public int getProductId() {
        return this.productId;
    }

    public String getSharePageLogo() {
        return this.sharePageLogo;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public String getWapDownloadImg() {
        return this.wapDownloadImg;
    }

    public String getWeChatQRcodeImg() {
        return this.weChatQRcodeImg;
    }

    /**
     * Follows the JavaBeans is-prefix form for the boolean needWxWarning and pairs with
     * setNeedWxWarning. It is a separate property from the String pair getIsNeedWxWarning and
     * setIsNeedWxWarning.
     */
    public boolean isNeedWxWarning() {
        return this.needWxWarning;
    }

    public void setAboutImage(String aboutImage) {
        this.aboutImage = aboutImage;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContacterQQ(String contacterQQ) {
        this.contacterQQ = contacterQQ;
    }

    public void setCustomServiceMobile(String customServiceMobile) {
        this.customServiceMobile = customServiceMobile;
    }

    public void setDisplayDownloadSpecial(int displayDownloadSpecial) {
        this.displayDownloadSpecial = displayDownloadSpecial;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public void setEventAnalysisSwitch(String eventAnalysisSwitch) {
        this.eventAnalysisSwitch = eventAnalysisSwitch;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNeedCharact(int isNeedCharact) {
        this.isNeedCharact = isNeedCharact;
    }

    public void setIsNeedFenfa(int isNeedFenfa) {
        this.isNeedFenfa = isNeedFenfa;
    }

    public void setIsNeedPersonalSolr(int isNeedPersonalSolr) {
        this.isNeedPersonalSolr = isNeedPersonalSolr;
    }

    public void setIsNeedSjfx(int isNeedSjfx) {
        this.isNeedSjfx = isNeedSjfx;
    }

    public void setIsNeedWeibo(int isNeedWeibo) {
        this.isNeedWeibo = isNeedWeibo;
    }

    /**
     * Updates only the String field; needWxWarning keeps its earlier value.
     */
    public void setIsNeedWxWarning(String isNeedWxWarning) {
        this.isNeedWxWarning = isNeedWxWarning;
    }

    public void setIsNeedYqjc(int isNeedYqjc) {
        this.isNeedYqjc = isNeedYqjc;
    }

    public void setKeywordLength(int keywordLength) {
        this.keywordLength = keywordLength;
    }

    public void setKeywordSize(int keywordSize) {
        this.keywordSize = keywordSize;
    }

    public void setLoadingImage(String loadingImage) {
        this.loadingImage = loadingImage;
    }

    public void setLoginImage(String loginImage) {
        this.loginImage = loginImage;
    }

    public void setMaxJpfxNum(int maxJpfxNum) {
        this.maxJpfxNum = maxJpfxNum;
    }

    public void setMaxKeywordSize(int maxKeywordSize) {
        this.maxKeywordSize = maxKeywordSize;
    }

    public void setMaxSjfxNum(int maxSjfxNum) {
        this.maxSjfxNum = maxSjfxNum;
    }

    public void setMaxWbfxNum(int maxWbfxNum) {
        this.maxWbfxNum = maxWbfxNum;
    }

    public void setMaxWfxNum(int maxWfxNum) {
        this.maxWfxNum = maxWfxNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedService(int needService) {
        this.needService = needService;
    }

    /**
     * Updates only the boolean; the String isNeedWxWarning keeps its earlier value.
     */
    public void setNeedWxWarning(boolean needWxWarning) {
        this.needWxWarning = needWxWarning;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPlate1001Name(String plate1001Name) {
        this.plate1001Name = plate1001Name;
    }

    public void setPlate1003Name(String plate1003Name) {
        this.plate1003Name = plate1003Name;
    }

    public void setPlate1004Name(String plate1004Name) {
        this.plate1004Name = plate1004Name;
    }

    public void setPlate1006Name(String plate1006Name) {
        this.plate1006Name = plate1006Name;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSharePageLogo(String sharePageLogo) {
        this.sharePageLogo = sharePageLogo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWapDownloadImg(String wapDownloadImg) {
        this.wapDownloadImg = wapDownloadImg;
    }

    /**
     * Like every setter here, stores the reference as given, with no null check.
     */
    public void setWeChatQRcodeImg(String weChatQRcodeImg) {
        this.weChatQRcodeImg = weChatQRcodeImg;
    }
}
