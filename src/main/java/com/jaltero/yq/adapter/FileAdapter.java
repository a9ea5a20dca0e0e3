/*
 * Lists files with a type icon, a name, a size and one action button. The button reads 查看 once the
 * file has been downloaded and 下载 before that. A download shows a horizontal progress dialog and
 * saves the file under the public Download directory through FileDownloader. It reports back
 * through DownloadListener2, which updates the dialog; on success it marks the entry downloaded
 * with its local path and refreshes the list on the UI thread. Opening a type 0 file starts
 * LocalPicActivity with the entry's URL, and other types go to an external viewer through a
 * FileProvider URI.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.FileInfo;
import com.jaltero.yq.activity.LocalPicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.adapter.BaseListAdapter;

import app.util.Logger2;

import app.database.FileDownloader;

public class FileAdapter extends BaseListAdapter<FileInfo> {
    public Activity activity;
    /**
     * Holds the dialog of the most recent download. DownloadListener2 reads this field at every
     * callback, so it always acts on whichever dialog was created last.
     */
    public ProgressDialog progressDialog;

    public FileAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileAdapter.Holder holder;
        // A recycled view brings its Holder in the tag; otherwise a row is inflated with no parent
        // and gets a new Holder.
        if(convertView != null) {
            holder = (FileAdapter.Holder)convertView.getTag();
        }else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_work_files,null);
            holder = new FileAdapter.Holder(convertView);
            convertView.setTag(holder);
        }
        holder.bind(holder, position);

        return convertView;
    }

    public final class Holder {
        @BindView(com.xd.publicopinion.yqt.R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.tvFileName)
        public TextView tvFileName;
        @BindView(com.xd.publicopinion.yqt.R.id.tvFileSize)
        public TextView tvFileSize;
        @BindView(R.id.tvFileView)
        public TextView tvFileView;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(FileAdapter.Holder holder, int position){
            holder.bindData(position);
        }

        public final void bindData(int position) {
            // There is no empty check here, so position must index an existing entry or get
            // throws.
            FileInfo info = getList().get(position);
            // Types 0 to 3 select the jpg, word, excel and pdf backgrounds. Any other type sets
            // nothing, so a recycled row keeps its previous icon.
            if (info.getType() == 0) {
                ivImg.setBackgroundResource(R.drawable.bg_jpg);
            } else if (info.getType() == 1) {
                ivImg.setBackgroundResource(R.drawable.bg_word);
            } else if (info.getType() == 2) {
                ivImg.setBackgroundResource(R.drawable.bg_excel);
            } else if (info.getType() == 3) {
                ivImg.setBackgroundResource(R.drawable.bg_pdf);
            }
            tvFileName.setText(info.getFileName());
            // The size is written when non-empty and cleared otherwise.
            if (CommonManager.isNotEmpty(info.getFileSize())) {
                tvFileSize.setText(info.getFileSize());
            } else {
                tvFileSize.setText("");
            }

            // The label follows the download flag, so after a successful download and refresh the
            // row shows 查看.
            if (info.isDownload()) {
                tvFileView.setText("查看");
            } else {
                tvFileView.setText("下载");
            }

            // info.isDownload() is read at click time, so the same button opens the file once the
            // success task has set the flag.
            tvFileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "查看" opens the downloaded file, "下载" downloads it first
                    if (info.isDownload()) {
                        openFile(info);
                    } else {
                        download(position, info);
                    }
                }
            });
        }
    }

    public final void download(int position, FileInfo info) {
        // A new dialog replaces the field's previous value. It is shown before the transfer starts
        // and is made non-cancelable, so it stays until a callback dismisses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("");
        progressDialog.setMessage("文件下载中...");
        progressDialog.setProgress(0);
        // Progress runs from 0 to 100. onDownloading passes its value straight to setProgress, so
        // the values it receives are read on that scale.
        progressDialog.setMax(100);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Files are saved under the shared Download directory, named after the entry's file name.
        String saveDir = Environment.getExternalStoragePublicDirectory(
                "/Download").getAbsolutePath();
        // The listener keeps this adapter, the entry and the position, so its callbacks can reach
        // the dialog, the Activity and the list.
        FileDownloader.getInstance().download(info.getUrl(), saveDir, info.getFileName(), new DownloadListener2(this, info, position));
    }

    public final void openFile(FileInfo info) {
        // Type 0 opens in LocalPicActivity, and the bundle carries the entry's URL under filePath
        // rather than its local location.
        if (info.getType() == 0) {
            new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putString("filePath",info.getUrl());

            // CommonManager.startActivityWithParams receives the context, the target class, the
            // bundle and the enter animation in one map.
            Map<String, Object> map = new HashMap<>();
            map.put("context", activity);
            map.put("activityClass", LocalPicActivity.class);
            map.put("intentBundle", bundle);
            map.put("animIn", R.anim.push_left_in);
            CommonManager.startActivityWithParams(map);
        } else {
            // Type 2 gives the Excel type and any other type gives Word, then type 3 overrides to
            // PDF. For example, type 1 ends as application/msword and type 3 as application/pdf.
            String type = "";
            if (info.getType() == 2) {
                type =  "application/vnd.ms-excel";
            } else {
                type =  "application/msword";
            }

            if (info.getType() == 3) {
                type = "application/pdf";
            }
            Logger2.log("file", " 打开文件地址 " + info.getFileLocation());
            // Uses the local path stored by the success task, not the download URL.
            File file = new File(info.getFileLocation());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The file is exposed as a content URI under this FileProvider authority. The
            // read-permission flag lets the receiving app open it.
            Uri uri = FileProvider.getUriForFile(activity, "com.xd.publicopinion.yqt.yqtprovider", file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, type);
            // If no installed app handles the type, a toast is shown instead of letting the
            // exception escape.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                CommonManager.showShortToast("当前设备没有可以打开文档的应用。 ");
                e.printStackTrace();
            }
        }
    }

    public static Activity getActivity(FileAdapter adapter) {
        return adapter.activity;
    }

    public static ProgressDialog getProgressDialog(FileAdapter adapter) {
        return adapter.progressDialog;
    }

    /**
     * Receives FileDownloader progress and outcome for one entry. It drives the adapter's current
     * dialog and sends every list and toast update to the UI thread.
     */
    public static class DownloadListener2 implements FileDownloader.DownloadListener2 {

        public final FileAdapter adapter;
        public final FileInfo info;
        public final int position;


        public DownloadListener2(FileAdapter adapter, FileInfo info, int position) {
            this.adapter = adapter;
            this.info = info;
            this.position = position;
        }


        @Override
        public void onDownloading(int progress) {
            // Reads the adapter's current dialog, which download set before starting the transfer.
            FileAdapter.getProgressDialog(adapter).setProgress(progress);
        }


        @Override
        public void onDownloadSuccess(File file) {
            // The dialog is dismissed only if it exists and is still showing, and this happens
            // before the work is posted to the UI thread.
            if (FileAdapter.getProgressDialog(adapter) != null && FileAdapter.getProgressDialog(adapter).isShowing()) {
                FileAdapter.getProgressDialog(adapter).dismiss();
            }
            final String path = file.getAbsolutePath();
            // The toast, the entry update and notifyDataSetChanged are posted with runOnUiThread
            // because they touch views.
            FileAdapter.getActivity(adapter).runOnUiThread(new DownloadSuccessTask(this, path));
        }


        @Override
        public void onDownloadFailed(Exception e) {
            if (FileAdapter.getProgressDialog(adapter) != null && FileAdapter.getProgressDialog(adapter).isShowing()) {
                FileAdapter.getProgressDialog(adapter).dismiss();
            }

            // Only a retry toast is posted; the entry stays undownloaded, so its button still
            // reads 下载.
            FileAdapter.getActivity(adapter).runOnUiThread(new DownloadFailedTask(this));
        }

        public static class DownloadSuccessTask implements Runnable {

            public final String path;
            public final DownloadListener2 listener;

            public DownloadSuccessTask(DownloadListener2 listener, String path) {
                this.listener = listener;
                this.path = path;
            }

            @Override
            public void run() {
                Logger2.log("file", "下载文件地址 " + path);
                CommonManager.showShortToast("已下载到 " + path);

                // Setting the flag and the local path makes the next bind show 查看 and send taps to
                // openFile.
                listener.info.setDownload(true);
                listener.info.setFileLocation(path);
                // The entry is written back at its current position in the list, if it is still present.
                int index = listener.adapter.getList().indexOf(listener.info);
                if (index >= 0) {
                    listener.adapter.getList().set(index, listener.info);
                }
                // The refresh rebinds the visible rows, so the new label appears.
                listener.adapter.notifyDataSetChanged();
            }
        }

        public static class DownloadFailedTask implements Runnable {

            public final DownloadListener2 listener;

            public DownloadFailedTask(DownloadListener2 listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                CommonManager.showShortToast("下载失败，请重试 ");
            }
        }
    }
}
