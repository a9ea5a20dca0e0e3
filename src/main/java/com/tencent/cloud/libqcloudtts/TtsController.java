/*
 * Gives one process-wide entry point to the synthesis engine: setters write credentials, timeouts,
 * offline licence data and voice settings into the shared UserConfig singleton, and init stores
 * the context and mode there and creates the TtsAdapter that synthesize and cancel delegate to.
 * Online request fields go into the map returned by getOnlineParam under names such as "VoiceType"
 * or "Speed", through the typed setOnlineParam overloads. Setters may be called before or after
 * init because they write the same UserConfig instance. Calling synthesize before init returns an
 * uninitialized error rather than failing. release drops the controller and then releases the
 * offline engine, UserConfig and MixTaskState.
 */
package com.tencent.cloud.libqcloudtts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.cloud.libqcloudtts.engine.MixTaskState;
import com.tencent.cloud.libqcloudtts.engine.TtsAdapter;
import com.tencent.cloud.libqcloudtts.engine.UserConfig;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.QCloudOfflineEngine;

/**
 * 合成引擎的单例入口。
 */
public class TtsController {
    private static final String TAG = "TtsController";

    /**
     * Double-checked locking: the unlocked first check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads racing on first use from building two
     * controllers.
     */
    public static TtsController getInstance() {
        if (singleton == null) {
            synchronized (TtsController.class) {
                if (singleton == null) {
                    singleton = new TtsController();
                }
            }
        }
        return singleton;
    }

    private TtsController() {
    }

    /**
     * Must stay volatile for the double-checked locking in getInstance to publish a fully built
     * object; release resets it to null, so the next getInstance returns a new controller whose
     * adapter is unset until init runs again.
     */
    private static volatile TtsController singleton;
    /**
     * Null until init and created at most once per controller, so a listener passed to a later
     * init call is ignored while this adapter exists.
     */
    private TtsAdapter mTtsAdapter;


    /**
     * 设置离线合成的授权参数：auth文件、签名和公钥
     */
    public void setOfflineAuthParamDoOffline(String auth_lic_file, String auth_lic_sign,
                                             String auth_lic_pk) {
        // Supplies the licence directly, whereas the online variants below store key material for
        // fetching it; both paths write the same public-key setting.
        UserConfig.getInstance().setOfflineAuthLic(auth_lic_file);
        UserConfig.getInstance().setOfflineAuthSign(auth_lic_sign);
        UserConfig.getInstance().setOfflineAuthLicPk(auth_lic_pk);
    }

    /**
     * 设置在线获取离线授权所需的参数(永久密钥版本)，不刷新auth文件
     */
    public void setOfflineAuthParamDoOnline(String tc_keys_secretid, String tc_keys_secretkey,
                                            String tc_license_key, String tc_keys_public_key) {
        // Delegates with refreshAuth set to false.
        setOfflineAuthParamDoOnline(false, tc_keys_secretid, tc_keys_secretkey,
                tc_license_key, tc_keys_public_key);
    }

    /**
     * 设置在线获取离线授权所需的参数
     *
     * @param refreshAuth 是否刷新auth文件
     */
    public void setOfflineAuthParamDoOnline(
            boolean refreshAuth, String tc_keys_secretid,
            String tc_keys_secretkey, String tc_license_key, String tc_keys_public_key) {
        UserConfig.getInstance().setOfflineAuthSecretId(tc_keys_secretid);
        UserConfig.getInstance().setOfflineAuthSecretKey(tc_keys_secretkey);
        UserConfig.getInstance().setOfflineAuthLicKey(tc_license_key);
        UserConfig.getInstance().setOfflineAuthLicPk(tc_keys_public_key);
        // Only this overload writes refreshAuth; the STS variant leaves whatever value was stored
        // before.
        UserConfig.getInstance().setRefreshAuth(refreshAuth);
    }

    /**
     * 设置在线获取离线授权所需的参数(临时密钥STS版本)
     */
    public void setOfflineAuthParamDoOnlineSts(String tc_keys_secretid, String tc_keys_secretkey,
                                               String tc_keys_token, String tc_license_key,
                                               String tc_keys_public_key) {
        UserConfig.getInstance().setOfflineAuthSecretId(tc_keys_secretid);
        UserConfig.getInstance().setOfflineAuthSecretKey(tc_keys_secretkey);
        // Unlike the permanent-key variant, this one also stores a token and leaves refreshAuth
        // untouched.
        UserConfig.getInstance().setOfflineAuthToken(tc_keys_token);
        UserConfig.getInstance().setOfflineAuthLicKey(tc_license_key);
        UserConfig.getInstance().setOfflineAuthLicPk(tc_keys_public_key);
    }

