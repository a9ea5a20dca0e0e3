/*
 * Connects the four view fields of SourceNewAdapter.Holder to the views in a row and clears them
 * again. ButterKnife.bind finds this class by the holder's class name plus _ViewBinding. Lookups
 * are optional, so a missing id leaves its field null.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public final class SourceNewAdapter$Holder_ViewBinding implements Unbinder {
	public SourceNewAdapter.Holder target;

	@UiThread
	public SourceNewAdapter$Holder_ViewBinding(SourceNewAdapter.Holder target, View source) {
		this.target = target;

		target.tv_similar_origin=Utils.findOptionalViewAsType(source, R.id.tv_similar_origin, "field 'tv_similar_origin'", TextView.class);
		target.tv_similar_publishTime=Utils.findOptionalViewAsType(source, R.id.tv_similar_publishTime, "field 'tv_similar_publishTime'", TextView.class);
		target.iv_similar_profileImageUrl=Utils.findOptionalViewAsType(source, R.id.iv_similar_profileImageUrl, "field 'iv_similar_profileImageUrl'", ImageView.class);
		target.tv_fristFlag_icon=Utils.findOptionalViewAsType(source, R.id.tv_fristFlag_icon, "field 'tv_fristFlag_icon'", TextView.class);
	}

	@Override
	public void unbind() {
		SourceNewAdapter.Holder target=this.target;
		// A second unbind throws because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target=null;

		// Nulling the fields drops the holder's references to the row's views.
		target.tv_similar_origin=null;
		target.tv_similar_publishTime=null;
		target.iv_similar_profileImageUrl=null;
		target.tv_fristFlag_icon=null;
	}
}
