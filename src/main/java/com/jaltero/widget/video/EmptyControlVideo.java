/*
 * Video player view built on the GSY standard player with its own layout, a cover image and a
 * pause indicator. init binds the progress bar, status and cover views that the other overrides
 * use. A tap toggles play and pause, the indicator shows only while paused, and the cover fades
 * out once the playing UI appears. Touch gestures for seeking, volume and brightness are turned
 * off.
 */
package com.jaltero.widget.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xd.publicopinion.R;

import com.bumptech.glide.Glide;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public ImageView statusView;
    public ImageView thumbView;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * Loads the cover into thumbView with a placeholder; an empty or null URL leaves the current
     * cover as it is.
     */
    public void loadCover(Activity context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).placeholder(R.drawable.default_content_img).into(thumbView);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();

        // Fades the cover out over 300 ms and removes it from layout once the fade ends.
        thumbView.animate()
                .alpha(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        thumbView.setVisibility(GONE);
                    }
                });
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Replaces the base player's progress bar with this layout's bar and registers the player
        // as its listener, so seek events reach it.
        mProgressBar = (SeekBar) findViewById(com.xd.publicopinion.yqt.R.id.progress);
        statusView = (ImageView) findViewById(R.id.ivStatus);
        thumbView = (ImageView) findViewById(R.id.ivThumb);
        mProgressBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        // Each tap also toggles playback, so the state checked below is the one after the toggle.
        clickStartIcon();
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            statusView.setVisibility(VISIBLE);
        } else {
            statusView.setVisibility(GONE);
        }
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        super.touchDoubleUp(e);
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            statusView.setVisibility(VISIBLE);
        } else {
            statusView.setVisibility(GONE);
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        statusView.setVisibility(VISIBLE);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        statusView.setVisibility(GONE);
    }

    public void setProgressVisible(boolean visible) {
        LinearLayout layBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        if (visible) {
            layBottom.setVisibility(VISIBLE);
        } else {
            layBottom.setVisibility(GONE);
        }
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Runs the base logic, then clears the flags it may have set, so a drag never seeks or
        // changes volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }
}
