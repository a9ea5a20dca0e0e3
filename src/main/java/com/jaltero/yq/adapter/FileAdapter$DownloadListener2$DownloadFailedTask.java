package com.jaltero.yq.adapter;

import com.jaltero.manager.CommonManager;

/**
 * Posted to the UI thread when a download fails. It only shows a retry toast; the file info is
 * left unchanged.
 */
public class FileAdapter$DownloadListener2$DownloadFailedTask implements Runnable {

    public final FileAdapter$DownloadListener2 listener;

    public FileAdapter$DownloadListener2$DownloadFailedTask(FileAdapter$DownloadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommonManager.showShortToast("下载失败，请重试 ");
    }
}
