/*
 * Shows one blogger and up to ten related bloggers for a chart keyword, loaded from the server.
 * onCreate inflates the layout, binds the views in initView, then starts the request in
 * initSocialNetData. The keyword id sent with the request is copied by getIntentData from the
 * serialized "sentiCondition" argument. On a success code the response's SocialInfo is kept in a
 * field and drawn by setData. The same field lets a tap on any avatar open a WeiboUserFragment for
 * that blogger, so taps do nothing until the data has arrived.
 */
package com.jaltero.yq.fragment.chart;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.Blogger;
import com.jaltero.pojo.ChartResult;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.pojo.SocialInfo;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.fragment.PrivateFragment;

import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;

import subscriber.ResultSubscriber;

public class ChartSocialFragment extends PrivateFragment {

	private TextView tv_loading;

	/**
	 * Replaced in getIntentData by the "sentiCondition" argument, which leaves it null when that
	 * key is absent.
	 */
	private SentiCondition  sentiCondition = new SentiCondition();
	/**
	 * Keeps its initial value when no sentiCondition argument is present, and is sent to the
	 * server as it stands.
	 */
	private String keywordId="";
	/**
	 * Views without a suffix show the central blogger; the views suffixed 0 to 9 show the related
	 * bloggers, and each suffix equals the index of that blogger in the relation list.
	 */
	private LinearLayout author;
	private LinearLayout author0;
	private LinearLayout author1;
	private LinearLayout author2;
	private LinearLayout author3;
	private LinearLayout author4;
	private LinearLayout author5;
	private LinearLayout author6;
	private LinearLayout author7;
	private LinearLayout author8;
	private LinearLayout author9;
	private RoundedImageView author_logo;
	private RoundedImageView author_logo0;
	private RoundedImageView author_logo1;
	private RoundedImageView author_logo2;
	private RoundedImageView author_logo3;
	private RoundedImageView author_logo4;
	private RoundedImageView author_logo5;
	private RoundedImageView author_logo6;
	private RoundedImageView author_logo7;
	private RoundedImageView author_logo8;
	private RoundedImageView author_logo9;
	private TextView author_name;
	private TextView author_name0;
	private TextView author_name1;
	private TextView author_name2;
	private TextView author_name3;
	private TextView author_name4;
	private TextView author_name5;
	private TextView author_name6;
	private TextView author_name7;
	private TextView author_name8;
	private TextView author_name9;
	/**
	 * Stays null until a success response carries a non-null SocialInfo; showUserInfo returns
	 * early while it is null.
	 */
	private SocialInfo socialInfo=null;

	/**
	 * Copies the caller's mappings into a new Bundle, so later puts on the caller's bundle do not
	 * change this fragment's arguments.
	 */
	public static ChartSocialFragment init(final Bundle args) {
		ChartSocialFragment fragment = new ChartSocialFragment();
		Bundle bundle = new Bundle();
		bundle.putAll(args);
		fragment.setArguments(bundle);
		return fragment;
	}

	// 获取intent中的数据
	@Override
	public void getIntentData() {
		super.getIntentData();
		// A missing key yields null here, so keywordId is only read inside the null check.
		sentiCondition = (SentiCondition) intentBundle.getSerializable("sentiCondition");
		if(sentiCondition!=null)
			keywordId=sentiCondition.getChartValue();
	}

	// 获取社交网络数据信息
	private void initSocialNetData() {
		// With no device or connection, no request is made and the loading label keeps its layout
		// text.
		if (!CommonManager.checkDeviceAndConnectivity()) {
			return;
		}
		// Parameters are given as key/value pairs, and UrlSigner turns them into the request map.
		String[][] params = {
				{ "keywordId", keywordId }};
		Map<String, String> requestParams = UrlSigner
				.getInstance().buildParams(params);
		ApiClient
				.getDefaultInstance()
				.fetchBloggerSocial(new ResultSubscriber<ChartResult>() {
					@Override
					public void onNext(final ChartResult result) {
						// A null result is ignored, which leaves the loading label on screen.
						if (result != null) {
							// Only a code equal to the success code draws the data; any other code
							// is passed on with the server message to the shared handler.
							if (CommonManager.isEqualNonEmpty(
									result.getCode(), AppConstants.successCode)) {
								socialInfo = result.getSocialInfo();
								// The label is hidden only when there is something to draw, so a
								// success response with no SocialInfo keeps the loading text
								// visible.
								if(socialInfo!=null){
									tv_loading.setVisibility(View.GONE);
									setData(socialInfo);
								}
							} else {
								CommonManager.handleResponseCode(
										result.getCode(), result.getMessage(), true);
							}
						}
					}

					@Override
					public void onError(final Throwable e) {
						// The loading label is reused to show the error, and socialInfo is left
						// unchanged, so avatar taps still do nothing.
						tv_loading.setText(AppConstants.networkErrorMessage);
					}

					
					@Override
					public void onCompleted() {

					}
				}, requestParams);
	}

