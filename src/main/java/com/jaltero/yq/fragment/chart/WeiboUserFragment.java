/*
 * Shows one blogger's profile in a centred, dimmed, frameless dialog: avatar, name, description
 * and one line of friend, fan and post counts. The Blogger comes from the "blogger" argument.
 * onCreateView only inflates the layout; onResume then finds the views, reads the argument, sizes
 * the window and fills the views, so this work is repeated on every resume.
 */
package com.jaltero.yq.fragment.chart;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.pojo.Blogger;
import com.jaltero.widget.RoundedImageView;

public class WeiboUserFragment extends DialogFragment {
    private View parent;
    private RoundedImageView author_logo;
    private TextView         author_name;
    private TextView         author_relate;
    private TextView         author_info;
    private Blogger          blogger;

    /**
     * Copies args into a fresh Bundle; the caller must put a Serializable Blogger under "blogger".
     */
    public static WeiboUserFragment init(Bundle args) {
        WeiboUserFragment fragment = new WeiboUserFragment();
        Bundle            bundle   = new Bundle();
        bundle.putAll(args);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        // Avatars are cached in memory and on disk, show the default logo drawable when the URL is
        // empty or loading fails, and decode as RGB_565, which uses fewer bytes per pixel than
        // ARGB_8888.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageForEmptyUri(R.drawable.ic_weibo_logo_default)
                .showImageOnFail(R.drawable.ic_weibo_logo_default)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        author_name.setText(blogger.getAuthor());
        ImageLoader.getInstance().displayImage(blogger.getProfileImageUrl(), author_logo, options);
        author_info.setText(blogger.getDescription());
        // Counts are joined with fixed labels, with three spaces between each pair.
        String relate = "关注 " + blogger.getFriendsCount() + "   " + "粉丝 "
                + blogger.getFansNumber() + "   " + "微博 " + blogger.getWeiboNums();
        author_relate.setText(relate);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with this theme removes the standard dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_popup_dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        author_logo = (RoundedImageView) parent.findViewById(R.id.author_logo);
        author_name = (TextView) parent.findViewById(R.id.author_name);
        author_relate = (TextView) parent.findViewById(R.id.author_relate);
        author_info = (TextView) parent.findViewById(R.id.author_info);

        Bundle bundle = getArguments();
        blogger = (Blogger) bundle.getSerializable("blogger");

        // The dialog window exists by onResume, so dimming behind it, centring it and sizing it to
        // its content are done here.
        Window           window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.5f;
        window.setGravity(Gravity.CENTER);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = inflater.inflate(R.layout.fragment_weibo_user, container, false);
        return parent;
    }
}
