// Stand-in for Tencent Cloud TTS SDK's TtsText: one text to synthesize.
package com.tencent.cloud.libqcloudtts.engine;

public class TtsText {

    private final String text;

    public TtsText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
