/*
 * Shows a bottom-anchored filter panel that turns the filter strings passed in the arguments into
 * radio selections and turns the selections back into strings. onCreateView inflates the layout
 * and runs initData, which reads the arguments, binds the views, attaches the click and
 * checked-change handlers and then calls initCheck to show the incoming values. Choices are
 * tracked as integer indexes: index1 for the eight sort buttons and index3 to index8 for the radio
 * groups. Confirm converts these back to strings and sets isSubmit. When the fragment stops, a
 * registered listener receives isSubmit and the current strings, so closing without confirm
 * reports the values the panel was given.
 */
package com.jaltero.yq.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.Utils;

import app.database.UserSession;

public class FilterWeiboFragment extends DialogFragment {
	/**
	 * 排序
	 */
	private RadioButton radio11, radio12, radio13, radio21, radio22, radio23,
			radio91, radio92;	
	private LinearLayout lyWeiboSort;
	private RadioGroup group3, group4, group5, group6, group7, group8;
	/**
	 * index1 is the sort choice, 0 to 7, which resultSort maps to order and sort. index3 to index8
	 * are the checked child positions of group3 to group8, except index5, which stores 3 for child
	 * 0 of group5.
	 */
	private int index1, index3, index4, index5, index6, index7, index8;
	private View parent;
	private OnFilterSelectedListener mOnSelectedFilter;
	
	/**
	 * Compared with 35 and with CommonManager.getPersonalSolrTime() to disable options. initData
	 * replaces this default with the argument value.
	 */
	private int daysAgo = 1; // 已经传递的天数
	private boolean isBefore0401;
	private int isOverAccurateCount = 0;
	private int hasRepost = 0;
	
	/**
	 * Filter values in the string form the caller passes in and receives back. They change only on
	 * confirm, so initCheck, which cancel also calls, restores the last incoming or confirmed
	 * state.
	 */
	private String sort;
	private String order;
	private String select;
	private String comblineflg;
	private String matchingMode;
	private String involveWay;
	private String isWeiboRoot;
	private String postStatus;	
	/**
	 * Set only by confirm. onStop reports it so the caller can tell a confirmed close from any
	 * other dismissal.
	 */
	private boolean isSubmit = false;
	
	/**
	 * Records index as the sort choice and shows it. 0 to 2 map to radio11 to radio13, 3 to 5 to
	 * radio21 to radio23, and 6 to radio91. 7 maps to radio92, or to radio23 when hasRepost is 0.
	 * An index outside 0 to 7 leaves every sort button unchecked.
	 */
	private void checkSort(int index) {
		index1 = index;
		radio11.setChecked(false);
		radio12.setChecked(false);
		radio13.setChecked(false);
		radio21.setChecked(false);
		radio22.setChecked(false);
		radio23.setChecked(false);
		radio91.setChecked(false);
		radio92.setChecked(false);
		if (index == 0) {
			radio11.setChecked(true);
		} else if (index == 1) {
			radio12.setChecked(true);
		} else if (index == 2) {
			radio13.setChecked(true);
		} else if (index == 3) {
			radio21.setChecked(true);
		} else if (index == 4) {
			radio22.setChecked(true);
		} else if (index == 5) {
			radio23.setChecked(true);
		} else if (index == 6) {
			radio91.setChecked(true);
		} else if (index == 7) {
			if(hasRepost == 0){
				radio23.setChecked(true);
			} else {
				radio92.setChecked(true);
			}
			
		}

	}
	
	/**
	 * Gives the fragment a new Bundle holding the same entries, so later puts into the caller's
	 * bundle do not reach its arguments. The bundle must carry the keys that initData and initView
	 * read.
	 */
	public static FilterWeiboFragment init(Bundle bundle) {
        FilterWeiboFragment fragment = new FilterWeiboFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putAll(bundle);
        fragment.setArguments(bundle1);
        return fragment;
    }

