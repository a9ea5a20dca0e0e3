/*
 * Adapts a list of SourceNews to ListView rows that each show the origin, the publish time as
 * stored, a head icon, and a flag icon only when fristFlag is true. getView reuses convertView
 * with its Holder kept in the tag. Every call rebinds the Holder for the position, which reaches
 * the outer activity through the static getActivity.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SourceNews;
import com.jaltero.utils.Utils;

import app.adapter.BaseListAdapter;

public class SourceNewAdapter extends BaseListAdapter<SourceNews> {

	public Activity activity;

	public SourceNewAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView != null) holder = (Holder) convertView.getTag();
		else {
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_source_new, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}
		Holder.bindPosition(holder, position);
		return convertView;
	}

	public final class Holder {
		@BindView(R.id.tv_similar_origin)
		public TextView tv_similar_origin;
		@BindView(R.id.tv_similar_publishTime)
		public TextView tv_similar_publishTime;
		@BindView(R.id.iv_similar_profileImageUrl)
		public ImageView iv_similar_profileImageUrl;
		@BindView(R.id.tv_fristFlag_icon)
		public TextView tv_fristFlag_icon;

		public Holder(View view) {
			ButterKnife.bind(this,view);
		}

		public final void bindViews(int position) {
			// When CommonManager.isListNotEmpty reports false the row is left as it was.
			if (!CommonManager.isListNotEmpty(getList())) return;
			SourceNews sourceNews = getList().get(position);
			// The flag icon's glyph, colour and 13.0F size are applied on every bind, before its
			// visibility is decided below.
			Utils.setTypefaceTwo(getActivity(SourceNewAdapter.this), tv_fristFlag_icon,
					"\ue6fc", R.color.color_f57676, 13.0F);
			tv_similar_origin.setText(sourceNews.getOrigin());
			tv_similar_publishTime.setText(sourceNews.getPublishTime());
			// Utils.setDefHeadIcon gets the origin type together with the image URL.
			Utils.setDefHeadIcon(getActivity(SourceNewAdapter.this), iv_similar_profileImageUrl,
					sourceNews.getOriginType(), sourceNews.getProfileImageUrl());
			// The null check comes first because unboxing a null Boolean would throw
			// NullPointerException; null counts as false.
			if (sourceNews.getFristFlag() != null && sourceNews.getFristFlag())
				tv_fristFlag_icon.setVisibility(View.VISIBLE);
			else tv_fristFlag_icon.setVisibility(View.GONE);
		}

		public static void bindPosition(Holder holder, int position) { holder.bindViews(position); }
	}

	/**
	 * Lets the inner Holder reach the activity of the adapter it belongs to.
	 */
	public static Activity getActivity(SourceNewAdapter adapter) { return adapter.activity; }
}
