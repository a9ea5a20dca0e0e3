// Stand-in for Tencent Cloud TTS SDK's TtsMode: online, offline or mixed synthesis.
package com.tencent.cloud.libqcloudtts;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