	/**
	 * Converts the stored strings into selections, then applies the enable and visibility rules.
	 * The group handlers are attached before this runs, so each setChecked that changes a group's
	 * selection also runs that group's handler and updates its index.
	 */
	private void initCheck() {
		// Inverse of resultSort. Order "1" with sort "0" gives index 2, and order "1" with any
		// other sort gives 1. An unknown or empty order also falls back to 1.
		if(CommonManager.isEqualNonEmpty(order,"5")){
			index1 = 0;
		} else if(CommonManager.isEqualNonEmpty(order,"2")){
			index1 = 3;
		} else if(CommonManager.isEqualNonEmpty(order,"6")){
			index1 = 4;
		} else if(CommonManager.isEqualNonEmpty(order,"1")){
			if(CommonManager.isEqualNonEmpty(sort,"0")) {
				index1 = 2;
			} else {
				index1 = 1;
			}
		} else if(CommonManager.isEqualNonEmpty(order,"7")){
			index1 = 5;
		} else if(CommonManager.isEqualNonEmpty(order,"4")){
			index1 = 6;
		} else if(CommonManager.isEqualNonEmpty(order,"8")){
			index1 = 7;
		} else {
			index1 = 1;
		}
		checkSort(index1);
		
		// select is one-based and group positions are zero-based. select "2" gives index3 1 and
		// checks the second child; confirm adds the 1 back.
		index3 = CommonManager.toIntOrZero(select) - 1;
		((RadioButton) group3.getChildAt(CommonManager.toIntOrZero(index3))).setChecked(true);

		// comblineflg "1" selects child 1. Anything else, including the "2" that confirm writes
		// for child 0, selects child 0.
		if(CommonManager.isEqualNonEmpty(comblineflg, "1")){
			index4 = 1;
		} else {
			index4 = 0;
		}		
		((RadioButton) group4.getChildAt(index4)).setChecked(true);
		
		index5 = CommonManager.toIntOrZero(matchingMode);
		// A matchingMode of 3 is shown on child 0, the value the group5 handler stores for that
		// child, so "3" survives a round trip.
		if(index5 == 3) {
			((RadioButton) group5.getChildAt(0)).setChecked(true);
		} else {
			((RadioButton) group5.getChildAt(index5)).setChecked(true);
		}
		
		index6 = CommonManager.toIntOrZero(involveWay);
		((RadioButton) group6.getChildAt(index6)).setChecked(true);
		
		index7 = CommonManager.toIntOrZero(isWeiboRoot);
		// isWeiboRoot values other than 0 and 1 fall back to child 0.
		if(index7 == 1 || index7==0) {
			
		} else {
			index7 = 0;
		}
		((RadioButton) group7.getChildAt(index7)).setChecked(true);
		
		index8 = CommonManager.toIntOrZero(postStatus);
		((RadioButton) group8.getChildAt(index8)).setChecked(true);

		// Beyond 35 days, radio21 and child 1 of group4 are unavailable. The group3 handler
		// re-enables them only while daysAgo is at most 35.
		if (daysAgo > 35) {
			radio21.setEnabled(false);
			((RadioButton) group4.getChildAt(1)).setEnabled(false);
		}
		// select "3" is the same state as group3 child 2, so the sort buttons, group4 child 1 and
		// group6 are disabled here as in the group3 handler for that child.
		if (CommonManager.isEqualNonEmpty("3", select)) {
			radio11.setEnabled(false);
			radio21.setEnabled(false);
			radio22.setEnabled(false);
			radio23.setEnabled(false);
			radio91.setEnabled(false);
			radio92.setEnabled(false);
			((RadioButton) group4.getChildAt(1)).setEnabled(false);
			disableRadioGroup(group6);
		}

        // With hasRepost 0, the second sort row is hidden and radio23 becomes the fan count option
        // for index 7. Otherwise radio23 is shown and stands for index 5.
        if(hasRepost == 0) {
			lyWeiboSort.setVisibility(View.GONE);
			radio23.setText("粉丝数降序");
		}
        else {
			radio23.setVisibility(View.VISIBLE);
			radio23.setText("转发数降序");
			lyWeiboSort.setVisibility(View.VISIBLE);
		}

		// When daysAgo exceeds CommonManager.getPersonalSolrTime() and the session flag is "1",
		// radio23, radio91, radio92 and group8 are disabled. The group3 handler re-enables them
		// only when this condition is false.
		if(daysAgo > CommonManager.getPersonalSolrTime() && CommonManager.isEqualNonEmpty(UserSession.getIsNeedPersonalSolr(),"1")) {
			radio23.setEnabled(false);	
			radio91.setEnabled(false);
			radio92.setEnabled(false);
			disableRadioGroup(group8);
		}
		if (isBefore0401) {
			((RadioButton) group3.getChildAt(1)).setEnabled(false);
		}

	}

