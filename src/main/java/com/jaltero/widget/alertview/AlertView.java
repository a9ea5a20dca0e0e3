/*
 * Builds a Dialog in code. An optional title and message come first, then the destructive and
 * other options, all in one rounded white group with thin dividers between rows. An optional
 * cancel row follows. In ActionSheet style the cancel row is its own card below the group and the
 * window is pinned to the bottom. In Alert style the cancel row joins the group and the window is
 * centered. Each clickable row dismisses the dialog; option rows first report their position to
 * OnSelectListener.
 */
package com.jaltero.widget.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 仿 iOS 的提示框：ActionSheet 从底部弹出（选项列表 + 单独的取消按钮），Alert 居中显示
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    /**
     * Marks rows that report no position: the title, the message and the cancel row.
     */
    private static final int CANCELPOSITION = -1;

    private final Context context;
    private final Dialog dialog;
    private final OnSelectListener onSelectListener;

    /**
     * @param cancelColor      取消按钮文字颜色（资源 id）
     * @param destructiveColor 标题 / 提示文字与分隔线颜色（资源 id）
     * @param othersColor      选项文字颜色（资源 id）
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, int cancelColor, int destructiveColor, int othersColor, OnSelectListener onSelectListener) {
        this.context = context;
        this.onSelectListener = onSelectListener;
        // FEATURE_NO_TITLE has to be requested before setContentView, which is called further
        // down.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int margin = dp(10);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(roundBg());
        // destructiveColor tints the title, the message and the dividers; a value of 0 falls back
        // to gray.
        int hintColor = color(destructiveColor, Color.GRAY);
        if (!TextUtils.isEmpty(title)) {
            group.addView(item(title, hintColor, 16, CANCELPOSITION, false));
        }
        if (!TextUtils.isEmpty(msg)) {
            group.addView(item(msg, hintColor, 14, CANCELPOSITION, false));
        }
        // Positions run across both arrays: with destructive {"Delete"} and others {"Copy",
        // "Share"}, Delete is 0, Copy is 1 and Share is 2.
        int position = 0;
        if (destructive != null) {
            for (String text : destructive) {
                // Destructive rows are always red; destructiveColor does not change them.
                addWithDivider(group, item(text, Color.RED, 17, position++, true), hintColor);
            }
        }
        if (others != null) {
            for (String text : others) {
                addWithDivider(group, item(text, color(othersColor, Color.BLUE), 17, position++, true), hintColor);
            }
        }
        root.addView(group);

        if (!TextUtils.isEmpty(cancel)) {
            TextView cancelView = item(cancel, color(cancelColor, Color.BLUE), 17, CANCELPOSITION, true);
            cancelView.setBackground(roundBg());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin only takes effect in the ActionSheet branch, where it separates the
            // cancel card from the group.
            lp.topMargin = margin;
            if (style == Style.ActionSheet) {
                root.addView(cancelView, lp);
            } else {
                // In Alert style a divider goes above the cancel row whenever the group already
                // has rows.
                addWithDivider(group, cancelView, hintColor);
            }
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded cards show inside the root
            // padding.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private int color(int resId, int fallback) {
        // A resource id of 0 means no color was given.
        return resId != 0 ? context.getResources().getColor(resId) : fallback;
    }

    private GradientDrawable roundBg() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    private void addWithDivider(LinearLayout group, View view, int dividerColor) {
        // The first child gets no divider above it, so a group with a single row has none.
        if (group.getChildCount() > 0) {
            View divider = new View(context);
            divider.setBackgroundColor(dividerColor);
            divider.setAlpha(0.3f);
            // Each divider is 1 px tall at 30% alpha.
            group.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        group.addView(view);
    }

    private TextView item(String text, int textColor, int textSize, final int position, boolean clickable) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(10), dp(14), dp(10), dp(14));
        if (clickable) {
            textView.setOnClickListener(v -> {
                // 取消只关闭，不回调
                if (onSelectListener != null && position != CANCELPOSITION) {
                    onSelectListener.onSelect(AlertView.this, position);
                }
                dismiss();
            });
        }
        return textView;
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // One flag controls both back-key and outside-touch cancelling; returns this so calls can
        // be chained before show().
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
