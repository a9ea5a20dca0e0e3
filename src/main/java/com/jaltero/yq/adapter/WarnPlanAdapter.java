/*
 * Lists warning plans, reusing row views through a Holder kept as the view tag. Each switch change
 * calls changeWarnPush, which sends the plan's id and the new status to the server. The plan's
 * status changes only when the server answers with the success code. Every outcome ends in
 * notifyDataSetChanged, so the switch is redrawn from the stored status and a change that did not
 * go through springs back.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.WarnPlan;
import com.jaltero.utils.Utils;

import java.util.Map;

import app.adapter.BaseListAdapter;
import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import subscriber.ResultSubscriber;

/**
 * 预警方案列表：方案名称 + 推送开关。开关切换时提交到服务端，失败则恢复原状态
 */
public class WarnPlanAdapter extends BaseListAdapter<WarnPlan> {

	public Activity activity;

	public WarnPlanAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView != null) {
			holder = (Holder) convertView.getTag();
		} else {
			// With a null parent the inflater ignores the root layout params of list_warn_plan.
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_warn_plan, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}
		holder.bindData(position);
		return convertView;
	}

	private final class Holder {
		private final TextView title;
		private final TextView titleIcon;
		private final Switch warnSwitch;

		Holder(View view) {
			title = view.findViewById(R.id.title);
			titleIcon = view.findViewById(R.id.tv_title_icon);
			warnSwitch = view.findViewById(R.id.warn_off);
		}

		void bindData(int position) {
			final WarnPlan warnPlan = getList().get(position);
			title.setText(warnPlan.getName());
			Utils.setTextBold(title);
			Utils.setTypefaceTwo(activity, titleIcon, "\ue66a", R.color.color_cccccc, 14);
			// 先去掉监听再设置状态，避免复用的行触发提交
			warnSwitch.setOnCheckedChangeListener(null);
			// Any status other than 1 shows as off.
			warnSwitch.setChecked(warnPlan.getStatus() == 1);
			warnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> changeWarnPush(warnPlan, isChecked));
		}
	}

	/**
	 * status 1 开启推送，0 关闭
	 */
	private void changeWarnPush(final WarnPlan warnPlan, final boolean open) {
		// When offline nothing is sent, and the refresh puts the switch back to the plan's
		// unchanged status.
		if (!CommonManager.isNetworkConnected()) {
			CommonManager.showShortToast(AppConstants.networkStatusMessage);
			notifyDataSetChanged();
			return;
		}
		String[][] params = new String[][]{
				{"warningId", warnPlan.getId() + ""},
				{"status", open ? "1" : "0"}
		};
		Map<String, String> map = UrlSigner.getInstance().buildUnsignedParamMap(params);
		ApiClient2.getInstance().getChangeWarnPush(new ResultSubscriber<CommonResult>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				CommonManager.showShortToast(AppConstants.networkErrorMessage);
				notifyDataSetChanged();
			}

			@Override
			public void onNext(CommonResult result) {
				// A code other than the success code leaves the status as it was and goes to
				// handleResponseCode. A null result only triggers the redraw below.
				if (result != null && CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
					warnPlan.setStatus(open ? 1 : 0);
				} else if (result != null) {
					CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
				}
				// The redraw runs on success too, since the listener was already fired by the
				// user's toggle and the row must reflect the stored status.
				notifyDataSetChanged();
			}
		}, map);
	}
}
