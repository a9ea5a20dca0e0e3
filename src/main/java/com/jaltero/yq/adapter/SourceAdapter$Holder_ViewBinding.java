/*
 * Connects the seven view fields of SourceAdapter.Holder to the views in a row and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * plus _ViewBinding. Each lookup is optional, so an id absent from the row leaves its field null
 * instead of failing.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public final class SourceAdapter$Holder_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null marks the bindings as cleared.
	 */
	public SourceAdapter.Holder target;

	@UiThread
	public SourceAdapter$Holder_ViewBinding(SourceAdapter.Holder target, View source) {
		this.target = target;

		// The quoted field description is only used in the error message if the found view has the
		// wrong type.
		target.origin_left_title=Utils.findOptionalViewAsType(source, R.id.origin_left_title, "field 'origin_left_title'", TextView.class);
		target.origin_left_date=Utils.findOptionalViewAsType(source, R.id.origin_left_date, "field 'origin_left_date'", TextView.class);
		target.origin_line=Utils.findOptionalViewAsType(source, R.id.origin_line, "field 'origin_line'", ImageView.class);
		target.origin_circle=Utils.findOptionalViewAsType(source, R.id.origin_circle, "field 'origin_circle'", ImageView.class);
		target.origin_text=Utils.findOptionalViewAsType(source, R.id.origin_text, "field 'origin_text'", TextView.class);
		target.origin_right_title=Utils.findOptionalViewAsType(source, R.id.origin_right_title, "field 'origin_right_title'", TextView.class);
		target.origin_right_date=Utils.findOptionalViewAsType(source, R.id.origin_right_date, "field 'origin_right_date'", TextView.class);
	}

	@Override
	public void unbind() {
		SourceAdapter.Holder target=this.target;
		// Unbinding twice throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target=null;

		// Nulling every field drops the holder's references to the row's views.
		target.origin_left_title=null;
		target.origin_left_date=null;
		target.origin_line=null;
		target.origin_circle=null;
		target.origin_text=null;
		target.origin_right_title=null;
		target.origin_right_date=null;
	}
}
