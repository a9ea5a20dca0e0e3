package com.jaltero.yq.adapter;

import com.jaltero.pojo.FileInfo;

import java.io.File;

import app.database.FileDownloader;

/**
 * Receives FileDownloader callbacks for one file. It keeps the adapter, the file info and its list
 * position until the download ends.
 */
public class FileAdapter$DownloadListener2 implements FileDownloader.DownloadListener2 {

    public final FileAdapter adapter;
    public final FileInfo info;
    public final int position;


    public FileAdapter$DownloadListener2(FileAdapter adapter, FileInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }


    @Override
    public void onDownloading(int progress) {
        // This relies on download() having created the dialog. progress is expected to fall within
        // the dialog's max of 100.
        FileAdapter.getProgressDialog(adapter).setProgress(progress);
    }


    @Override
    public void onDownloadSuccess(File file) {
        // Checking for null and isShowing makes this a no-op when no dialog exists or it is
        // already closed.
        if (FileAdapter.getProgressDialog(adapter) != null && FileAdapter.getProgressDialog(adapter).isShowing()) {
            FileAdapter.getProgressDialog(adapter).dismiss();
        }
        final String path = file.getAbsolutePath();
        // Changing the adapter's list and calling notifyDataSetChanged must happen on the UI
        // thread, so the update is posted there.
        FileAdapter.getActivity(adapter).runOnUiThread(new FileAdapter$DownloadListener2$DownloadSuccessTask(this, path));
    }


    @Override
    public void onDownloadFailed(Exception e) {
        if (FileAdapter.getProgressDialog(adapter) != null && FileAdapter.getProgressDialog(adapter).isShowing()) {
            FileAdapter.getProgressDialog(adapter).dismiss();
        }

        FileAdapter.getActivity(adapter).runOnUiThread(new FileAdapter$DownloadListener2$DownloadFailedTask(this));
    }

}
