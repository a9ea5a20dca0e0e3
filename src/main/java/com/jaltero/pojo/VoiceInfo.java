/*
 * Holds three Strings tied to one indexId, each read and written through a plain getter and
 * setter. voiceContent and voiceAllContent are separate fields, and setting one leaves the other
 * unchanged.
 */
package com.jaltero.pojo;

/**
 * 转语音信息对象
 */
public class VoiceInfo {
    private String indexId;

    private String voiceAllContent;

    private String voiceContent;

    public String getIndexId() {
        return indexId;
    }

    public String getVoiceAllContent() {
        return voiceAllContent;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public void setVoiceAllContent(String voiceAllContent) {
        this.voiceAllContent = voiceAllContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }
}
