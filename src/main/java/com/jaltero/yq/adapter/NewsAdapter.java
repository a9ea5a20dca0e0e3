/*
 * Fills a list of News rows and runs a zoom overlay for their thumbnail pictures. getView inflates
 * or reuses a row, and Holder.bindData resets every child view from the News at that position,
 * tinting the ring, circle, source and emotion label from the item's color string with a gray
 * default. Tapping a grid thumbnail stores the grid in gridView and calls showExpandedImage, which
 * fills the activity's expanded_image pager with a PicPagerAdapter and animates it from the
 * thumbnail's bounds to the container's bounds. Tapping a page runs the reverse animation toward
 * the matching grid cell and hides the pager. Both directions share the fields currentAnimator,
 * startRect, scaleX/scaleY and savedScaleX/savedScaleY, so each cancels a running animator before
 * starting its own.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.News;
import com.jaltero.pojo.NewsImage;
import com.jaltero.widget.HackyViewPager;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.yq.activity.NewsGroupActivity;

import app.adapter.BaseListAdapter;
import app.adapter.ImageAdapter;
import app.config.AppConstants;
import app.database.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class NewsAdapter extends BaseListAdapter<News> {

	/**
	 * The activity is used to inflate rows, resolve colors and find the expanded_image and
	 * container views, so its layout must contain both ids.
	 */
	public NewsAdapter(Activity activity) {
		this.activity = activity;
	}

	/** Hold a reference to the current animator, so that it can be canceled mid-way. */
	public Animator currentAnimator;

	/** Duration of the zoom animations, in milliseconds. */
	public int animDuration = 200;
	/**
	 * Looked up again on every expand and then used by the page tap handlers to collapse.
	 */
	public HackyViewPager viewPager;
	public Activity activity;
	/**
	 * Thumbnail-to-container size ratios, rewritten on each expand and each collapse.
	 */
	public float scaleX;
	public float scaleY;
	/**
	 * Thumbnail bounds relative to the container's origin; getScaleFinalBounds overwrites it with
	 * the tapped page's grid cell.
	 */
	public Rect startRect;
	/**
	 * The scale values the collapse animation shrinks the pager back to.
	 */
	public float savedScaleX;
	public float savedScaleY;
	/**
	 * Grid of the most recently tapped row, set by its click listener before expanding, so that
	 * collapse can locate the cell for the current page.
	 */
	public GridView gridView;
	/**
	 * Replaced on every bind that has images, so it refers only to the last such row's adapter.
	 */
	public ImageAdapter gridAdapter;
	/**
	 * view is the tapped grid cell and id its index into imageUrls, which is also the page shown
	 * first; a running animator is cancelled first so two sets don't drive the pager's properties
	 * at once.
	 */
	public final void showExpandedImage(View view,final int id,List<String> imageUrls) {
		if (currentAnimator != null) {
			currentAnimator.cancel();
		}
		viewPager=(HackyViewPager) activity.findViewById(R.id.expanded_image);
		viewPager.setAdapter(new PicPagerAdapter(activity, imageUrls,view));
		// Set after the adapter so the index refers to the new pages.
		viewPager.setCurrentItem(id);
		startRect = new Rect();
		final Rect finalBounds = new Rect();
		final Point globalOffset = new Point();
		// Both rects start in screen coordinates; subtracting the container's global offset next
		// puts them in the container's frame, where the pager's x and y are set.
		view.getGlobalVisibleRect(startRect);

		activity.findViewById(R.id.container)
				.getGlobalVisibleRect(finalBounds, globalOffset);
		startRect.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);

		// Worked case: a 200-pixel-wide thumbnail in a 1000-pixel container gives scaleX 0.2, and
		// the half-difference (0.2*1000-200)/2 is 0, so the edges stay in place; the compound
		// assignments truncate the float to int.
		scaleX = (float) startRect.width() / finalBounds.width();
		float scale = (float) (scaleX * finalBounds.width() - startRect.width())/2;
		startRect.left -= scale;
		startRect.right += scale;

		// Start scaling factor; the end scaling factor is always 1.0.
		scaleY = (float) startRect.height() / finalBounds.height();

		// Show the zoomed-in view. When the animation begins,
		// it will position the zoomed-in view in the place of the thumbnail.
		viewPager.setVisibility(View.VISIBLE);
		// Black while expanded; the collapse handler switches the background to transparent.
		viewPager.setBackgroundColor(activity.getResources().getColor(R.color.black));

		AnimatorSet set = new AnimatorSet();
		// A 1 ms set snaps the pivot to the top-left corner and alpha to 1, so scaling keeps the
		// pager's corner at the animated x and y.
		set.setDuration(1);
		set.play(ObjectAnimator.ofFloat(viewPager, "pivotX", 0f))
				.with(ObjectAnimator.ofFloat(viewPager, "pivotY", 0f))
				.with(ObjectAnimator.ofFloat(viewPager, "alpha", 1f));
		set.start();

		// Construct and run the parallel animation of the four translation and
		// scale properties (X, Y, SCALE_X, and SCALE_Y).
		AnimatorSet set1 = new AnimatorSet();
		// With the pivot at 0,0, moving x and y alone places the scaled pager's corner on the
		// thumbnail's corner, then on the container's corner.
		ObjectAnimator translateX = ObjectAnimator.ofFloat(viewPager, "x", startRect.left, finalBounds.left);
		ObjectAnimator translateY = ObjectAnimator.ofFloat(viewPager, "y", startRect.top, finalBounds.top);
		// scaleX and scaleY are independent, so the aspect can change: a 200x150 cell in a
		// 1000x1500 container starts at 0.2 by 0.1.
		ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(viewPager, "scaleX", scaleX, 1f);
		ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(viewPager, "scaleY", scaleY, 1f);
		set1.play(translateX).with(translateY).with(scaleX1).with(scaleY1);
		set1.setDuration(animDuration);
		set1.setInterpolator(new DecelerateInterpolator());
		// Clearing currentAnimator on end or cancel keeps a later call from cancelling an
		// animation that has already finished.
		set1.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				currentAnimator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				currentAnimator = null;
			}
		});
		set1.start();
		// Stored so a page tap or a new expand can cancel this set mid-way.
		currentAnimator = set1;
		// Kept as the collapse targets; getScaleFinalBounds recomputes both when a page is tapped.
		savedScaleX = scaleX;
		savedScaleY = scaleY;
	}

	/**
	 * The Holder rides in the recycled row's tag, so bindData must reset every child view, and
	 * each branch below sets visibility both ways.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.list_news, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.bindData(position);
		return convertView;
	}

	public final class Holder {
		@BindView(R.id.ring) public ImageView ring;
		@BindView(R.id.circle) public ImageView circle;
		@BindView(R.id.origin) public TextView tv_origin;
		@BindView(R.id.emotion_tag) public TextView tv_emotion_tag;
		@BindView(butterknife.R.id.title) public TextView tv_title;
		@BindView(R.id.gv_pic) public InterruptBlankGridView gv_pic;
		@BindView(butterknife.R.id.info) public TextView tv_info;
		@BindView(R.id.title_tag) public TextView tv_title_tag;
		@BindView(R.id.pic_layoput) public LinearLayout pic_layoput;
		@BindView(R.id.pic_text) public ImageView pic_text;
		@BindView(R.id.pic_pic) public ImageView pic_pic;
		@BindView(R.id.pic_video) public ImageView pic_video;
		@BindView(R.id.pic_pics) public ImageView pic_pics;
		@BindView(R.id.pic_weiping) public ImageView pic_weiping;
		@BindView(R.id.pic_location) public ImageView pic_location;
		@BindView(R.id.pic_weibo) public ImageView pic_weibo;
		@BindView(R.id.pic_chart) public ImageView pic_chart;

		public Holder(View view) {
			ButterKnife.bind(this, view);
		}

		/**
		 * Returns without touching the views when the list is null or empty; otherwise position
		 * must be a valid index into getList().
		 */
		public final void bindData(final int position) {

			if (!CommonManager.isListNotEmpty(getList())) {
				return;
			}
			News news = getList().get(position);
			final int newsId = news.getNewsId();
			final String title = news.getTitle();
			final String titleTag = news.getTitleTag();
			int isYiDu = news.getIsYiDu();
			String colorNumber = news.getColorNumber();

			// A 1 dp gray stroke is applied first; a colorNumber that Color.parseColor rejects,
			// such as "#12", throws, is caught, and the gray stays.
			GradientDrawable drawable = (GradientDrawable) ring.getBackground();
			if (drawable != null) {
                drawable.setStroke(CommonManager.dipToPx(1.0f),
                        activity.getResources().getColor(R.color.wj_gray9));
				// 如果彩色表示为空，使用默认
				if (CommonManager.isNotEmpty(colorNumber)) {
					try {
						drawable.setStroke(CommonManager.dipToPx(1.0f), Color.parseColor(colorNumber));
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

			// 设置圈圈
			int yiduSetting = CommonManager.toIntOrZero(isYiDu);
			// The circle shows only when the item is marked read (1) or its id equals
			// CommonManager.tempString.
			if (yiduSetting != 1 && !CommonManager.isEqualNonEmpty(CommonManager.tempString, newsId + "")) {
				circle.setVisibility(View.GONE);
			} else {
				// Same gray-then-parsed-color order as the ring, applied as the circle's fill.
				GradientDrawable circleDrawable = (GradientDrawable) circle.getBackground();
				if (circleDrawable != null) {
					circleDrawable.setColor(activity.getResources().getColor(R.color.wj_gray9));
					// 如果彩色表示为空，使用默认
					if (CommonManager.isNotEmpty(colorNumber)) {
						try {
							circleDrawable.setColor(Color.parseColor(colorNumber));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				// Writing isYiDu=1 back into the list keeps the row marked read on later binds;
				// the scale-in from 0 to 1 replays on each bind while tempString still equals this
				// id.
				if (CommonManager.isEqualNonEmpty(CommonManager.tempString, newsId + "")) {
					news.setIsYiDu(1);
					getList().set(position, news);
					// The two animators are started back to back, so the X and Y scales grow
					// together over animDuration.
					ObjectAnimator objectAnimator = new ObjectAnimator();
					objectAnimator = ObjectAnimator.ofFloat(circle, "scaleX", 0f, 1);
					objectAnimator.setDuration(animDuration);
					objectAnimator.start();
					objectAnimator = new ObjectAnimator();
					objectAnimator = ObjectAnimator.ofFloat(circle, "scaleY", 0f, 1);
					objectAnimator.setDuration(animDuration);
					objectAnimator.start();
				}
				circle.setVisibility(View.VISIBLE);
			}

			// 填充标题枯
			if (CommonManager.isNotEmpty(titleTag)) {
				// A tag "A" is shown as "【A】>".
				tv_title_tag.setText("【"+ titleTag+"】" + ">");
				tv_title_tag.setVisibility(View.VISIBLE);
				// Opens NewsGroupActivity with the news title (not the tag) and the news id as a
				// string, passed to CommonManager under the map keys it reads.
				tv_title_tag.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("context", activity);
						params.put("activityClass", NewsGroupActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("title", title);
						bundle.putString("id", newsId + "");
						params.put("intentBundle", bundle);
						CommonManager.startActivityWithParams(params);
					}
				});
			} else {
				tv_title_tag.setVisibility(View.GONE);
			}

			// 填充来源
			String origin = news.getOrigin();
			// Falls back to a fixed default label when the item has no source.
			if (!CommonManager.isNotEmpty(origin)) {
				origin = "舆情系统";
			}
			tv_origin.setText(origin);
			// Reset to gray on each bind, then overridden when colorNumber parses.
			tv_origin.setTextColor(activity.getResources().getColor(R.color.wj_gray9));
			if (CommonManager.isNotEmpty(news.getColorNumber())) {
				try {
					tv_origin.setTextColor(Color.parseColor(news.getColorNumber()));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// 情绪标记
			String emotionTag = news.getEmotionTag();
			if (CommonManager.isNotEmpty(emotionTag)) {
				tv_emotion_tag.setText(news.getEmotionTag());
				tv_emotion_tag.setBackgroundColor(activity.getResources().getColor(R.color.wj_gray9));
				if (CommonManager.isNotEmpty(colorNumber)) {
					try {
						tv_emotion_tag.setBackgroundColor(Color.parseColor(colorNumber));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				tv_emotion_tag.setVisibility(View.VISIBLE);
			} else {
				tv_emotion_tag.setVisibility(View.GONE);
			}

			// 标题
			if (CommonManager.isNotEmpty(title)) {
				tv_title.setText(TextHelper.toSpanned(title));
				// Black is set on every bind so that a recycled row grayed for a read item turns
				// black again.
				tv_title.setTextColor(activity.getResources().getColor(R.color.black));
				tv_title.setVisibility(View.VISIBLE);
				if (isYiDu == 1 || CommonManager.isEqualNonEmpty(CommonManager.tempString, newsId + "")) {
					tv_title.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
				}
			} else {
				tv_title.setVisibility(View.GONE);
			}

			// 信息
			String info = news.getAppendStrInfo();
			if (CommonManager.isNotEmpty(info)) {
				tv_info.setText(news.getAppendStrInfo());
				tv_info.setVisibility(View.VISIBLE);
			} else {
				tv_info.setVisibility(View.GONE);
			}
			// temp becomes 1 when any icon is shown, and the icon strip pic_layoput is hidden when
			// none are; pic_location never counts because it is always hidden.
			int temp=0;
			if (news.getIsLiteralImg() == 1) {
				temp=1;
				pic_text.setVisibility(View.VISIBLE);
			} else {
				pic_text.setVisibility(View.GONE);
			}

			if (news.getIsImg() == 1) {
				temp=1;
				pic_pic.setVisibility(View.VISIBLE);
			} else {
				pic_pic.setVisibility(View.GONE);
			}

			if(news.getIsVideoFlag()==1){
				temp=1;
				pic_video.setVisibility(View.VISIBLE);
			}else {
				pic_video.setVisibility(View.GONE);
			}

			if (news.getIsImgs() == 1) {
				temp=1;
				pic_pics.setVisibility(View.VISIBLE);
			} else {
				pic_pics.setVisibility(View.GONE);
			}

			if (news.getIsXbwpImg() == 1) {
				temp=1;
				pic_weiping.setVisibility(View.VISIBLE);
			} else {
				pic_weiping.setVisibility(View.GONE);
			}

			// 位置图标始终隐藏
			pic_location.setVisibility(View.GONE);

			if (news.getIsWeiBoImg() == 1) {
				temp=1;
				pic_weibo.setVisibility(View.VISIBLE);
			} else {
				pic_weibo.setVisibility(View.GONE);
			}

			if (news.getIsChartStatisticsIsImg() == 1) {
				temp=1;
				pic_chart.setVisibility(View.VISIBLE);
			} else {
				pic_chart.setVisibility(View.GONE);
			}

			if (temp==1) {
				pic_layoput.setVisibility(View.VISIBLE);
			} else {
				pic_layoput.setVisibility(View.GONE);
			}

			// 绑定新闻图片数据
			List<String> imageUrls=new ArrayList<String>();
			List<NewsImage> newsSmallImages = news.getNewsSmallImages();
			if (CommonManager.isListNotEmpty(newsSmallImages)) {
				for (int i = 0; i < newsSmallImages.size(); i++) {
					imageUrls.add(newsSmallImages.get(i).getUrl());
				}
			}


			if(CommonManager.isListNotEmpty(imageUrls)) {

				// A new ImageAdapter is built on every bind that has images.
				gridAdapter= new ImageAdapter(activity, imageUrls);
				gv_pic.setAdapter(gridAdapter);
				gv_pic.setVisibility(View.VISIBLE);

				/******************************点击图片放大效果****************************************/
				gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
						// Recorded here because getScaleFinalBounds reads the cell for the current
						// page from gridView.
						gridView = gv_pic;

						// position here is the tapped cell's index, which shadows the row position
						// of bindData.
						showExpandedImage(view, position,imageUrls);

					}
				});
				/***********************************************************************/
				gv_pic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {

					@Override
					public boolean onBlankTouch(int gridviewposition) {
						return false;
					}
				});
			}else {
				gv_pic.setVisibility(View.GONE);
				// Clearing the adapter keeps a recycled row from holding the previous item's
				// images.
				gv_pic.setAdapter(null);
			}

		}
	}

	/**********************图片放大************************/

	/**
	 * The {@link PagerAdapter} used to display the pictures full-screen.
	 * Uses Universal Image Loader to load images.
	 */
	public class PicPagerAdapter extends PagerAdapter {
		private Context mContext;
		private List<String> list;
		private View view;

		public PicPagerAdapter(Context mContext, List<String> list,View view) {
			this.list = list;
			this.mContext = mContext;
			this.view=view;
		}

		/**
		 * Looks up the grid cell at the page index among the grid's current children; if there is
		 * none, getChildAt yields null, the call throws, and false makes the caller fade instead.
		 * On success it overwrites startRect, scaleX/scaleY and the saved scales with the same
		 * arithmetic as showExpandedImage.
		 */
		private boolean getScaleFinalBounds(View view, int position){
			View child=gridView.getChildAt(position);
			startRect = new Rect();
			final Rect finalBounds = new Rect();
			final Point globalOffset = new Point();
			try {
				child.getGlobalVisibleRect(startRect);
			}catch (Exception e){
				return false;
			}


			activity.findViewById(R.id.container)
					.getGlobalVisibleRect(finalBounds, globalOffset);
			startRect.offset(-globalOffset.x, -globalOffset.y);
			finalBounds.offset(-globalOffset.x, -globalOffset.y);

			scaleX = (float) startRect.width() / finalBounds.width();
			float scale = (float) (scaleX * finalBounds.width() - startRect.width())/2;
			startRect.left -= scale;
			startRect.right += scale;

			// Scaling factors to shrink back to the thumbnail.
			scaleY = (float) startRect.height() / finalBounds.height();
			savedScaleX=scaleX;
			savedScaleY=scaleY;
			return true;

		}
		/**
		 * Instantiate the {@link PhotoView} which will be displayed and load
		 * the picture from its URL into it.
		 */
		@Override
		public View instantiateItem(ViewGroup container, final int position) {

			// Each page gets a new PhotoView; images are cached in memory and on disk, show the
			// default picture while loading, for an empty URL and on failure, and decode as
			// RGB_565 at 2 bytes per pixel instead of 4.
			PhotoView photoView = new PhotoView(container.getContext());
			String url=list.get(position);
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.showImageOnLoading(R.drawable.default_content_img)
					.showImageForEmptyUri(R.drawable.default_content_img)
					.showImageOnFail(R.drawable.default_content_img)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
			ImageLoader.getInstance().displayImage(url, photoView,options);

			// Full width, with the height wrapping the loaded image.
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener(){

				@Override
				public void onPhotoTap(View view, float x, float y) {
					// Cancels an expand still in progress, whose cancel listener only clears
					// currentAnimator.
					if (currentAnimator!=null){
						currentAnimator.cancel();
					}
					// Resets the user's zoom so the shrink starts from the unzoomed picture.
					photoView.setScale(1f);
					boolean hasThumbBounds=getScaleFinalBounds(PicPagerAdapter.this.view,position);
					photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					viewPager.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
					AnimatorSet set = new AnimatorSet();
					if (hasThumbBounds) {
						// With only a target value each property animates from its current value,
						// reversing the expand toward the cell's bounds.
						ObjectAnimator translateX = ObjectAnimator.ofFloat(viewPager, "x", startRect.left);
						ObjectAnimator scaleXX = ObjectAnimator.ofFloat(viewPager, "scaleX", savedScaleX);
						ObjectAnimator translateY = ObjectAnimator.ofFloat(viewPager, "y", startRect.top);
						ObjectAnimator scaleYY = ObjectAnimator.ofFloat(viewPager, "scaleY", savedScaleY);
						set.play(translateX).with(translateY).with(scaleXX).with(scaleYY);
					}else {
						// Without cell bounds the page fades to 0.1 alpha instead of shrinking.
						set.play(ObjectAnimator.ofFloat(photoView, "alpha", 0.1f));
					}
					set.setDuration(animDuration);
					set.setInterpolator(new DecelerateInterpolator());
					// Both end and cancel hide the pager and clear currentAnimator, so the pager
					// is hidden whichever way the collapse stops.
					set.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							viewPager.clearAnimation();
							viewPager.setVisibility(View.GONE);
							currentAnimator = null;
						}

						@Override
						public void onAnimationCancel(Animator animation) {
							viewPager.clearAnimation();
							viewPager.setVisibility(View.GONE);
							currentAnimator = null;
						}
					});
					set.start();
					currentAnimator = set;
				}
			});
			return photoView;
		}

		@Override
		public int getCount() {
			// One page per URL passed in.
			return list.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Pages are the PhotoViews added by instantiateItem, so removing the object removes
			// the page.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the key, so identity is the match.
			return view == object;
		}
	}
}
