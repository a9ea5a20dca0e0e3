// Stand-in for Tencent Cloud ASR's QCloudOneSentenceRecognitionParams: the settings and audio of one recognition.
package com.tencent.cloud.qcloudasrsdk.onesentence.network;

import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;

public class QCloudOneSentenceRecognitionParams {

    public int filterDirty;
    public int filterModal;
    public int filterPunc;
    public int convertNumMode;
    public int reinforceHotword;
    public String hotwordId;
    public String engSerViceType;
    public String voiceFormat;
    public QCloudSourceType sourceType;
    public String url;
    public byte[] data;

    public static QCloudOneSentenceRecognitionParams defaultRequestParams() {
        QCloudOneSentenceRecognitionParams params = new QCloudOneSentenceRecognitionParams();
        params.engSerViceType = "16k_zh";
        params.voiceFormat = "wav";
        params.sourceType = QCloudSourceType.QCloudSourceTypeData;
        return params;
    }

    public void setFilterDirty(int filterDirty) {
        this.filterDirty = filterDirty;
    }

    public void setFilterModal(int filterModal) {
        this.filterModal = filterModal;
    }

    public void setFilterPunc(int filterPunc) {
        this.filterPunc = filterPunc;
    }

    public void setConvertNumMode(int convertNumMode) {
        this.convertNumMode = convertNumMode;
    }

    public void setReinforceHotword(int reinforceHotword) {
        this.reinforceHotword = reinforceHotword;
    }

    public void setHotwordId(String hotwordId) {
        this.hotwordId = hotwordId;
    }

    public void setEngSerViceType(String engSerViceType) {
        this.engSerViceType = engSerViceType;
    }

    public void setVoiceFormat(String voiceFormat) {
        this.voiceFormat = voiceFormat;
    }

    public void setSourceType(QCloudSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
