// Stand-in for Tencent Cloud ASR's QCloudAudioFrequence: the engine type named by the audio's sample rate.
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudAudioFrequence {
    QCloudAudioFrequence16k("16k_zh");

    private final String frequence;

    QCloudAudioFrequence(String frequence) {
        this.frequence = frequence;
    }

    public String getFrequence() {
        return frequence;
    }
}
