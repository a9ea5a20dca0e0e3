/*
 * Shows one image in a zoomable PhotoView, loaded through Universal Image Loader from the
 * "filePath" extra, with a button that closes the screen. initContent reads filePath, so
 * getIntentData must have filled it before onCreate calls initContent.
 */
package com.jaltero.yq.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class LocalPicActivity extends BaseActivity {
    private String filePath;

    @BindView(R.id.image)
    public PhotoView image;

    @BindView(R.id.btnClose)
    public TextView btnClose;

    private void initContent() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // With an empty path, no image is loaded and no tap listener is set; only the close button
        // works.
        if (CommonManager.isNotEmpty(filePath)) {
            // RGB_565 uses 2 bytes per pixel instead of 4; the same placeholder is shown while
            // loading, for an empty URI and on failure.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .showImageOnLoading(R.drawable.default_content_img)
                    .showImageForEmptyUri(R.drawable.default_content_img)
                    .showImageOnFail(R.drawable.default_content_img)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageLoader.getInstance().displayImage(filePath, image, options);
            image.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View arg0, float x, float y) {
                    // A tap resets the zoom to 1x.
                    image.setScale(1f);
                }
            });
        }
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        filePath = intentBundle.getString("filePath");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_pic);
        // Binding must follow setContentView so the views exist.
        ButterKnife.bind(this);
        initContent();

    }
}
