/*
 * Shows a download screen with a header titled for the client download, the app name and an
 * optional promotional image. The name comes from the session template name when it is non-empty,
 * otherwise from the app constant. The image is hidden unless the session's
 * display-download-special value converts to a nonzero int.
 */
package com.jaltero.yq.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import app.config.AppConstants;

import app.database.DownloadCenterPrefs;
import app.database.UserSession;

public class DownloadAppActivity extends SwipeBackActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initHeader, setHeader and initContent run, since
        // initContent looks up its views with findViewById.
        setContentView(R.layout.activity_download_app);
        initHeader();
        setHeader();
        initContent();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "下载客户端");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    private void initContent() {
        TextView tvAppName = (TextView) findViewById(R.id.app_name);
        if (CommonManager.isNotEmpty(UserSession.getTempletAppName())) {
            tvAppName.setText(UserSession.getTempletAppName());
        } else {
            tvAppName.setText(AppConstants.appName);
        }
        ImageView ivImage = (ImageView) findViewById(R.id.image);
        int downloadSpecial = CommonManager.toIntOrZero(UserSession.getDisplayDownloadSpecial());
        String url = UserSession.getWapDownloadImg();
        String ivLogo = DownloadCenterPrefs.getDownloadCenterImage();
        // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888. The image is cached
        // in memory and on disk, so reopening the screen can avoid a refetch.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        if (downloadSpecial == 0) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            // The session download-image URL wins; the download-center image is used only when
            // that URL is empty.
            if (CommonManager.isNotEmpty(url)) {
                ImageLoader.getInstance().displayImage(url, ivImage, options);
            } else {
                ImageLoader.getInstance().displayImage(ivLogo, ivImage, options);
            }
        }
    }

}
