/*
 * Overlay that switches between a spinner, an empty message, a tap-to-retry error message and its
 * own XML children as content. The three state views are created in code and added first;
 * showState makes at most one of them visible, shows the other children only when no state is
 * shown, and hides the whole StateView when there is neither a state nor content.
 */
package com.jaltero.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态切换：加载中 / 空数据 / 出错（点击重试）/ 内容
 * 布局里写在内容上层，showContent() 时隐藏自己（有子布局时显示子布局）
 */
public class StateView extends FrameLayout {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private final ProgressBar loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private OnRetryClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new ProgressBar(context);
        emptyView = createText(context, "暂无数据");
        errorView = createText(context, "加载失败，点击重试");
        errorView.setOnClickListener(v -> {
            if (onRetryClickListener != null) {
                // Loading is shown before the callback so the callback can switch straight to
                // another state without being overwritten; with no listener a tap does nothing.
                showLoading();
                onRetryClickListener.onRetryClick();
            }
        });
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // No XML children exist yet at this point, so this hides the StateView itself.
        showState(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs again once the XML children are attached, now showing them as content.
        showState(null);
    }

    private static TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(14);
        // Created hidden; only showState makes a state view visible.
        textView.setVisibility(GONE);
        return textView;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void showLoading() {
        showState(loadingView);
    }

    public void showEmpty() {
        showState(emptyView);
    }

    public void showError() {
        showState(errorView);
    }

    public void showContent() {
        showState(null);
    }

    private void showState(View state) {
        boolean hasContent = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // State views are told apart by identity; every other child counts as content.
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            if (isState) {
                child.setVisibility(child == state ? VISIBLE : GONE);
            } else {
                hasContent = true;
                child.setVisibility(state == null ? VISIBLE : GONE);
            }
        }
        // Example: with no XML children, showContent leaves the StateView GONE.
        setVisibility(state != null || hasContent ? VISIBLE : GONE);
    }
}