	/**
	 * Needs parent to be inflated first, and must finish before the request starts, because the
	 * response callbacks write to tv_loading and to every view bound here.
	 */
	private void  initView(){
		tv_loading = (TextView) parent
				.findViewById(R.id.tv_loading);
		author= (LinearLayout)parent
				.findViewById(R.id.author);
		author0= (LinearLayout)parent
				.findViewById(R.id.author0);
		author1= (LinearLayout)parent
				.findViewById(R.id.author1);
		author2= (LinearLayout)parent
				.findViewById(R.id.author2);
		author3= (LinearLayout)parent
				.findViewById(R.id.author3);
		author4= (LinearLayout)parent
				.findViewById(R.id.author4);
		author5= (LinearLayout)parent
				.findViewById(R.id.author5);
		author6= (LinearLayout)parent
				.findViewById(R.id.author6);
		author7= (LinearLayout)parent
				.findViewById(R.id.author7);
		author8= (LinearLayout)parent
				.findViewById(R.id.author8);
		author9= (LinearLayout)parent
				.findViewById(R.id.author9);
		author_logo = (RoundedImageView) parent
				.findViewById(R.id.author_logo);
		// -1 tells showUserInfo to open the central blogger instead of a list entry.
		author_logo.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(-1);
			}
		});
		author_logo0=  (RoundedImageView) parent
				.findViewById(R.id.author_logo0);
		author_logo0.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(0);
			}
		});
		author_logo1=  (RoundedImageView) parent
				.findViewById(R.id.author_logo1);
		author_logo1.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(1);
			}
		});
		author_logo2 =(RoundedImageView) parent
				.findViewById(R.id.author_logo2);
		author_logo2.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(2);
			}
		});
		author_logo3=  (RoundedImageView) parent
				.findViewById(R.id.author_logo3);
		author_logo3.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(3);
			}
		});
		author_logo4=  (RoundedImageView) parent
				.findViewById(R.id.author_logo4);
		author_logo4.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(4);
			}
		});
		author_logo5=  (RoundedImageView) parent
				.findViewById(R.id.author_logo5);
		author_logo5.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(5);
			}
		});
		author_logo6=  (RoundedImageView) parent
				.findViewById(R.id.author_logo6);
		author_logo6.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(6);
			}
		});
		author_logo7=  (RoundedImageView) parent
				.findViewById(R.id.author_logo7);
		author_logo7.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(7);
			}
		});
		author_logo8=  (RoundedImageView) parent
				.findViewById(R.id.author_logo8);
		author_logo8.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(8);
			}
		});
		author_logo9=  (RoundedImageView) parent
				.findViewById(R.id.author_logo9);
		author_logo9.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				showUserInfo(9);
			}
		});
		author_name = (TextView) parent
				.findViewById(R.id.author_name);
		author_name0= (TextView) parent
				.findViewById(R.id.author_name0);
		author_name1= (TextView) parent
				.findViewById(R.id.author_name1);
		author_name2= (TextView) parent
				.findViewById(R.id.author_name2);
		author_name3= (TextView) parent
				.findViewById(R.id.author_name3);
		author_name4= (TextView) parent
				.findViewById(R.id.author_name4);
		author_name5= (TextView) parent
				.findViewById(R.id.author_name5);
		author_name6= (TextView) parent
				.findViewById(R.id.author_name6);
		author_name7= (TextView) parent
				.findViewById(R.id.author_name7);
		author_name8= (TextView) parent
				.findViewById(R.id.author_name8);
		author_name9= (TextView) parent
				.findViewById(R.id.author_name9);
	}

	/**
	 * The central blogger is drawn without a null check. One options object serves all eleven
	 * image loads, with memory and disk caching. RGB_565 stores each pixel in 2 bytes instead of
	 * the 4 used by ARGB_8888. An empty or failing URL shows the default logo.
	 */
	private void setData(SocialInfo socialInfo) {
		Blogger b=socialInfo.getBlogger();
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.showImageForEmptyUri(R.drawable.ic_weibo_logo_default)
				.showImageOnFail(R.drawable.ic_weibo_logo_default)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		author_name.setText(b.getAuthor());
		ImageLoader.getInstance().displayImage(b.getProfileImageUrl(), author_logo, options);

		final List<Blogger> listSocial =socialInfo.getSocialRelationList();
		int[] location = new int[2];
		author_name.getLocationOnScreen(location);
		// Slots are filled cumulatively: a list of 3 fills and shows slots 0, 1 and 2 only.
		// Entries past index 9 are never shown, and slots are only ever made visible here, never
		// hidden.
		if (listSocial != null) {
			if (listSocial.size() > 0) {
				author0.setVisibility(View.VISIBLE);
				author_name0.setText(listSocial.get(0).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(0).getProfileImageUrl(), author_logo0, options);
			}
			if (listSocial.size() > 1) {
				author1.setVisibility(View.VISIBLE);
				author_name1.setText(listSocial.get(1).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(1).getProfileImageUrl(), author_logo1, options);
			}
			if (listSocial.size() > 2) {
				author2.setVisibility(View.VISIBLE);
				author_name2.setText(listSocial.get(2).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(2).getProfileImageUrl(), author_logo2, options);
			}
			if (listSocial.size() > 3) {
				author3.setVisibility(View.VISIBLE);
				author_name3.setText(listSocial.get(3).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(3).getProfileImageUrl(), author_logo3, options);
			}
			if (listSocial.size() > 4) {
				author4.setVisibility(View.VISIBLE);
				author_name4.setText(listSocial.get(4).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(4).getProfileImageUrl(), author_logo4, options);
			}
			if (listSocial.size() > 5) {
				author5.setVisibility(View.VISIBLE);
				author_name5.setText(listSocial.get(5).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(5).getProfileImageUrl(), author_logo5, options);
			}
			if (listSocial.size() > 6) {
				author6.setVisibility(View.VISIBLE);
				author_name6.setText(listSocial.get(6).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(6).getProfileImageUrl(), author_logo6, options);
			}
			if (listSocial.size() > 7) {
				author7.setVisibility(View.VISIBLE);
				author_name7.setText(listSocial.get(7).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(7).getProfileImageUrl(), author_logo7, options);
			}
			if (listSocial.size() > 8) {
				author8.setVisibility(View.VISIBLE);
				author_name8.setText(listSocial.get(8).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(8).getProfileImageUrl(), author_logo8, options);
			}
			if (listSocial.size() > 9) {
				author9.setVisibility(View.VISIBLE);
				author_name9.setText(listSocial.get(9).getAuthor());
				ImageLoader.getInstance().displayImage(
						listSocial.get(9).getProfileImageUrl(), author_logo9, options);
			}
		}
	}

	/**
	 * position is -1 for the central blogger, or the list index of the tapped slot, which matches
	 * the index setData used to fill it.
	 */
	private void showUserInfo(int position){
		// data not loaded yet
		if(socialInfo==null){
			return;
		}
		// The chosen Blogger goes under the key "blogger", and WeiboUserFragment is shown with the
		// tag "user".
		Bundle bundle = new Bundle();
		if(position==-1){
			bundle.putSerializable("blogger", socialInfo.getBlogger());
		}else {
			// Reads the same relation list setData drew from, so a slot's index points at the
			// blogger shown in that slot.
			bundle.putSerializable("blogger", socialInfo.getSocialRelationList().get(position));
		}
		WeiboUserFragment.init(bundle).show(getFragmentManager(),"user");
	}

	/**
	 * This is PrivateFragment's view-creating hook, and it returns the inflated view. Its order of
	 * steps matters: the layout is inflated, the views are bound, and only then is the request
	 * started.
	 */
	@Override
	public View onCreate(final LayoutInflater inflater,
						 final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		// attachToRoot is false because the caller attaches the returned view to the container;
		// parent is also the root that initView searches.
		parent = inflater.inflate(R.layout.fragment_chart_social, container,
				false);
		initView();
		initSocialNetData();
		return parent;
	}


}
