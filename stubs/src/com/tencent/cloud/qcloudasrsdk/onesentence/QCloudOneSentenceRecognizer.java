// Stand-in for Tencent Cloud ASR's QCloudOneSentenceRecognizer: no audio is captured or sent here; a recognition ends with the text of the host's system property qcloud.asr.heard (empty when unset).
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.content.Context;

import org.json.JSONObject;

import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

public class QCloudOneSentenceRecognizer {

    /** The answer to a recognition: what the host says was heard. */
    static String result() {
        return "{\"Response\":{\"Result\":" + JSONObject.quote(System.getProperty("qcloud.asr.heard", "")) + "}}";
    }

    private QCloudOneSentenceRecognizerListener callback;
    private QCloudOneSentenceRecognizerAudioPathListener audioPathListener;
    private final QCloudOneSentenceRecognitionParams defaultParams = QCloudOneSentenceRecognitionParams.defaultRequestParams();
    private boolean recording;

    /**
     * The context, app id and keys are ignored here, so no request is signed or sent, unlike the
     * Tencent Cloud SDK, which needs them to call the service.
     */
    public QCloudOneSentenceRecognizer(Context context, String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    public void setQCloudOneSentenceRecognizerAudioPathListener(QCloudOneSentenceRecognizerAudioPathListener listener) {
        this.audioPathListener = listener;
    }

    public void setDefaultParams(int filterDirty, int filterModal, int filterPunc, int convertNumMode,
                                 String hotwordId, String engSerViceType) {
        defaultParams.setFilterDirty(filterDirty);
        defaultParams.setFilterModal(filterModal);
        defaultParams.setFilterPunc(filterPunc);
        defaultParams.setConvertNumMode(convertNumMode);
        defaultParams.setHotwordId(hotwordId);
        defaultParams.setEngSerViceType(engSerViceType);
    }

    public QCloudOneSentenceRecognitionParams getDefaultParams() {
        return defaultParams;
    }

    /** Recognizes the audio data or URL in params. */
    public void recognize(QCloudOneSentenceRecognitionParams params) {
        // params is ignored, and the answer comes back at once inside this call instead of after a
        // network round trip.
        if (callback != null) {
            callback.recognizeResult(this, result(), null);
        }
    }

    public void recognizeWithRecorder() {
        // No recorder starts, so didUpdateVolume and the audio-path listener are never called,
        // unlike the SDK, which reports volume and the saved recording.
        recording = true;
        if (callback != null) {
            callback.didStartRecord();
        }
    }

    public void stopRecognizeWithRecorder() {
        if (!recording) {
            return;
        }
        recording = false;
        if (callback != null) {
            callback.didStopRecord();
            callback.recognizeResult(this, result(), null);
        }
    }
}
