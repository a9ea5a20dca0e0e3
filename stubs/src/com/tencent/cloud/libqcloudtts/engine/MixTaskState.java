// Stand-in for Tencent Cloud TTS SDK's MixTaskState: the shared state of mixed-mode tasks, of which there are none here.
package com.tencent.cloud.libqcloudtts.engine;

public class MixTaskState {

    public static void release() {
    }
}
