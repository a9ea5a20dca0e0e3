// Stand-in for Tencent Cloud TTS SDK's native offline engine: no engine library is present, so every call fails.
package com.tencent.cloud.libqcloudtts.engine.offlineModule;

class QCloudOflineTtsNative {

    static int init(byte[] resourceDir) {
        return -1;
    }

    static void destroy() {
    }

    static int setVoiceName(String voiceName) {
        return -1;
    }

    static void setSpeed(float speed) {
    }

    static void setVolume(float volume) {
    }

    static int prepare(byte[] text) {
        return -1;
    }

    static int synthesize(short[] buffer, int size, int[] len, int flag) {
        len[0] = 0;
        return -1;
    }

    static void reset() {
    }
}
