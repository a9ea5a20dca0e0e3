/*
 * Process-wide speech synthesis settings shared through a lazily created singleton. Callers set
 * credentials, timeouts, mode, online request parameters and offline voice, resource and licence
 * fields, and engine code reads them back through getInstance. Several setters clamp their input
 * into a range instead of rejecting it. getInstance seeds the online parameter map with a codec
 * and a voice type when it creates the instance. release drops the instance, so the next
 * getInstance starts again from defaults, while any reference kept from before still holds the old
 * values.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.cloud.libqcloudtts.TtsMode;

import java.util.Map;
import java.util.TreeMap;

public class UserConfig {

  private static final String TAG = "UserConfig";

  //单例
  private volatile static UserConfig singleton = null;
  //当前tts模式
  private TtsMode mTtsmode = TtsMode.ONLINE;
  //安卓上下文
  private Context mContext;

  //通用配置，连接超时、读取超时、网络检测间隔时间
  private int connectTimeout = 15 * 1000;
  /**
   * Defaults are in milliseconds: 15000 to connect and 30000 to read; later values go through the
   * clamping setters below.
   */
  private int readTimeout = 30 * 1000;
  private int CheckNetworkIntervalTime = 300;

  //后台用户信息
  private String secretId;
  private String secretKey;
  private Long appId;

  //在线合成参数
  final private Map<String, Object> onlineParam = new TreeMap<>();
  private String region = "ap-shanghai";
  private String token;


  //离线合成参数
  private String offlineVoiceType;
  private String resourceDir = "";
  private float offlineVolume = 1.0f;
  private float offlineSpeed = 1.0f;

  //离线合成 鉴权参数
  private String OfflineAuthSecretId = null;
  private String OfflineAuthSecretKey = null;
  private String OfflineAuthToken = null;
  private String OfflineAuthLicKey = null;
  private String OfflineAuthLicPk = null;
  private String OfflineAuthLic = null;
  private String OfflineAuthSign = null;
  private boolean refreshAuth = false;

  private String extraUserAgent = "";

  public void setContext(Context context) {
    this.mContext = context;
  }

  // 设置连接超时时间
  public void setConnectTimeout(int connectTimeout) {
    // Clamps the value into 500..30000 ms, so 100 becomes 500 and 45000 becomes 30000.
    this.connectTimeout = Math.min(30 * 1000, Math.max(connectTimeout, 500));
  }

  // 设置读取超时时间
  public void setReadTimeout(int readTimeout) {
    // Clamps the value into 2200..60000 ms, so 1000 becomes 2200 and 90000 becomes 60000.
    this.readTimeout = Math.min(1000 * 60, Math.max(readTimeout, 2200));
  }

  // 设置网络检测间隔时间
  public void setCheckNetworkIntervalTime(int checkNetworkIntervalTime) {
    // A negative value becomes 0; there is no upper limit.
    this.CheckNetworkIntervalTime = Math.max(checkNetworkIntervalTime, 0);
  }

  // 设置API请求密钥 secretId
  public void setSecretId(String secretId) {
    this.secretId = secretId;
  }

  // 设置API请求密钥 secretKey
  public void setSecretKey(String secretKey) {
    this.secretKey = secretKey;
  }

  // 设置appId
  public void setAppId(Long appId) {
    this.appId = appId;
  }

  // 设置区域名称
  public void setRegion(final String region) {
    this.region = region;
  }

  // 设置在线合成用 token
  public void setToken(String token) {
    this.token = token;
  }

  // 设置离线发音语言
  public void setOfflineVoiceType(String offlineVoiceType) {
    this.offlineVoiceType = offlineVoiceType;
  }

  // 设置离线合成资源存放位置
  public void setResourceDir(String resourceDir) {
    this.resourceDir = resourceDir;
  }

  // 设置合成音量
  public void setOfflineVolume(float volume) {
    // Any value at or below zero becomes 0.1. There is no upper bound, so 3.0 is kept as it is.
    this.offlineVolume = volume > 0 ? volume : 0.1f;
  }

  public void setOfflineSpeed(float speed) {
    // Clamps the value into 0.5..2.0, so 0.2 becomes 0.5 and 2.5 becomes 2.0.
    this.offlineSpeed = Math.min(2.0f, Math.max(speed, 0.5f));
  }

  // 设置当前合成模式
  public void setTtsmode(TtsMode mode) {
    this.mTtsmode = mode;
  }

  // 设置离线鉴权用 secretId
  public void setOfflineAuthSecretId(String secretId) {
    this.OfflineAuthSecretId = secretId;
  }

  // 设置离线鉴权用 secretKey
  public void setOfflineAuthSecretKey(String secretKey) {
    this.OfflineAuthSecretKey = secretKey;
  }

  // 设置离线鉴权用 token
  public void setOfflineAuthToken(String token) {
    this.OfflineAuthToken = token;
  }

  // 设置离线鉴权用 licKey
  public void setOfflineAuthLicKey(String licKey) {
    this.OfflineAuthLicKey = licKey;
  }

  // 设置离线鉴权用 公钥
  public void setOfflineAuthLicPk(String licPk) {
    this.OfflineAuthLicPk = licPk;
  }

  // 设置离线鉴权用 license
  public void setOfflineAuthLic(String lic) {
    this.OfflineAuthLic = lic;
  }

  // 设置离线鉴权用 加密字串
  public void setOfflineAuthSign(String sign) {
    this.OfflineAuthSign = sign;
  }

  public void setRefreshAuth(boolean refreshAuth) {
    this.refreshAuth = refreshAuth;
  }

  public void setExtraUserAgent(@NonNull String val) {
    this.extraUserAgent = val;
  }

  // 返回单例
  public static UserConfig getInstance() {

    // Double-checked locking: the unlocked test skips the lock once the instance exists. The test
    // inside the lock stops two threads that both saw null from each creating an instance.
    if (singleton == null) {
      synchronized (UserConfig.class) {
        if (singleton == null) {
          singleton = new UserConfig();
          // These entries are added only when an instance is created, so they return after
          // release; callers can overwrite them with put.
          singleton.getOnlineParam().put("Codec", "mp3");
          singleton.getOnlineParam().put("VoiceType", 1001);
        }
      }
    }
    return singleton;
  }

  /**
   * Clears the shared reference under the class lock, so the next getInstance builds a new
   * instance with default fields.
   */
  public static void release() {
    synchronized (UserConfig.class) {
      if (singleton != null) {
        singleton = null;
      }
    }
  }

  /**
   * Requires appId to be set and secretId and secretKey to be non-empty. Token, region and the
   * offline fields are not checked here.
   */
  public boolean isValid() {
    // appid、 secretId、 secretKey 必需在初始化前有效设置
    return !(appId == null || secretId == null || secretId.isEmpty()
      || secretKey == null || secretKey.isEmpty());
  }

  public Context getContext() {
    return mContext;
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  public int getReadTimeout() {
    return readTimeout;
  }

  public int getCheckNetworkIntervalTime() {
    return CheckNetworkIntervalTime;
  }

  public String getSecretId() {
    return secretId;
  }

  public String getSecretKey() {
    return secretKey;
  }

  public Long getAppId() {
    return appId;
  }

  public String getRegion() {
    return region;
  }

  public String getToken(){
    return token;
  }

  /**
   * Returns the live sorted map itself, so put calls on the result change the parameters that
   * every later reader sees.
   */
  public Map<String, Object> getOnlineParam() {
    return onlineParam;
  }

  public String getOfflineVoiceType(){
    return offlineVoiceType;
  }

  public String getResourceDir(){
    return resourceDir;
  }

  public TtsMode getTtsmode() {
    return mTtsmode;
  }

  public float getOfflineVolume() {
    return offlineVolume;
  }

  public float getOfflineSpeed() {
    return offlineSpeed;
  }

  public String getOfflineAuthSecretId() {
    return OfflineAuthSecretId;
  }

  public String getOfflineAuthSecretKey() {
    return OfflineAuthSecretKey;
  }

  public String getOfflineAuthToken() {
    return OfflineAuthToken;
  }

  public String getOfflineAuthLic() {
    return OfflineAuthLic;
  }

  public String getOfflineAuthSign() {
    return OfflineAuthSign;
  }

  public String getOfflineAuthLicKey() {
    return OfflineAuthLicKey;
  }

  public String getOfflineAuthLicPk() {
    return OfflineAuthLicPk;
  }

  public boolean isRefreshAuth() {
    return refreshAuth;
  }

  public String getExtraUserAgent() {
    return this.extraUserAgent;
  }
}
