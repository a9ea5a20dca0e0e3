// Stand-in for handmark PullToRefresh PullToRefreshBase.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.frakbot.jumpingbeans.JumpingBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a refreshable view with a header (and, in PULL_FROM_END mode, a footer) that a pull past
 * its height turns into a refresh, calling the OnRefreshListener.
 * smoothScrollTo()/smoothScrollBack() are this app's additions that show and hide the refreshing
 * header.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * The library's Mode also has MANUAL_REFRESH_ONLY, which this stub lacks.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private boolean mRefreshing;
    private boolean mBeingDragged;
    private boolean mPullingFromStart;
    private float mInitialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This stub uses a fixed 60 dp trigger, while the library switches to release-to-refresh
        // once the pull passes the header's own measured size.
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new LoadingLayout(context);
        mFooter = new LoadingLayout(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first row at the top. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its last row at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        // This covers only the header, while the library's no-argument form covers both header and
        // footer. The library also leaves out any layout the current mode does not show, which
        // this stub never checks.
        return getLoadingLayoutProxy(true, false);
    }

    /** Texts of the header (start), the footer (end) or both at once. */
    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        List<LoadingLayout> layouts = new ArrayList<>();
        if (includeStart) {
            layouts.add(mHeader);
        }
        if (includeEnd) {
            layouts.add(mFooter);
        }
        return new LoadingLayoutProxy(layouts);
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows the refreshing header and calls the listener. */
    public final void setRefreshing() {
        if (mRefreshing) {
            return;
        }
        mPullingFromStart = mMode != Mode.PULL_FROM_END;
        startRefreshing();
    }

    /** doScroll only picks whether the header scrolls in; here it is always shown. */
    public final void setRefreshing(boolean doScroll) {
        setRefreshing();
    }

    /** Ends the refresh; the header goes away. */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeader.setRefreshing(false);
        mFooter.setRefreshing(false);
        // This hides the header at once and resets even when no refresh is running. The library
        // only resets while refreshing, and it scrolls the header away smoothly.
        setHeight(mHeader, 0);
        setHeight(mFooter, 0);
    }

    /** Shows the header at its refreshing height. */
    public final void smoothScrollTo() {
        mHeader.setRefreshing(true);
        setHeight(mHeader, mTriggerHeight);
    }

    /** Hides the header again. */
    public final void smoothScrollBack() {
        if (!mRefreshing) {
            mHeader.setRefreshing(false);
            setHeight(mHeader, 0);
        }
    }

    private void startRefreshing() {
        mRefreshing = true;
        LoadingLayout layout = mPullingFromStart ? mHeader : mFooter;
        layout.setRefreshing(true);
        setHeight(layout, mTriggerHeight);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        }
    }

    private static void setHeight(View view, int height) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                if (dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                    mBeingDragged = true;
                    mPullingFromStart = true;
                } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                    mBeingDragged = true;
                    mPullingFromStart = false;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mBeingDragged) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mMode != Mode.DISABLED && !mRefreshing;
        }
        LoadingLayout layout = mPullingFromStart ? mHeader : mFooter;
        // Halving the finger distance matches the library's friction of 2, but here the pull
        // resizes the header or footer, while the library scrolls the whole layout by that amount.
        int pulled = (int) Math.abs(ev.getY() - mInitialY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeight(layout, pulled);
                layout.setReleaseToRefresh(pulled >= mTriggerHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                if (pulled >= mTriggerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefreshing();
                } else {
                    setHeight(layout, 0);
                }
                return true;
            default:
                return true;
        }
    }

    /** The pull header: a spinner and a label whose dots jump while refreshing. */
    static final class LoadingLayout extends LinearLayout implements ILoadingLayout {
        private final ProgressBar progress;
        private final TextView label;
        private final TextView lastUpdated;
        private final JumpingBeans jumpingBeans;
        private CharSequence pullLabel = "下拉刷新";
        private CharSequence refreshingLabel = "正在刷新";
        private CharSequence releaseLabel = "松开刷新";

        LoadingLayout(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progress.setVisibility(GONE);
            addView(progress);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setGravity(Gravity.CENTER);
            label = new TextView(context);
            label.setText(pullLabel);
            lastUpdated = new TextView(context);
            lastUpdated.setVisibility(GONE);
            texts.addView(label);
            texts.addView(lastUpdated);
            addView(texts);
            jumpingBeans = JumpingBeans.with(label).appendJumpingDots().build();
        }

        void setRefreshing(boolean refreshing) {
            progress.setVisibility(refreshing ? VISIBLE : GONE);
            setLabel(refreshing ? refreshingLabel : pullLabel);
        }

        void setReleaseToRefresh(boolean release) {
            setLabel(release ? releaseLabel : pullLabel);
        }

        private void setLabel(CharSequence text) {
            // the dots keep jumping after the words change
            CharSequence current = label.getText();
            int dots = current.length() >= 3 && current.toString().endsWith("...") ? 3 : 0;
            if (!current.subSequence(0, current.length() - dots).toString().equals(text.toString())) {
                android.text.SpannableStringBuilder b = new android.text.SpannableStringBuilder(current);
                b.replace(0, current.length() - dots, text);
                label.setText(b);
            }
        }

        @Override
        public void setLastUpdatedLabel(CharSequence text) {
            lastUpdated.setText(text);
            lastUpdated.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }

        @Override
        public void setPullLabel(CharSequence label) {
            pullLabel = label;
            if (progress.getVisibility() != VISIBLE) {
                setLabel(label);
            }
        }

        @Override
        public void setRefreshingLabel(CharSequence label) {
            refreshingLabel = label;
            if (progress.getVisibility() == VISIBLE) {
                setLabel(label);
            }
        }

        @Override
        public void setReleaseLabel(CharSequence label) {
            releaseLabel = label;
        }

        @Override
        public JumpingBeans getJumpingBeans() {
            return jumpingBeans;
        }
    }

    /** Passes label changes on to several loading layouts. */
    static final class LoadingLayoutProxy implements ILoadingLayout {
        private final List<LoadingLayout> layouts;

        LoadingLayoutProxy(List<LoadingLayout> layouts) {
            this.layouts = layouts;
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                layout.setLastUpdatedLabel(label);
            }
        }

        @Override
        public void setPullLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                layout.setPullLabel(label);
            }
        }

        @Override
        public void setRefreshingLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                layout.setRefreshingLabel(label);
            }
        }

        @Override
        public void setReleaseLabel(CharSequence label) {
            for (LoadingLayout layout : layouts) {
                layout.setReleaseLabel(label);
            }
        }

        @Override
        public JumpingBeans getJumpingBeans() {
            return layouts.isEmpty() ? null : layouts.get(0).getJumpingBeans();
        }
    }
}
