// Stand-in for Tencent Cloud ASR's audio-path listener: told where a recording was saved.
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerAudioPathListener {

    void callBackAudioPath(String audioPath);
}