	/**
	 * Must run after parent is inflated, because it looks up every view there. initCheck runs only
	 * after all groups are bound, since its setChecked calls can trigger the group3 handler, which
	 * touches group4, group6 and group8.
	 */
	private void initData() {
		Bundle data = getArguments();
		// Missing keys yield 0, false or null from the Bundle getters, which override field
		// defaults such as daysAgo 1.
		daysAgo = data.getInt("daysAgo");		
		isBefore0401 = data.getBoolean("isBefore0401");
		isOverAccurateCount = data.getInt("isOverAccurateCount");
		hasRepost = data.getInt("hasRepost");
		sort = data.getString("sort");
		order = data.getString("order");
		select = data.getString("select");
		comblineflg = data.getString("comblineflg");
		matchingMode = data.getString("matchingMode");
		involveWay = data.getString("involveWay");
		isWeiboRoot = data.getString("isWeiboRoot");
		postStatus = data.getString("postStatus");
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_sort));
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_result));
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_similar));
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_match));
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_Involve));
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_forward_weibo));
		Utils.setTextBold((TextView) parent.findViewById(R.id.tv_blog));
		radio11 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio11);
		radio12 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio12);
		radio13 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio13);

		radio21 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio21);
		radio22 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio22);
		radio23 = (RadioButton) parent.findViewById(R.id.radio23);
		radio91 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio91);
		radio92 = (RadioButton) parent.findViewById(com.xd.publicopinion.yqt.R.id.radio92);

		lyWeiboSort = (LinearLayout) parent.findViewById(R.id.lyWeiboSort);

		// radio11相关
		radio11.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(0);
			}
		});

		radio12.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(1);
			}
		});

		radio13.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(2);
			}
		});

		radio21.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(3);
			}
		});

		radio22.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(4);
			}
		});

		radio23.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				// Matches checkSort, which shows index 7 on radio23 when hasRepost is 0.
				if(hasRepost == 0) {
					checkSort(7);
				} else {
					checkSort(5);
				}
			}
		});

		radio91.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(6);
			}
		});

		radio92.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				checkSort(7);
			}
		});
		group3 = (RadioGroup) parent.findViewById(R.id.group3);
		group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Finds the checked child's position by comparing ids. Position 2 disables every
				// sort button except radio12 and radio13. It forces group4 child 0, disables child
				// 1, and disables group6 and group8. It also moves the sort to index 1 unless it
				// is already 1 or 2.
				for (int i = 0; i < group.getChildCount(); i++) {
					if (group.getChildAt(i).getId() == checkedId) {
						if (i == 2) {
							radio11.setEnabled(false);
							radio21.setEnabled(false);
							radio22.setEnabled(false);
							radio23.setEnabled(false);
							radio91.setEnabled(false);
							radio92.setEnabled(false);
							((RadioButton) group4.getChildAt(0)).setChecked(true);
							if (index1 != 1 && index1 != 2) {
								index1 = 1;
								checkSort(1);
							}
							((RadioButton) group4.getChildAt(1)).setEnabled(false);
							disableRadioGroup(group6);
							disableRadioGroup(group8);
						} else {
							// Any other position undoes that. Each re-enable still obeys the same
							// 35-day and getPersonalSolrTime limits that initCheck applies.
							if (daysAgo <= 35) {
								radio21.setEnabled(true);
								((RadioButton) group4.getChildAt(1)).setEnabled(true);
							}
							radio11.setEnabled(true);
							radio22.setEnabled(true);			
							enableRadioGroup(group6);
							if(daysAgo <= CommonManager.getPersonalSolrTime() || !CommonManager.isEqualNonEmpty(UserSession.getIsNeedPersonalSolr(),"1")) {
								radio23.setEnabled(true);	
								radio91.setEnabled(true);
								radio92.setEnabled(true);
								enableRadioGroup(group8);
							}
						}
						index3 = i;
					}
				}
			}
		});

		group4 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group4);
		group4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						for (int i = 0; i < group.getChildCount(); i++) {
							if (group.getChildAt(i).getId() == checkedId) {
								index4 = i;
							}
						}
					}
				});

		group5 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group5);
		group5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						for (int i = 0; i < group.getChildCount(); i++) {
							if (group.getChildAt(i).getId() == checkedId) {
								// Child 0 is stored as 3, not 0; initCheck maps 3 back to child 0.
								if (i == 0) {
									index5 = 3;
								} else {
									index5 = i;
								}
							}
						}
					}
				});

		group6 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group6);
		group6.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						for (int i = 0; i < group.getChildCount(); i++) {
							if (group.getChildAt(i).getId() == checkedId) {
								index6 = i;
							}
						}
					}
				});

		group7 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group7);
		group7.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						for (int i = 0; i < group.getChildCount(); i++) {
							if (group.getChildAt(i).getId() == checkedId) {
								index7 = i;
							}
						}
					}
				});

		group8 = (RadioGroup) parent.findViewById(com.xd.publicopinion.yqt.R.id.group8);
		group8.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						for (int i = 0; i < group.getChildCount(); i++) {
							if (group.getChildAt(i).getId() == checkedId) {
								index8 = i;
							}
						}
					}
				});

		// 初始化状态
		initCheck();

		// cancel事件
		Button cancel = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Reverts the selections to the stored strings without closing. Those strings
				// change only on confirm, so unconfirmed choices are discarded.
				initCheck();
			}
		});
		// confirm事件
		Button confirm = (Button) parent.findViewById(com.xd.publicopinion.yqt.R.id.confirm);
		confirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				resultSort();				
				// Converts the indexes back to strings: index3 1 becomes select "2", index4 0
				// becomes comblineflg "2", and index4 1 becomes "1". isSubmit is set before
				// dismiss so onStop reports the confirmed values.
				select = index3 + 1 + "";
				if (index4 == 0) {
					comblineflg = "2";
				} else if (index4 == 1) {
					comblineflg = "1";
				}
				matchingMode = index5 + "";
				involveWay = index6 + "";
				isWeiboRoot = index7 + "";
				postStatus = index8 + "";
				isSubmit = true;
				dismiss();
			}
		});

		RelativeLayout blank = (RelativeLayout) parent.findViewById(R.id.rlBlank);
		blank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the blank area closes the panel with isSubmit still false.
				dismiss();
			}
		});

	}
	
	/**
	 * Anchors the window bottom-left across the full width with no dimming. Utils.setLayoutHeight
	 * sizes it from select_layout_heigh, sentiFilterHeight and monitor_flag_hide. It needs the
	 * dialog's window, so it runs from onActivityCreated.
	 */
	private void initView() {
		Bundle bundle = getArguments();
		int top = bundle.getInt("select_layout_heigh", 0);
		boolean monitorFlag = bundle.getBoolean("monitor_flag_hide", false);
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		int height = bundle.getInt("sentiFilterHeight");
		Utils.setLayoutHeight(getActivity(), params, monitorFlag, top, height);
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.dimAmount = 0;
		window.setAttributes(params);
	}
	
	/**
	 * Maps index1 to the order and sort pair the caller receives. Only index 2 uses sort "0", and
	 * it shares order "1" with index 1.
	 */
	private void resultSort() {
		if (index1 == 0) {
			order = "5";
			sort = "1";
		} else if (index1 == 1) {
			order = "1";
			sort = "1";
		} else if (index1 == 2) {
			order = "1";
			sort = "0";
		} else if (index1 == 3) {
			order = "2";
			sort = "1";
		} else if (index1 == 4) {
			order = "6";
			sort = "1";
		} else if (index1 == 5) {
			order = "7";
			sort = "1";
		} else if (index1 == 6) {
			order = "4";
			sort = "1";
		} else if (index1 == 7) {
			order = "8";
			sort = "1";
		} else {
			order = "5";
			sort = "1";
		}
	}

	/**
	 *设置RadioGroup内的所有RadioButton不可以选中
	 */
	public void disableRadioGroup(RadioGroup radioGroup){
		for(int i = 0;i < radioGroup.getChildCount();i++){
			radioGroup.getChildAt(i).setEnabled(false);
		}
	}

	/**
	 *设置RadioGroup内的所有RadioButton可以选中
	 */
	public void enableRadioGroup(RadioGroup radioGroup){
		for(int i = 0;i < radioGroup.getChildCount();i++){
			radioGroup.getChildAt(i).setEnabled(true);
		}
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Window features can only be requested before content is added, so requestFeature comes
		// before the super call. The background and size are applied afterwards.
		Window window = getDialog().getWindow();          
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setDimAmount(0);	
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);		
		super.onActivityCreated(savedInstanceState);
		window.setBackgroundDrawable(new ColorDrawable(0));	
		initView();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.full_popup_dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		parent = inflater.inflate(R.layout.fragment_filter_weibo, container, false);
		initData();
		return parent;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Runs on every stop, including the one after dismiss, and does nothing when no listener
		// is set. With isSubmit false, the strings are still the ones from the arguments.
		if (null != mOnSelectedFilter) {
			mOnSelectedFilter.onFilterSelected(isSubmit, order, sort, select, comblineflg, matchingMode, involveWay,isWeiboRoot,postStatus);
		}
	}

	public void setOnSelectedFilter(OnFilterSelectedListener onSelectedFilter) {
		this.mOnSelectedFilter = onSelectedFilter;
	}

	public interface OnFilterSelectedListener {

		void onFilterSelected(boolean isSubmit,String order,String sort,String select,String comblineflg,String matchingMode,String involveWay,String isWeiboRoot,String postStatus);

	}
}
