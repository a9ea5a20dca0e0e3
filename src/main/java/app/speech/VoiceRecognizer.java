/*
 * Runs one-sentence speech recognition through QCloudOneSentenceRecognizer on three kinds of
 * input: an app asset read into memory, a remote audio URL, or live microphone recording. Results
 * reach the listener given to the constructor. Each entry point first checks the record-audio
 * permission; when it is missing, the method requests it and returns without recognizing, so the
 * caller starts again after onPermissionGranted. The hosting activity has to forward
 * onRequestPermissionsResult here: a full grant calls the callback, and anything else opens a
 * dialog leading to the app's settings page.
 */
package app.speech;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerAudioPathListener;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudAudioFrequence;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;
import com.xd.publicopinion.R;

import java.io.IOException;
import java.io.InputStream;

public class VoiceRecognizer {
    public static final String tag = "c1";
    public Activity activity;
    public QCloudOneSentenceRecognizer recognizer;
    public MediaRecorder recorder;
    public String lastAudioPath;
    public QCloudOneSentenceRecognizerListener listener;
    /**
     * Optional and set through setCallback after construction; each use checks it for null.
     */
    public PermissionCallback callback;

    // 请求码
    public static final int REQUEST_CODE = 10002;
    public static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    /**
     * Both fields are assigned before initRecognizer, because it hands activity to the recognizer
     * and registers listener on it.
     */
    public VoiceRecognizer(Activity activity, QCloudOneSentenceRecognizerListener listener) {
        this.activity = activity;
        this.listener = listener;
        initRecognizer();
    }

    /**
     * 是否已授权
     */
    public boolean hasPermissions() {
        // Returns false at the first permission not granted, and true when all are.
        if (PERMISSIONS != null && PERMISSIONS.length > 0) {
            for (String p : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取文件扩展名
     */
    public final String getExtension(String fileName) {
        // Takes the text after the last dot, so "clips/hello.mp3" gives "mp3"; no dot, a leading
        // dot as in ".wav", or a trailing dot as in "a." all fall back to "wav".
        int i = fileName.lastIndexOf('.');
        if (i > 0 && i < fileName.length() - 1) {
            return fileName.substring(i + 1);
        }
        return "wav";
    }

    /**
     * 初始化语音识别器
     */
    public final void initRecognizer() {
        // Creates the recognizer only once; later calls just re-register the listener.
        if (recognizer == null) {
            recognizer = new QCloudOneSentenceRecognizer(activity, "YOUR_APP_ID", "YOUR_SECRET_ID",
                    "YOUR_SECRET_KEY");
        }
        recognizer.setCallback(listener);
    }

    /**
     * 请求权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 授权结果
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            // 检查所有权限是否已授权
            boolean allGranted = true;
            // An empty grantResults array leaves allGranted true and so counts as a grant.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                if (callback != null) {
                    callback.onPermissionGranted();
                }
            } else {
                // 用户拒绝了部分或全部权限
                showPermissionDialog();
            }
        }
    }

    /**
     * 识别音频文件
     *
     * @param assetPath 音频文件路径
     */
    public void recognizeAsset(String assetPath) {
        // Reading an asset also needs the microphone permission, since it shares the same guard.
        if (!hasPermissions()) {
            requestPermission();
            return;
        }
        InputStream inputStream = null;
        try {
            inputStream = activity.getResources().getAssets().open(assetPath);
            // The buffer is sized from available() and filled in a loop because one read may
            // return fewer bytes than asked; a read of zero or less stops it, leaving any unfilled
            // tail as zeros.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            int off = 0, n;
            while (off < size && (n = inputStream.read(buffer, off, size - off)) > 0) {
                off += n;
            }

            // Sends raw bytes with the format taken from the asset's extension; punctuation
            // filtering is on and number conversion off, the reverse of recognizeUrl.
            QCloudOneSentenceRecognitionParams params = (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
            params.setFilterDirty(0);
            params.setFilterModal(0);
            params.setFilterPunc(1);
            params.setConvertNumMode(0);
            params.setData(buffer);
            params.setVoiceFormat(getExtension(assetPath));
            params.setSourceType(QCloudSourceType.QCloudSourceTypeData);
            params.setEngSerViceType("16k_zh");
            params.setReinforceHotword(1);
            recognizer.recognize(params);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "读取资源文件失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "语音识别失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 识别URL音频
     *
     * @param url 音频URL
     */
    public void recognizeUrl(String url) {
        // 检查权限
        if (!hasPermissions()) {
            requestPermission();
            return;
        }

        try {
            QCloudOneSentenceRecognitionParams params =
                    (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
            params.setUrl(url);
            params.setSourceType(QCloudSourceType.QCloudSourceTypeUrl);
            params.setFilterDirty(0);
            params.setFilterModal(0);
            params.setFilterPunc(0);
            params.setConvertNumMode(1);
            params.setHotwordId("1335468b9e7c11ea9ae9446a2eb5fd98");
            String segment = Uri.parse(url).getLastPathSegment();
            params.setVoiceFormat(getExtension(segment != null ? segment : ""));
            params.setEngSerViceType(QCloudAudioFrequence.QCloudAudioFrequence16k.getFrequence());
            params.setReinforceHotword(1);
            recognizer.recognize(params);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "语音识别失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 请求录音权限
     */
    public void requestPermission() {
        // The callback hears of the request before the system prompt appears; the outcome arrives
        // later through onRequestPermissionsResult.
        if (callback != null) {
            callback.onPermissionRequesting();
        }
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }

    /**
     * 显示权限对话框
     */
    public final void showPermissionDialog() {
        // Every exit from the dialog reports onPermissionDenied: the settings button, the cancel
        // button, and a cancel by back press. The permission is still not granted when the dialog
        // closes.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle);
        builder.setTitle("允许访问麦克风");
        builder.setMessage("请授权设备访问麦克风，以便给AI发送语音消息");
        builder.setPositiveButton("去授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onPermissionDenied();
                }
                //跳转到应用设置页面，这里需要提示用户手动开启权限
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI opens the settings screen on this app's own details page.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onPermissionDenied();
                }
                // dismiss does not trigger the cancel listener, so this exit reports denial only
                // once.
                dialog.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onPermissionDenied();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

        // 设置对话框的宽度
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            int width = (int) (displayMetrics.widthPixels * 0.8);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 开始录音识别
     */
    public void startRecording() {
        if (!hasPermissions()) {
            requestPermission();
            return;
        }
        try {
            recognizer.setDefaultParams(0,  // 是否过滤脏词
                    0,  // 是否过滤语气词
                    1,  // 是否过滤标点
                    1,  // 数字转阿拉伯模式   1-开启
                    null, null);
            recognizer.getDefaultParams().setReinforceHotword(1);

            recognizer.recognizeWithRecorder();

            recognizer.setQCloudOneSentenceRecognizerAudioPathListener(new QCloudOneSentenceRecognizerAudioPathListener() {
                @Override
                public void callBackAudioPath(String audioPath) {
                    String message = "callBackAudioPath: " + "audioPath=" + audioPath;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "语音识别启动失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        // The recognizer's own recording is stopped first. recorder is handled separately and
        // cleared after release so a second call skips it; if stop throws, the field stays set.
        if (recognizer != null) {
            recognizer.stopRecognizeWithRecorder();
        }
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "停止录音失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Lets the UI follow the permission flow: requesting before the system prompt, granted after a
     * full grant, and denied from any exit of the settings dialog.
     */
    public interface PermissionCallback {
        void onPermissionRequesting();

        void onPermissionDenied();

        void onPermissionGranted();
    }
}
