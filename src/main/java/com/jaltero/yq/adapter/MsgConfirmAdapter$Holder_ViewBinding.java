/*
 * Binds the title, info and delete-checkbox views of a MsgConfirmAdapter.Holder from a row view,
 * and clears them again in unbind, in the shape ButterKnife bindings take.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public final class MsgConfirmAdapter$Holder_ViewBinding implements Unbinder {
    public MsgConfirmAdapter.Holder holder;

    @UiThread
    public MsgConfirmAdapter$Holder_ViewBinding(MsgConfirmAdapter.Holder holder, View source) {
        this.holder = holder;
        // Optional lookups leave a field null when the row has no view with that id, rather than
        // failing.
        holder.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
        holder.info = Utils.findOptionalViewAsType(source, R.id.info, "field 'info'", TextView.class);
        holder.delCheck = Utils.findOptionalViewAsType(source, com.xd.publicopinion.R.id.del_check, "field 'delCheck'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MsgConfirmAdapter.Holder holder = this.holder;
        // A second unbind finds holder null and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the holder reference first is what marks the binding as cleared.
        this.holder = null;
        holder.title = null;
        holder.info = null;
        holder.delCheck = null;
    }
}
