// Stand-in for Tencent Cloud ASR's QCloudOneSentenceRecognizerListener: recording and recognition callbacks.
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {

    /** result is the service's JSON answer; the text is Response.Result. */
    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);

    void didStartRecord();

    void didStopRecord();

    void didUpdateVolume(int volume);
}
