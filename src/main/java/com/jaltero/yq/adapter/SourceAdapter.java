/*
 * Adapts a list of SourceNews, read through BaseListAdapter's getList, to ListView rows laid out
 * as a timeline. Each row shows left and right origin texts and dates, and hides any part whose
 * value is empty. getView reuses convertView with its Holder kept in the tag and rebinds it for
 * the position. The first row gets the latest-recall label and a filled circle, while the others
 * show the connecting line and a ring.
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

import app.adapter.BaseListAdapter;

import app.database.TextHelper;

/**
 * 微博源
 */
public class SourceAdapter extends BaseListAdapter<SourceNews> {

	public Activity activity;

	public SourceAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// A reused row already carries its Holder in the tag, so views are bound only when a row
		// is first inflated.
		if (convertView != null) holder = (Holder) convertView.getTag();
		else {
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_source, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}
		// Rebinds on every call because a reused row still shows the previous position's data.
		Holder.bindPosition(holder, position);
		return convertView;
	}

	public final class Holder {
		@BindView(R.id.origin_left_title)
		public TextView origin_left_title;// 原发微博
		@BindView(R.id.origin_left_date)
		public TextView origin_left_date;// 时间罗列
		@BindView(R.id.origin_line)
		public ImageView origin_line;// 线条
		@BindView(R.id.origin_circle)
		public ImageView origin_circle;// 圆点
		@BindView(R.id.origin_text)
		public TextView origin_text;// 最新召回
		@BindView(R.id.origin_right_title)
		public TextView origin_right_title;// 原发微博
		@BindView(R.id.origin_right_date)
		public TextView origin_right_date;// 时间罗列

		public Holder(View view) {
			ButterKnife.bind(this,view);
		}

		public final void bindViews(int position) {
			// When CommonManager.isListNotEmpty reports false the row is left untouched.
			if (!CommonManager.isListNotEmpty(getList())) return;
			SourceNews weibo = getList().get(position);
			// Each part sets both text and visibility, so a recycled row never keeps a previous
			// item's content.
			if (CommonManager.isNotEmpty(weibo.getOriginLeft())) {
				// 源内容
				origin_left_title.setText(TextHelper.toSpanned(weibo.getOriginLeft()));
				origin_left_title.setVisibility(View.VISIBLE);
			} else origin_left_title.setVisibility(View.GONE);

			if (CommonManager.isNotEmpty(weibo.getPublishTimeLeft())) {
				// 时间展示
				origin_left_date.setText(CommonManager.reformatDate(weibo.getPublishTimeLeft(), "yyyy-MM-dd HH:mm"));
				origin_left_date.setVisibility(View.VISIBLE);
			} else origin_left_date.setVisibility(View.GONE);

			if (position == 0) {
				// 第一条添加最新召回
				origin_text.setVisibility(View.VISIBLE);
				// INVISIBLE hides the line above the first entry but keeps its space in the
				// layout.
				origin_line.setVisibility(View.INVISIBLE);
				origin_circle.setBackgroundResource(R.drawable.green_circle);
			} else {
				origin_text.setVisibility(View.GONE);
				origin_line.setVisibility(View.VISIBLE);
				origin_circle.setBackgroundResource(R.drawable.green_ring);
			}

			if (CommonManager.isNotEmpty(weibo.getOriginRight())) {
				// 源内容
				origin_right_title.setText(weibo.getOriginRight());
				origin_right_title.setVisibility(View.VISIBLE);
			} else origin_right_title.setVisibility(View.GONE);

			if (CommonManager.isNotEmpty(weibo.getPublishTimeRight())) {
				// 时间展示
				origin_right_date.setText(CommonManager.reformatDate(weibo.getPublishTimeRight(),
						"yyyy-MM-dd HH:mm"));
				origin_right_date.setVisibility(View.VISIBLE);
			} else origin_right_date.setVisibility(View.GONE);
		}

		/**
		 * Static entry point used by getView; it only forwards to bindViews.
		 */
		public static void bindPosition(Holder holder, int position) { holder.bindViews(position); }
	}
}
