// Stand-in for XPopup 2.x ConfirmPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A centred dialog with title, content and cancel/confirm buttons that call their listeners and
 * close it.
 */
public class ConfirmPopupView extends CenterPopupView {
    private TextView titleTextView;
    private TextView contentTextView;
    private TextView cancelTextView;
    private TextView confirmTextView;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean hideCancel) {
        this.isHideCancel = hideCancel;
        return this;
    }

    /** Created with the popup, so it exists from the onCreated callback on. */
    public TextView getConfirmTextView() {
        return confirmTextView;
    }

    @Override
    protected View createImplView(ViewGroup container) {
        Context c = getContext();
        float d = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * d);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, (int) (8 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * d);
        root.setBackground(bg);
        titleTextView = new TextView(c);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setGravity(Gravity.CENTER);
        contentTextView = new TextView(c);
        contentTextView.setTextSize(15);
        contentTextView.setTextColor(0xFF444444);
        contentTextView.setPadding(0, (int) (10 * d), 0, (int) (16 * d));
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        cancelTextView = new TextView(c);
        confirmTextView = new TextView(c);
        for (TextView button : new TextView[]{cancelTextView, confirmTextView}) {
            button.setTextSize(15);
            button.setPadding(pad, (int) (10 * d), pad / 2, (int) (10 * d));
            buttons.addView(button);
        }
        cancelTextView.setTextColor(0xFF666666);
        confirmTextView.setTextColor(0xFF2196F3);
        root.addView(titleTextView);
        root.addView(contentTextView);
        root.addView(buttons);
        return root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTextView.setText(title);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        contentTextView.setText(content);
        contentTextView.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        cancelTextView.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        confirmTextView.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        cancelTextView.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancelTextView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        confirmTextView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }
}
