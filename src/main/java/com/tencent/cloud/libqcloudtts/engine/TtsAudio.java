/*
 * Holds one synthesis result: request and session identifiers, a success flag, an error code and
 * message, an extra map, and the audio as Base64 text that getAudioStream decodes into bytes.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.Map;

public class TtsAudio {

  private String sessionId;
  private String requestId;
  private Boolean isSuccess;
  private String errCode;
  private String errMsg;
  private String audio;
  private Map<String, Object> extra;

  /**
   * Decodes the stored Base64 text with the default flags on every call, so each call returns a
   * new buffer at position 0. Returns null when no audio has been set.
   */
  public ByteBuffer getAudioStream(){
    if(this.audio != null){
      byte[] data = Base64.decode(this.audio, Base64.DEFAULT);
      return ByteBuffer.wrap(data);
    }else {
      return null;
    }
  }

  public String getAudio() {
    return audio;
  }

  public String getErrCode() {
    return errCode;
  }

  public String getErrMsg() {
    return errMsg;
  }

  public Map<String, Object> getExtra() {
    return extra;
  }

  public String getRequestId() {
    return requestId;
  }

  public String getSessionId() {
    return sessionId;
  }

  public Boolean getSuccess() {
    return isSuccess;
  }

  public void setAudio(String audio) {
    this.audio = audio;
  }

  public void setErrCode(String errCode) {
    this.errCode = errCode;
  }

  public void setErrMsg(String errMsg) {
    this.errMsg = errMsg;
  }

  public void setExtra(final Map<String, Object> extra) {
    this.extra = extra;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public void setSuccess(Boolean success) {
    isSuccess = success;
  }
}
