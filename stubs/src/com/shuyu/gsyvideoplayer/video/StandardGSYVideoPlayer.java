// Stand-in for GSYVideoPlayer StandardGSYVideoPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A view that inflates getLayoutId(), plays setUp's url with MediaPlayer on a TextureView, keeps
 * the play state (mCurrentState), toggles play/pause on taps, follows the progress SeekBar and
 * reports errors to the VideoAllCallBack.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected SeekBar mProgressBar;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    private GestureDetector mGestureDetector;
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mCurrentState == CURRENT_STATE_PLAYING && mProgressBar != null) {
                int duration = mPlayer.getDuration();
                if (duration > 0) {
                    mProgressBar.setProgress(mPlayer.getCurrentPosition() * 100 / duration);
                }
                postDelayed(this, 500);
            }
        }
    };

    /**
     * fullFlag is ignored here; in the library it marks a player built for full screen.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's controls; 0 for none. */
    public int getLayoutId() {
        // Returns 0, so this player inflates no controls of its own, whereas the library's player
        // returns its standard control layout.
        return 0;
    }

    protected void init(Context context) {
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 != null) {
                    touchSurfaceMoveFullLogic(Math.abs(e2.getX() - e1.getX()), Math.abs(e2.getY() - e1.getY()));
                }
                return true;
            }
        });
    }

    /**
     * cacheWithPlay is ignored here, and nothing is prepared until startPlayLogic; the library
     * uses that flag to cache the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Prepares the url and starts playing when ready. */
    public void startPlayLogic() {
        releasePlayer();
        mCurrentState = CURRENT_STATE_PREPAREING;
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        GSYVideoManager.register(player);
        try {
            player.setDataSource(mUrl);
            player.setLooping(mLooping);
            if (mSurface != null) {
                player.setSurface(mSurface);
            }
            player.setOnPreparedListener(mp -> {
                mp.start();
                mCurrentState = CURRENT_STATE_PLAYING;
                changeUiToPlayingShow();
                post(mProgressTask);
            });
            player.setOnCompletionListener(mp -> {
                if (!mLooping) {
                    mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                playError();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    private void playError() {
        mCurrentState = CURRENT_STATE_ERROR;
        releasePlayer();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    private void releasePlayer() {
        removeCallbacks(mProgressTask);
        if (mPlayer != null) {
            GSYVideoManager.unregister(mPlayer);
            mPlayer.release();
            mPlayer = null;
        }
    }

    /** Play when stopped, pause when playing, resume when paused. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mPlayer != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayer.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mPlayer != null && mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayer.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            post(mProgressTask);
        }
    }

    /** Called once playback has started. */
    protected void changeUiToPlayingShow() {
    }

    protected void onClickUiToggle(MotionEvent e) {
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    /** Decides what a drag changes; subclasses may clear the flags. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Only the drag direction decides here and brightness is never chosen, and no drag then
        // seeks or changes volume, unlike the library, which also weighs a threshold and the
        // screen half the drag began in.
        mChangePosition = absDeltaX >= absDeltaY;
        mChangeVolume = !mChangePosition;
        mBrightness = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            mPlayer.seekTo(seekBar.getProgress() * mPlayer.getDuration() / 100);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mSurface = new Surface(surface);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
