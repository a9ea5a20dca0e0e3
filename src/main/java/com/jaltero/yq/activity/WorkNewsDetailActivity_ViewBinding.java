/*
 * Binds the six view fields of WorkNewsDetailActivity to views by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType reports the quoted field name when a view is missing or of the wrong
 * type. unbind works once: it drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.jaltero.yq.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public class WorkNewsDetailActivity_ViewBinding implements Unbinder {
    public WorkNewsDetailActivity target;

    @UiThread
    public WorkNewsDetailActivity_ViewBinding(WorkNewsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkNewsDetailActivity_ViewBinding(WorkNewsDetailActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
        target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
        target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkNewsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.btnBack = null;
        target.btnClose = null;
        target.listView = null;
        target.tvRepeat = null;
        target.tvDeal = null;
        target.tvReply = null;
    }
}
