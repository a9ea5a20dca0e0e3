// Stand-in for Tencent Cloud TTS SDK's TtsResultListener: the synthesis callbacks the engine reports to.
package com.tencent.cloud.libqcloudtts;

import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

public interface TtsResultListener {

    void onError(TtsError error, String utteranceId, String text);

    void onOfflineAuthInfo(QCloudOfflineAuthInfo authInfo);
}
