package com.jaltero.yq.adapter;

import com.jaltero.manager.CommonManager;

import app.util.Logger2;

/**
 * Posted to the UI thread after a successful download. It marks the file as downloaded and stores
 * its path, so the row label switches on refresh.
 */
public class FileAdapter$DownloadListener2$DownloadSuccessTask implements Runnable {

    public final String path;
    public final FileAdapter$DownloadListener2 listener;

    public FileAdapter$DownloadListener2$DownloadSuccessTask(FileAdapter$DownloadListener2 listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        Logger2.log("file", "下载文件地址 " + path);
        CommonManager.showShortToast("已下载到 " + path);

        listener.info.setDownload(true);
        listener.info.setFileLocation(path);
        // The entry is written back at its current position in the list, if it is still present.
        int index = listener.adapter.getList().indexOf(listener.info);
        if (index >= 0) {
            listener.adapter.getList().set(index, listener.info);
        }
        listener.adapter.notifyDataSetChanged();
    }
}
