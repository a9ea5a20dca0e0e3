/*
 * Runs offline speech synthesis through the native engine as a process-wide singleton. doInit must
 * succeed first: it authenticates with the licence fields from UserConfig, initialises the native
 * engine from the resource directory, and only then sets the two flags that Synthesizer checks.
 * Synthesizer loads the configured voice, applies speed and volume, prepares the GBK-encoded text,
 * and then pulls chunks in a loop. It hands each chunk to the caller's ChunkProcess while also
 * collecting it, and finally stores the collected samples as a WAV buffer that getResult returns.
 * release sets the cancel flag, so a running loop stops, and then destroys the native engine under
 * the instance lock.
 */
package com.tencent.cloud.libqcloudtts.engine.offlineModule;

import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsErrorCode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;
import com.tencent.cloud.libqcloudtts.engine.TtsText;
import com.tencent.cloud.libqcloudtts.engine.UserConfig;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.AuthErrorCode;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudSdkAuth;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public class QCloudOfflineEngine {
  private static final String TAG = "QCloudOfflineEngine";
  // 离线合成输出格式: 16kHz 单声道 16bit PCM
  private static final int SAMPLE_RATE = 16000;
  private static final int SAMPLE_CHANNELS = 1;
  private static final int SAMPLE_BITS = 16;
  /**
   * Written by release on another thread and polled inside the synthesis loop, hence volatile.
   * Nothing clears it, because release also discards the instance.
   */
  private volatile boolean mIsCancel = false;
  private boolean mIsInit = false;
  private boolean mIsAuth = false;
  /**
   * Holds the WAV output of the last call that completed. Calls that fail or are cancelled leave
   * the previous value in place.
   */
  private ByteBuffer mResult = null;

  /**
   * Called once per native chunk with a newly allocated array. Only the first len entries hold
   * valid 16-bit samples.
   */
  public interface ChunkProcess {
    void process(short[] chunk, int len);
  }

  static private volatile QCloudOfflineEngine singleton = null;
  public static QCloudOfflineEngine getInstance()
  {
    if (singleton == null)
    {
      synchronized (QCloudOfflineEngine.class)
      {
        if (singleton == null)
        {
          singleton = new QCloudOfflineEngine();
        }
      }
    }
    return singleton;
  }

  /**
   * Sets cancel first, so a Synthesizer loop returns at its next check. After the 500 ms sleep it
   * takes the instance monitor, which synchronized Synthesizer also holds, so destroy waits for a
   * call in progress to return.
   */
  public static void release(){
    synchronized (QCloudOfflineEngine.class){
      if(singleton != null)
      {
        singleton.mIsCancel = true;
        singleton.mIsInit = false;
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        synchronized (singleton) {
          QCloudOflineTtsNative.destroy();
        }

        singleton = null;
      }
    }
  }

  /**
   * Returns null when cancelled, a TtsError when a step fails, and the still-null error on
   * success, with the WAV then available from getResult.
   */
  public synchronized TtsError Synthesizer(TtsText text, ChunkProcess processor) {
    if (this.mIsCancel) {
      return null;
    }

    long synthesize_start = System.currentTimeMillis();

    if (!mIsAuth) {
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE); // not auth
    }

    if (!mIsInit) {
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE); // not init
    }

    // 文本过长时处理
    TtsError error = null;
    // The limit counts UTF-16 chars of the Java string, not GBK bytes: 1024 chars pass and 1025
    // fail.
    if(text.getText().length() > 1024){
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_TEXT_TOO_LONG);
    }

    // 加载语音
    String sVoiceType = UserConfig.getInstance().getOfflineVoiceType();
    // A native result of 0 means the voice loaded. -1 and -2 get their own messages naming the
    // voice, and any other nonzero value becomes the unknown error.
    int code = QCloudOflineTtsNative.setVoiceName(sVoiceType);
    if (code == -1) {
      // return error_code
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_LOAD_VOICE_ERROR.getCode(),
        String.format("Load Voice %s Failed, Check Voice Resource File First", sVoiceType));
    }
    else if (code == -2)  {// 离线模式 鉴权错误
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE.getCode(), String.format("This voice %s not authorized, please change it", sVoiceType));
    }else if (code != 0) {
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_UNKNOWN_ERROR);
    }

    // 设置语速音量
    QCloudOflineTtsNative.setSpeed(UserConfig.getInstance().getOfflineSpeed());
    QCloudOflineTtsNative.setVolume(UserConfig.getInstance().getOfflineVolume());

    // 前处理
    try {
      long prepare_start = System.currentTimeMillis();
      // The text is encoded as GBK for the native prepare step. A negative result fails the call:
      // -111 uses the load-voice message, and other values put the code in the message.
      int res = QCloudOflineTtsNative.prepare(text.getText().getBytes("GBK"));
      long prepare_stop = System.currentTimeMillis();
      String.format("synthesize prepare cost: %dms", (prepare_stop-prepare_start));
      if (res < 0) {
        if (res == -111){
          // model load failed
          return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_VOICE_AUTH_FAILURE.getCode(), String.format("Load Voice %s Failed, Check Voice Resource File First", sVoiceType));
        }
        return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_ENGINE_ERROR.getCode(), String.format("Engine Prepare Failed %d", res));
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_UNSUPPORT_ENCODE_ERROR);
    }

    // 循环合成
    short[] buf = new short[5120000];
    short[] chunk;
    int[] len = new int[1];
    long synthesize_first = 0;
    long synthesize_end = 0;
    int total_len = 0;
    int res = 0;
    boolean isfisrt = true;
    // Each pass asks for up to 5120000 samples in a new chunk, and len[0] receives how many were
    // written. A result above zero loops again. Zero ends the loop normally after that last chunk
    // has been passed on, and a negative result ends it with an error.
    while (!Thread.currentThread().isInterrupted()) {
      if (this.mIsCancel) {
        // Resets the native engine before returning null, as the normal path does after the loop.
        QCloudOflineTtsNative.reset();
        return null;
      }

      chunk = new short[5120000];
      res = QCloudOflineTtsNative.synthesize(chunk, 5120000, len, 1);

      if (isfisrt) {
        synthesize_first = System.currentTimeMillis();
        isfisrt = false;
      }

      // A chunk is appended to buf only while it fits with room to spare. A chunk that does not
      // fit still reaches processor but is left out of the WAV.
      if (buf.length > total_len + len[0]) {
        System.arraycopy(chunk, 0, buf, total_len, len[0]);
        total_len += len[0];
      }

      // A result of zero still passes its chunk on, because the final pass can carry samples.
      if (res >= 0) {
        processor.process(chunk, len[0]);
      }
      // 无数据合成完成
      if (res <= 0) {
        break;
      }
    }

    synthesize_end = System.currentTimeMillis();

    String.format("synthesize first: %dms", (synthesize_first-synthesize_start));
    String.format("synthesize consuming: %dms", (synthesize_end-synthesize_start));
    // total_len divided by 16 gives milliseconds of audio: 32000 samples is 2000 ms, so 500 ms of
    // elapsed time gives 0.25.
    String.format("synthesize rtf: %f",
      (float)(synthesize_end-synthesize_start)/((float)total_len/(SAMPLE_RATE/1000.0)));

    QCloudOflineTtsNative.reset();


    // cancel
    if (this.mIsCancel) {
      return null;
    }

    // A negative result from the last pass becomes a generic offline failure, after the native
    // reset above.
    if (res < 0) {
      return new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_FAILURE);
    }

    // Writes samples little-endian, two bytes each: the sample 0x1234 becomes the bytes 0x34 then
    // 0x12.
    int raw_len = total_len * 2;
    byte[] raw_audio = new byte[raw_len];
    for (int i=0; i<total_len; ++i) {
      int offset = 2*i;
      raw_audio[offset] = (byte) (buf[i] & 0x00ff);
      raw_audio[offset+1] = (byte) ((buf[i] >> 8) & 0x00ff);
    }

    // make wav
    int pcmDataSize = raw_len;
    int sampleRate = SAMPLE_RATE;
    int channels = SAMPLE_CHANNELS;
    int bitsPerSample = SAMPLE_BITS;

    // For 16 kHz mono 16-bit, byteRate is 32000 and blockAlign is 2. chunkSize counts the 44-byte
    // header minus its first 8 bytes, plus the data: 32000 samples give 64000 data bytes and a
    // chunkSize of 64036.
    int byteRate = channels * sampleRate * bitsPerSample / 8;
    int blockAlign = channels * bitsPerSample / 8;
    int chunkSize = 36 + pcmDataSize;

    byte[] wavHeader = new byte[44];
    wavHeader[0] = 'R'; // ChunkID
    wavHeader[1] = 'I';
    wavHeader[2] = 'F';
    wavHeader[3] = 'F';
    // RIFF stores multi-byte header fields little-endian, lowest byte first.
    wavHeader[4] = (byte) (chunkSize & 0xFF); // ChunkSize
    wavHeader[5] = (byte) ((chunkSize >> 8) & 0xFF);
    wavHeader[6] = (byte) ((chunkSize >> 16) & 0xFF);
    wavHeader[7] = (byte) ((chunkSize >> 24) & 0xFF);
    wavHeader[8] = 'W'; // Format
    wavHeader[9] = 'A';
    wavHeader[10] = 'V';
    wavHeader[11] = 'E';
    wavHeader[12] = 'f'; // Subchunk1ID
    wavHeader[13] = 'm';
    wavHeader[14] = 't';
    wavHeader[15] = ' ';
    wavHeader[16] = 16; // Subchunk1Size
    wavHeader[17] = 0;
    wavHeader[18] = 0;
    wavHeader[19] = 0;
    wavHeader[20] = 1; // AudioFormat (PCM)
    wavHeader[21] = 0;
    wavHeader[22] = (byte) channels; // NumChannels
    wavHeader[23] = 0;
    wavHeader[24] = (byte) (sampleRate & 0xFF); // SampleRate
    wavHeader[25] = (byte) ((sampleRate >> 8) & 0xFF);
    wavHeader[26] = (byte) ((sampleRate >> 16) & 0xFF);
    wavHeader[27] = (byte) ((sampleRate >> 24) & 0xFF);
    wavHeader[28] = (byte) (byteRate & 0xFF); // ByteRate
    wavHeader[29] = (byte) ((byteRate >> 8) & 0xFF);
    wavHeader[30] = (byte) ((byteRate >> 16) & 0xFF);
    wavHeader[31] = (byte) ((byteRate >> 24) & 0xFF);
    wavHeader[32] = (byte) blockAlign; // BlockAlign
    wavHeader[33] = 0;
    wavHeader[34] = (byte) bitsPerSample; // BitsPerSample
    wavHeader[35] = 0;
    wavHeader[36] = 'd'; // Subchunk2ID
    wavHeader[37] = 'a';
    wavHeader[38] = 't';
    wavHeader[39] = 'a';
    wavHeader[40] = (byte) (pcmDataSize & 0xFF); // Subchunk2Size
    wavHeader[41] = (byte) ((pcmDataSize >> 8) & 0xFF);
    wavHeader[42] = (byte) ((pcmDataSize >> 16) & 0xFF);
    wavHeader[43] = (byte) ((pcmDataSize >> 24) & 0xFF);

    int wav_len = 44 + raw_len;
    byte[] wav_audio = new byte[wav_len];
    System.arraycopy(wavHeader, 0, wav_audio, 0, 44);
    System.arraycopy(raw_audio, 0, wav_audio, 44, raw_len);
    // endof make wav


    // cancel 判断
    if (this.mIsCancel) {
      return null;
    }
    String.format("data len: %d", wav_len);

    mResult = ByteBuffer.wrap(wav_audio);
    return error;
  }

  /**
   * Uses the string licence check when licence, public key and sign are all set, and otherwise
   * online auth with the id, key, token, licence key, public key and refresh flag. Each failure
   * goes to listener.onError with empty strings and leaves both flags untouched.
   */
  public void doInit(TtsResultListener listener) {

    QCloudOfflineAuthInfo authInfo;
    String OfflineAuthSecretId = UserConfig.getInstance().getOfflineAuthSecretId();
    String OfflineAuthSecretKey = UserConfig.getInstance().getOfflineAuthSecretKey();
    String OfflineAuthToken = UserConfig.getInstance().getOfflineAuthToken();
    String OfflineAuthLicKey = UserConfig.getInstance().getOfflineAuthLicKey();
    String OfflineAuthLicPk = UserConfig.getInstance().getOfflineAuthLicPk();
    String OfflineAuthLic = UserConfig.getInstance().getOfflineAuthLic();
    String OfflineAuthSign = UserConfig.getInstance().getOfflineAuthSign();
    if (OfflineAuthLic != null && OfflineAuthLicPk != null && OfflineAuthSign != null) {
      QCloudSdkAuth authEngine = new QCloudSdkAuth();
      authInfo = authEngine.doAnthString(UserConfig.getInstance().getContext(), OfflineAuthLic, OfflineAuthSign, OfflineAuthLicPk);
    }
    else {
      QCloudSdkAuth authEngine = new QCloudSdkAuth();
      authInfo = authEngine.doAnthOnline(
        UserConfig.getInstance().getContext(),
        UserConfig.getInstance().isRefreshAuth(),
        OfflineAuthSecretId,
        OfflineAuthSecretKey,
        OfflineAuthToken,
        OfflineAuthLicKey,
        OfflineAuthLicPk
      );
    }

    if (authInfo.getError().getCode() != AuthErrorCode.OFFLINE_AUTH_SUCCESS.getCode()) {
      listener.onError(
        new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_AUTH_FAILURE),
        "",
        "");
      return;
    }

    // A null or empty resource directory is rejected before the native init is attempted.
    if (UserConfig.getInstance().getResourceDir() == null || UserConfig.getInstance().getResourceDir().length() < 1) {
      listener.onError(
        new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE),
        "",
        "");
      return;
    }

    long load_start = System.currentTimeMillis();
    // getBytes() uses the platform default charset. A native result other than 0 counts as
    // failure.
    int init_result = QCloudOflineTtsNative.init(UserConfig.getInstance().getResourceDir().getBytes());
    long load_end = System.currentTimeMillis();
    String.format("synthesize load cost: %dms", (load_end - load_start));

    if (init_result != 0){
      listener.onError(
        new TtsError(TtsErrorCode.TTS_ERROR_CODE_OFFLINE_INIT_FAILURE),
        "",
        "");
      return;
    }

    // Both flags are set only here, after authentication and native init have both succeeded; the
    // auth info reaches the listener afterwards.
    mIsAuth = true;
    mIsInit = true;

    listener.onOfflineAuthInfo(authInfo);
  }

  public ByteBuffer getResult(){
    return mResult;
  }
}
