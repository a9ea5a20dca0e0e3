// Stand-in for Tencent Cloud TTS SDK's TtsAdapter: the online synthesis service is not reachable here, so each text is reported as a connection failure and no audio comes back.
package com.tencent.cloud.libqcloudtts.engine;

import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;

public class TtsAdapter {

    private final TtsResultListener listener;

    public TtsAdapter(TtsResultListener listener) {
        this.listener = listener;
    }

    /** Returns null when the text was accepted; the outcome goes to the listener. */
    public TtsError synthesize(String text, String utteranceId) {
        if (listener != null) {
            listener.onError(new TtsError(TtsErrorCode.TTS_ERROR_CODE_NETWORK_CONNECT_FAILED), utteranceId, text);
        }
        return null;
    }

    /** Nothing is ever queued, so there is nothing to cancel. */
    public TtsError stopExecutor() {
        return null;
    }
}