    /**
     * 取消当前任务
     */
    public TtsError cancel() {
        // Reads the field once so the null check and the call use the same reference; returns null
        // rather than an error object when init never ran.
        TtsAdapter adapter = this.mTtsAdapter;
        if (adapter != null) {
            return adapter.stopExecutor();
        }
        return null;
    }

    public static void release() {
        // Cancels any running task before the reference is dropped, under the same class lock that
        // getInstance uses to create the instance.
        synchronized (TtsController.class) {
            if (singleton != null) {
                singleton.cancel();
                singleton = null;
            }
        }
        // These static releases run even when no controller had been created.
        QCloudOfflineEngine.release();
        UserConfig.release();
        MixTaskState.release();
    }

    /**
     * 初始化合成引擎；离线和混合模式下还会初始化离线引擎
     *
     * @param context  使用其application context
     * @param ttsMode  合成模式，详见类 {@link TtsMode}
     * @param listener 结果监听器
     */
    public void init(final Context context, final TtsMode ttsMode,
                     final TtsResultListener listener) {
        // Storing the application context instead of the passed one keeps a short-lived context
        // such as an Activity out of the shared config.
        UserConfig.getInstance().setContext(context.getApplicationContext());
        UserConfig.getInstance().setTtsmode(ttsMode);
        // The adapter is built before the mode check, so synthesize stops reporting uninitialized
        // even when OFFLINE or MIX is rejected below.
        if (mTtsAdapter == null) {
            mTtsAdapter = new TtsAdapter(listener);
        }
        if (ttsMode == TtsMode.OFFLINE || ttsMode == TtsMode.MIX) {
            // IsOnline is true in this build, so OFFLINE or MIX ends here with code -900 sent
            // through onError with empty strings, and the offline engine never starts; with a null
            // listener the rejection is silent.
            if (BuildConfig.IsOnline) {
                if(listener != null)
                listener.onError(new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_NOSUPPORT),"","");
                return;
            }
            // Offline initialisation runs on its own thread, so init returns before it completes
            // and the outcome reaches the caller only through the listener.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    QCloudOfflineEngine.getInstance().doInit(listener);
                }
            }).start();
        }
    }

    /**
     * 开始合成，使用TtsResultListener接受结果回调；未初始化时返回
     * {@link TtsErrorCode#TTS_ERROR_CODE_UNINITIALIZED}
     *
     * @param text        需要合成的文本
     * @param utteranceId 标识
     */
    public TtsError synthesize(String text, String utteranceId) {
        // Same single read of the field as in cancel; without an adapter the text is not queued
        // anywhere.
        TtsAdapter adapter = this.mTtsAdapter;
        if (adapter == null) {
            return new TtsError(TtsErrorCode.TTS_ERROR_CODE_UNINITIALIZED);
        }
        return adapter.synthesize(text, utteranceId);
    }

    /**
     * 与{@link TtsController#synthesize(String, String)}区别是该接口使用空的utteranceId
     *
     * @param text 需要合成的文本
     */
    public TtsError synthesize(String text) {
        // Passes an empty string, not null, as the utteranceId.
        return synthesize(text, "");
    }

    /**
     * 【通用参数】
     * 腾讯云 API 密钥 SecretId
     */
    public void setSecretId(String secretId) {
        UserConfig.getInstance().setSecretId(secretId);
    }

    /**
     * 【通用参数】
     * 腾讯云 API 密钥 SecretKey
     */
    public void setSecretKey(String secretKey) {
        UserConfig.getInstance().setSecretKey(secretKey);
    }


    /**
     * 【通用参数】
     * 腾讯云 API 临时的验证token
     */
    public void setToken(String token) {
        UserConfig.getInstance().setToken(token);
    }

    /**
     * 【通用参数】
     * 用于设定区域
     */
    public void setOnlineRegion(String region) {
        UserConfig.getInstance().setRegion(region);
    }


    /**
     * 设置接口请求超时时间
     */
    public void setReadTimeout(int timeout) {
        UserConfig.getInstance().setReadTimeout(timeout);
    }

    /**
     * 设置连接超时时间
     */
    public void setConnectTimeout(int timeout) {
        UserConfig.getInstance().setConnectTimeout(timeout);
    }

    /**
     * 设置检查网络的间隔时间
     */
    public void setCheckNetworkIntervalTime(int interTime) {
        UserConfig.getInstance().setCheckNetworkIntervalTime(interTime);
    }

    /**
     * 【在线合成参数】
     * 设置音色
     */
    public void setOnlineVoiceType(int voiceType) {
        setOnlineParam("VoiceType", voiceType);
    }

    /**
     * 【在线合成参数】
     * 合成文本的语种
     */
    public void setOnlineVoiceLanguage(int primaryLanguage) {
        setOnlineParam("PrimaryLanguage", primaryLanguage);
    }

    /**
     * 【在线合成参数】
     * 合成语速
     */
    public void setOnlineVoiceSpeed(float voiceSpeed) {
        // Resolves to the float overload, so for example setOnlineVoiceSpeed(1.5f) stores a boxed
        // Float 1.5 under "Speed".
        setOnlineParam("Speed", voiceSpeed);
    }

    /**
     * 【在线合成参数】
     * 合成音频的音量大小
     */
    public void setOnlineVoiceVolume(float voiceVolume) {
        setOnlineParam("Volume", voiceVolume);
    }

    /**
     * 【在线合成参数】
     * 生成语音的格式
     */
    public void setOnlineCodec(String codec) {
        // Goes through the String overload, so a null codec removes "Codec" from the map instead
        // of storing null.
        setOnlineParam("Codec", codec);
    }

    /**
     * 【在线合成参数】
     * 是否返回字幕
     */
    public void setOnlineEnableSubtitle(boolean enableSubtitle) {
        setOnlineParam("EnableSubtitle", enableSubtitle);
    }

    /**
     * 【在线合成参数】
     * 项目ID
     */
    public void setOnlineProjectId(int projectId) {
        setOnlineParam("ProjectId", projectId);
    }

    /**
     * 【离线合成参数】
     * 设置离线合成的音量
     */
    public void setOfflineVoiceVolume(float offlineVolume) {
        UserConfig.getInstance().setOfflineVolume(offlineVolume);
    }

    /**
     * 【离线合成参数】
     * 设置离线合成的语速
     */
    public void setOfflineVoiceSpeed(float offlineSpeed) {
        UserConfig.getInstance().setOfflineSpeed(offlineSpeed);
    }

    /**
     * 【离线合成参数】
     * 设置离线合成的音色
     */
    public void setOfflineVoiceType(String offlineType) {
        UserConfig.getInstance().setOfflineVoiceType(offlineType);
    }

    /**
     * 【离线合成参数】
     * 离线合成资源所在的目录路径
     */
    public void setOfflineResourceDir(String offlineResDit) {
        UserConfig.getInstance().setResourceDir(offlineResDit);
    }

    /**
     * 【内部用】自定义在线合成参数，value为null时移除该参数
     */
    public void setOnlineParam(@NonNull String key, String value) {
        // A null value removes the key, so this overload never leaves a null entry in the
        // parameter map.
        if(value == null) {
            UserConfig.getInstance().getOnlineParam().remove(key);
        }else {
            UserConfig.getInstance().getOnlineParam().put(key, value);
        }

    }

    /**
     * 【内部用】自定义在线合成参数
     */
    public void setOnlineParam(@NonNull String key, int value) {
        // The overload is chosen by the argument's static type: setOnlineParam("Speed", 1) stores
        // an Integer while setOnlineParam("Speed", 1f) stores a Float under the same key,
        // replacing the earlier value.
        UserConfig.getInstance().getOnlineParam().put(key, value);
    }

    /**
     * 【内部用】自定义在线合成参数
     */
    public void setOnlineParam(@NonNull String key, long value) {
        UserConfig.getInstance().getOnlineParam().put(key, value);
    }

    /**
     * 【内部用】自定义在线合成参数
     */
    public void setOnlineParam(@NonNull String key, float value) {
        UserConfig.getInstance().getOnlineParam().put(key, value);
    }

    /**
     * 【内部用】自定义在线合成参数
     */
    public void setOnlineParam(@NonNull String key, boolean value) {
        UserConfig.getInstance().getOnlineParam().put(key, value);
    }

    /**
     * 【在线合成参数】
     * 合成内容的音色情感的类别名称
     */
    public void setOnlineEmotionCategory(String emotionCate) {
        // A null category removes "EmotionCategory" because this resolves to the String overload.
        setOnlineParam("EmotionCategory", emotionCate);
    }

    /**
     * 【在线合成参数】
     * 合成内容的音色情感的强度
     */
    public void setOnlineEmotionIntensity(int intensity) {
        setOnlineParam("EmotionIntensity", intensity);
    }

    /**
     * 【在线合成参数】
     * 合成分段切割方案
     */
    public void setOnlineSegmentRate(int rate) {
        setOnlineParam("SegmentRate", rate);
    }

    /**
     * 设置appID
     */
    public void setAppId(Long appId) {
        // The boxed Long is passed through as is, including null.
        UserConfig.getInstance().setAppId(appId);
    }
}
