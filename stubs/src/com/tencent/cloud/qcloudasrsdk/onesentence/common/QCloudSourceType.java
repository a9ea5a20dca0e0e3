// Stand-in for Tencent Cloud ASR's QCloudSourceType: whether the audio is sent as data or as a URL.
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudSourceType {
    QCloudSourceTypeUrl, QCloudSourceTypeData
}
