/*
 * Drives an in-app package update. init loads options from a Bundle into a UserProfile;
 * checkAndStart then picks an install prompt, an upgrade dialog, a download dialog or a silent
 * download; downloadTask streams the file on its own thread. The worker never touches views: it
 * sends MSG_* messages to handler, which updates progress views and dialogs on its looper and
 * calls installApk when the download finishes. The static downloadingUrls list is shared by all
 * instances, so a URL already being fetched is not started twice, and a per-URL preference marks a
 * finished download so later checks go straight to installing. init has to run before any download
 * starts, because it sets handler.
 */
package app.database;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConstants;
import app.dialog2.DownloadDialog;
import app.dialog2.NormalDialog;
import app.dialog2.UpdateDialog;

public class UpdateController {

    /**
     * What codes for messages from downloadTask to handler; messageHandler has no case for
     * MSG_TICK or MSG_RESERVED, so only a handler given to init can react to them.
     */
    public final static int MSG_START = 0;         //开始下载
    public final static int MSG_PROGRESS = 1;      //下载中
    public final static int MSG_TICK = 2;          //时间
    public final static int MSG_FINISH = 3;        //下载完毕
    public final static int MSG_DISMISS = 4;       //关闭对话框
    public final static int MSG_RESERVED = 5;      //预留
    /**
     * handler stays null until init picks the caller's Handler or falls back to messageHandler;
     * messageHandler's no-argument constructor binds it to the looper of the thread that creates
     * the controller, and all UI updates below run there.
     */
    public Handler handler, messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //更新UI状态
            int msgType = msg.what;
            Map<String, Object> progressInfo = null;
            switch (msgType) {
                case MSG_START:     //开始下载
                    if (progressDialog != null) {
                        progressDialog.show();
                        progressDialog.setProgress(0);
                    }
                    // The bar and the three texts exist only after showDownloadDialog has inflated
                    // them, and progressDialog only after the update button was pressed, so either
                    // set may be absent.
                    CommonManager.setProgress(progressBar, 0);
                    CommonManager.setTextWithoutLines(speedText, "0kb/s");
                    CommonManager.setTextWithoutLines(timeText, "剩余NaNs");
                    CommonManager.setTextWithoutLines(progressText, "0%");
                    break;
                case MSG_PROGRESS:  //下载中
                    //从消息中取出信息
                    progressInfo = (Map<String, Object>) msg.obj;
                    if (progressInfo == null) {
                        break;
                    }
                    if (CommonManager.isMapNotEmpty(progressInfo)) {
                        if (progressDialog != null) {
                            progressDialog.setProgress(CommonManager.toIntOrZero(progressInfo.get("progress")));
                        }
                        //更新进度条
                        CommonManager.setProgress(progressBar, CommonManager.toIntOrZero(progressInfo.get("progress")));
                        //更新速度和时间
                        CommonManager.setTextWithoutLines(speedText, (CommonManager.formatFileSizeDefault(CommonManager.toDouble(progressInfo.get("speed"))) + "/s"));
                        // Remaining time is shown in whole seconds, exactly as the worker computed
                        // it.
                        CommonManager.setTextWithoutLines(timeText, ("剩余" + progressInfo.get("time") + "s"));
                        CommonManager.setTextWithoutLines(progressText, (CommonManager.toIntOrZero(progressInfo.get("progress")) + "%"));
                    }
                    break;
                case MSG_FINISH://下载完毕
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (progressBar != null) {
                        // Fills the bar to its maximum, 100 unless it was changed, and shows that
                        // same value as the percentage.
                        CommonManager.setProgress(progressBar, progressBar.getMax());
                    }
                    CommonManager.setTextWithoutLines(speedText, "0kb/s");
                    CommonManager.setTextWithoutLines(timeText, "剩余NaNs");
                    if (progressBar != null) {
                        CommonManager.setTextWithoutLines(progressText, (progressBar.getMax() + "%"));
                    }
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    // installApk checks the install flag and that the file exists, so a finished
                    // download does not always start the installer.
                    installApk();
                    break;
                case MSG_DISMISS:   //关闭对话框
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    break;
            }
        }
    };

    public Context context;
    public ProgressBar progressBar;
    public TextView speedText, timeText, progressText;
    public Thread downloadThread;
    /**
     * Time of the last MSG_TICK, used to send ticks at most about once a second.
     */
    public long lastUpdateTime;
    public AlertDialog confirmDialog, downloadDialog, pendingDialog;

    public UpdateDialog upgradeDialog;
    public DownloadDialog progressDialog;
    /**
     * These record whether the user pressed update or install, so the dismiss listeners can tell
     * acting from closing the dialog.
     */
    public boolean updateStarted = false, installRequested = false;
    /**
     * Source URLs being downloaded, shared by all controllers; the list is synchronized, but
     * iterating it still needs its own lock, which checkAndStart takes.
     */
    public static List<String> downloadingUrls = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds the options from init and the target file path from checkAndStart; the comments in
     * init show which Bundle key each accessor carries.
     */
    public UserProfile config;

    public UpdateController() {
        // Context used to inflate views, build dialogs and start the installer.
        context = CommonManager.appContext;
        config = new UserProfile();
    }

    /**
     * Each call starts a new thread running downloadTask; handler must already have been set by
     * init.
     */
    public final void startDownload() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    public Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // Registers the URL before connecting so a concurrent checkAndStart sees it; it is
                // removed again after a finish, a cancel or an IOException.
                downloadingUrls.add(config.getUserId());
                handler.sendEmptyMessage(MSG_START);
                URL url = new URL(config.getUserId());
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                //获取文件大小
                double length = conn.getContentLength();
                //创建输入流
                is = conn.getInputStream();

                //下载到本地地址
                fos = new FileOutputStream(config.getName());
                // length is -1 when the server sends no size, and then progress and remaining time
                // stay 0; count is a double so the divisions below use floating point.
                double count = 0;  //已下载字节数
                byte[] buffer = new byte[1024];
                int len;
                long time = System.currentTimeMillis();

                // Loops until the stream ends or the download dialog's cancel button sets the
                // selected flag, which is checked after each chunk is written.
                do {
                    len = is.read(buffer);
                    long timeNow = System.currentTimeMillis();
                    // Progress is computed before this read's bytes are added, so it trails by one
                    // buffer; e.g. 300000 of 1000000 bytes gives 30.
                    int process = length > 0 ? (int) Math.floor(100.0 * count / length) : 0;
                    // Bytes per whole elapsed second, with zero seconds treated as 1 to avoid
                    // dividing by zero; e.g. 300000 bytes after 2500 ms count as 2 s, giving
                    // 150000.
                    int speed = (int) (count / ((timeNow - time) / 1000 == 0 ? 1 : (timeNow - time) / 1000));
                    // A zero speed becomes 1 so the remaining-time division below never divides by
                    // zero.
                    speed = speed == 0 ? 1 : speed;
                    // E.g. 700000 bytes left at 150000 B/s gives ceil(4.67) = 5 s.
                    int timeleft = length > 0 ? (int) Math.ceil((length - count) / (double) speed) : 0;
                    //发出进度消息
                    Map<String, String> progressInfo = new HashMap<String, String>();
                    progressInfo.put("progress", process + "");
                    progressInfo.put("speed", speed + "");
                    progressInfo.put("time", timeleft + "");
                    // One progress message is posted for every 1 KB read.
                    Message msg = handler.obtainMessage(MSG_PROGRESS, progressInfo);
                    handler.sendMessage(msg);
                    if (timeNow - lastUpdateTime > 1000) {
                        lastUpdateTime = timeNow;
                        Message msgTick = handler.obtainMessage(MSG_TICK, progressInfo);
                        handler.sendMessage(msgTick);
                    }

                    // read returns -1 at end of stream; only then is the URL's state saved as
                    // finished and MSG_FINISH sent, so a cancelled download is never marked
                    // complete.
                    if (len <= 0) {
                        saveDownloadState("1");
                        //下载完成发消息给主线程更新界面
                        handler.sendEmptyMessage(MSG_FINISH);
                        break;
                    }
                    count += len;
                    fos.write(buffer, 0, len);
                } while (!config.isSelected());
                downloadingUrls.remove(config.getUserId());
                // Closes the download dialog on both the finished path and the cancelled path.
                handler.sendEmptyMessage(MSG_DISMISS);
                conn.disconnect();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                downloadingUrls.remove(config.getUserId());
                handler.sendEmptyMessage(MSG_DISMISS);
                // The dialog dismissal and the toast are posted to handler so they run on its
                // looper, not on this worker thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        CommonManager.showShortToast("下载失败");
                    }
                });
            } finally {
                // Covers the exception path; close errors are ignored.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException ignored) {
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    /**
     * A handler passed in replaces the current one; otherwise an existing handler is kept, and
     * messageHandler is used only when none is set yet.
     */
    public void init(Handler innerHandler, Bundle params) {
        if (innerHandler != null) {
            handler = innerHandler;
        }
        if (handler == null) {
            handler = messageHandler;
        }
        if (params == null) {
            params = new Bundle();
        }
        // Clears the cancel flag that an earlier cancelled download may have left set.
        config.setSelected(false);
        //是否显示新版本对话框
        config.setTemplatesFlag(params.getBoolean("nDialog", true));
        //是否显示下载对话框
        config.setNeedPersonalSolr(params.getBoolean("dDialog", true));
        config.setKeywordReadOnly(params.getBoolean("iDialog", true));
        //是否强制更新
        config.setAllowSearchLongTime(params.getBoolean("force", false));
        //下载完成后是否安装
        config.setWorkflowFenfa(params.getBoolean("install", true));
        //安装之后退出
        config.setWishPushSwitch(params.getBoolean("exit", false));
        //下载保存到路径
        config.setGroupSort(params.getString("fileRoot"));
        //下载文件名
        config.setFindSort(params.getString("fileName"));
        //下载地址
        config.setUserId(params.getString("fileUrl"));
        //下载标题
        config.setAccount(params.getString("fileTitle"));
        //下载内容
        config.setPassword(params.getString("fileMessage"));

        // A missing file name or title gets a default.
        if (!CommonManager.isNotEmpty(config.getFindSort())) {
            config.setFindSort("update");
        }
        if (!CommonManager.isNotEmpty(config.getAccount())) {
            config.setAccount("文件下载");
        }
        //新版本号
        config.setNickName(params.getString("newVersion"));
    }

    /**
     * Builds the dialog with the stored title and message, inflates the progress layout so the
     * handler has views to update, and starts the download right after showing it.
     */
    public final void showDownloadDialog() {
        Map<String, Object> configDialog = new HashMap<String, Object>();
        configDialog.put("context", context);
        configDialog.put("title", config.getAccount());
        configDialog.put("content", config.getPassword());
        downloadDialog = CommonManager.createAlertDialog(configDialog);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        progressBar = v.findViewById(R.id.update_progressBar);
        speedText = v.findViewById(R.id.update_speed);
        timeText = v.findViewById(R.id.update_time);
        progressText = v.findViewById(R.id.update_progress);
        downloadDialog.setView(v);
        // Forced updates get no cancel button; cancelling sets the selected flag, which ends the
        // download loop after its current chunk.
        if (!config.getAllowSearchLongTime()) {
            downloadDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new Dialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    config.setSelected(true);
                    dialog.dismiss();
                }
            });
        }
        downloadDialog.show();
        startDownload();
    }

    /**
     * 安装对话框
     */
    public void showInstallDialog() {
        // Reset so the dismiss listener treats a close without pressing install as declining.
        installRequested = false;

        String message = "最新的安装包已准备就绪，开始安装体验吧";
        // When the update is forced the ignore button is hidden and the dialog cannot be
        // cancelled, so install is the only way out.
        final Dialog dialog = new NormalDialog.NormalDialogBuilder(context)
                .setMessage(message)
                .setNegativeTextColor(R.color.color_666666)
                .setShowPositive(config.getAllowSearchLongTime() ? false : true)
                .setNegativeButton("安装", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        installRequested = true;
                        // Turns the install flag on so installApk goes ahead even if init was
                        // given install = false.
                        config.setWorkflowFenfa(true);
                        installApk();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).setPositiveButton("忽略",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).create();
        if (dialog != null) {
            dialog.setCancelable(config.getAllowSearchLongTime() ? false : true);
            final DialogInterface.OnDismissListener dismiss = new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!installRequested) {
                        // Declining turns version auto-update off, so later checks skip this
                        // version unless it is forced or the user started the check.
                        UpdateChecker.setVersionUpdateAuto(false);
                    }
                }
            };
            dialog.setOnDismissListener(dismiss);
            dialog.show();
        }
    }


    public final void showUpgradeDialog() {
        // Reset on every showing so the dismiss listener can tell whether update was pressed this
        // time; the dialog is built once and reused after that.
        updateStarted = false;
        if (upgradeDialog == null) {
            upgradeDialog = new UpdateDialog.UpdateDialogBuilder(context)
                    .setTitle("发现新版本")
                    .setForceUpdate(config.getAllowSearchLongTime())
                    .setMessage(config.getPassword())
                    .setVersion("V" + config.getNickName())
                    .setPositiveButton("立即更新", new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int witch) {
                            UpdateChecker.setVersionUpdateAuto(true);
                            // Must be set before dismiss, because dismissing runs the listener
                            // that would otherwise turn auto-update off.
                            updateStarted = true;

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            startDownload();

                            // Created after startDownload, but MSG_START is handled only after
                            // this click returns when handler shares this click's looper; the
                            // dialog is attached to the current activity.
                            progressDialog = new DownloadDialog.Builder(YqtApplication.currentActivity)
                                    .setTitle("正在更新")
                                    .create();
                            progressDialog.show();
                            progressDialog.setProgress(0);
                        }
                    }).build();
            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!updateStarted) {
                        UpdateChecker.setVersionUpdateAuto(false);
                    }
                }
            };
            upgradeDialog.setOnDismissListener(dismissListener);
            upgradeDialog.show();
        } else {
            upgradeDialog.show();
        }
    }

    public void checkAndStart() {
        // Cache root plus serverTag, "_v", the new version and ".apk"; e.g. version "3.2" gives
        // <cache root><serverTag>_v3.2.apk, so each version gets its own file.
        String updateName = CommonManager.getCacheRootDir() + AppConstants.serverTag + "_v" + config.getNickName() + ".apk";
        config.setName(updateName);

        File file = new File(config.getName());
        Boolean updateStatus = false;
        // When the same URL is already in downloadingUrls, nothing is shown or started.
        synchronized (downloadingUrls) {
            if (CommonManager.isListNotEmpty(downloadingUrls)) {
                for (int i = 0; i < downloadingUrls.size(); i++) {
                    String updateUrl = downloadingUrls.get(i);
                    if (CommonManager.isEqualNonEmpty(updateUrl, config.getUserId())) {
                        updateStatus = true;
                        break;
                    }
                }
            }
        }
        if (!updateStatus) {
            if (CommonManager.isNotEmpty(config.getUserId())) {
                // A download marked finished whose file still exists goes to the install prompt;
                // otherwise the nDialog and dDialog options choose the upgrade dialog, the
                // download dialog or a silent download.
                if (CommonManager.isEqualNonEmpty(readDownloadState(), "1") && file.exists()) {
                    showInstallDialog();
                } else if (config.getTemplatesFlag()) {
                    showUpgradeDialog();
                } else if (config.getNeedPersonalSolr()) {
                    showDownloadDialog();
                } else {
                    startDownload();
                }
            } else {
                CommonManager.showShortToast("下载路径为空");
            }
        }

    }

    public void installApk() {
        // Does nothing while the install flag is off, and a missing file only shows a toast.
        if (config.getWorkflowFenfa()) {
            File file = new File(config.getName());
            if (!file.exists()) {
                ToastUtils.showText("文件不存在");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri photoFileUri = FileProvider.getUriForFile(context, "com.xd.publicopinion.yqt.yqtprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(photoFileUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // NEW_TASK allows the installer to start when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // With the exit option on, all activities are closed after the installer is started.
            if (config.getWishPushSwitch()) {
                CommonManager.finishAllActivities();
            }
        }
    }


    /**
     * Builds the same install intent as installApk, but without checking the file or starting it.
     */
    public final Intent buildInstallIntent(File apkFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri photoFileUri = FileProvider.getUriForFile(context, "com.xd.publicopinion.yqt.yqtprovider", apkFile);
            intent.setDataAndType(photoFileUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public final String readDownloadState() {
        // Keyed by source URL plus "-download" in the HTTP preference store; "1" means a complete
        // file was written, and the default is "0".
        return CommonManager.getPrefString(CommonManager.httpPrefName, config.getUserId() + "-download", "0");
    }

    public final void saveDownloadState(String value) {
        CommonManager.putStringPref(CommonManager.httpPrefName, config.getUserId() + "-download", value);
    }
}
