/*
 * Shows three caller-supplied strings in an XPopup attach popup whose content comes from the
 * item_warn_progress_tips layout. setData only stores the strings, and onCreate later copies them
 * into the text_level, text_count and text_ratio views. So setData must run before the popup is
 * created, and calling it afterwards does not change what is already shown.
 */
package com.jaltero;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.xd.publicopinion.R;

public class MyWarnAttachPopup extends AttachPopupView {

    /**
     * Null until setData runs, and a TextView given null text shows it as empty.
     */
    private String level;
    private String count;
    private String ratio;

    public MyWarnAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_level = (TextView) findViewById(R.id.text_level);
        TextView text_count = (TextView) findViewById(R.id.text_count);
        TextView text_ratio = (TextView) findViewById(R.id.text_ratio);
        text_count.setText(count);
        tv_level.setText(level);
        text_ratio.setText(ratio);
    }

    public void setData(String level, String count, String ratio) {
        this.level = level;
        this.count = count;
        this.ratio = ratio;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.item_warn_progress_tips;
    }
}
