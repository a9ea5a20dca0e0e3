/*
 * Renders MessageUser rows for a message-confirmation list backed by BaseListAdapter. getView
 * reuses row views through a Holder kept in the view tag, and Holder.bindItem fills it according
 * to mode. In mode 1 a row shows the user name, an optional confirmation time and a delete
 * checkbox whose state is read from and written back to the item's delCheck field. Any other mode
 * shows the username with the account in parentheses and hides the info line.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.MessageUser;

import app.adapter.BaseListAdapter;

/**
 * 信息确认详情适配器
 */
public class MsgConfirmAdapter extends BaseListAdapter<MessageUser> {

	public Activity activity;
	public boolean selectable;
	/**
	 * Stays 1 when the two-argument constructor is used.
	 */
	public int mode = 1;

	public MsgConfirmAdapter(Activity activity, boolean selectable) {
		this.activity = activity;
		this.selectable = selectable;
	}

	public MsgConfirmAdapter(Activity activity, boolean selectable, int mode) {
		this.activity = activity;
		this.selectable = selectable;
		this.mode = mode;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Holder holder = null;
		if (convertView != null) {
			holder = (Holder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_msg_confirm, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}
		holder.bindItem(position);
		return convertView;
	}

	public final class Holder {
		@BindView(butterknife.R.id.title)
		public TextView title;
		@BindView(butterknife.R.id.info)
		public TextView info;
		@BindView(R.id.del_check)
		public CheckBox delCheck;

		public Holder(View view) {
			ButterKnife.bind(this, view);
		}

		public final void bindItem(final int position) {
			// Nothing is bound when CommonManager reports the list empty, so a recycled view keeps
			// its old content.
			if (!CommonManager.isListNotEmpty(getList()))
				return;

			MessageUser bean = getList().get(position);
			if (mode == 1) {
				title.setText(bean.getUserNmae());
				if (CommonManager.isNotEmpty(bean.getAffTime())) {
					info.setText("于" + CommonManager.reformatDate(bean.getAffTime(), CommonManager.FORMAT_MONTH_MINUTE)
							+ "确认");
					info.setVisibility(View.VISIBLE);
				} else {
					info.setVisibility(View.GONE);
				}
				// The listener is replaced before setChecked runs below, so a state change on a
				// recycled box is written to this row's item rather than to the row it showed
				// before.
				delCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							getList().get(position).setDelCheck(2);
						} else {
							getList().get(position).setDelCheck(1);
						}
					}
				});
				// delCheck 0 hides the box without resetting its checked state, 1 shows it
				// unchecked and 2 shows it checked; the listener stores 2 or 1 back.
				if(getList().get(position).getDelCheck() == 0){
					delCheck.setVisibility(View.GONE);
				}else if(getList().get(position).getDelCheck() == 1){
					delCheck.setVisibility(View.VISIBLE);
					delCheck.setChecked(false);
				}else if(getList().get(position).getDelCheck() == 2){
					delCheck.setVisibility(View.VISIBLE);
					delCheck.setChecked(true);
				}
			} else {
				title.setText(bean.getUsername() + "(" + bean.getAccount() + ")");
				info.setVisibility(View.GONE);
			}
		}
	}
}
