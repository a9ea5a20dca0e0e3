/*
 * Resolves views by id and hands their text, image, visibility, background and drawable updates to
 * CommonManager. onCreateView calls the overridable onCreate hook, which stores the activity as
 * context and CommonManager.appContext, reads the arguments into intentBundle and builds the
 * shared image options. Its result becomes parent, and each id helper searches parent first and
 * then falls back to the activity. The POSITION and TAG enums are mapped to CommonManager's enums
 * before each call. FadeInImageListener fades an image in only on the first load of its URI,
 * tracking URIs in a static list that onDestroy clears.
 */
package com.jaltero.yq.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
	public Context context;
	/**
	 * Per instance. onCreateView sets it, so the id helpers look up views in this fragment's view.
	 */
	public View parent;
	public Bundle intentBundle;
	/**
	 * Static, so it is shared by every instance and replaced each time any subclass runs
	 * initLoading.
	 */
	public static DisplayImageOptions options;
	// 刷新列表计时器
	public Handler timeHandler = new Handler();
	
	/**
	 * Image-loader listener. A URI not yet in loadedUris gets a 500 ms fade-in and is recorded, so
	 * later loads of the same URI appear without animation until the list is cleared.
	 */
	public static class FadeInImageListener extends SimpleImageLoadingListener {
		/**
		 * Static and synchronized, so one record is shared by all fragments and listeners.
		 * contains on a linked list scans every entry.
		 */
		public static final List<String> loadedUris = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				// The target view must be an ImageView, or this cast throws ClassCastException.
				ImageView imageView = (ImageView) view;
				boolean isFirstDisplay = !loadedUris.contains(imageUri);
				if (isFirstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUris.add(imageUri);
				}
			}
		}
	}
	
	/**
	 * Maps each POSITION constant to the CommonManager constant of the same name. A null argument
	 * makes the switch throw NullPointerException.
	 */
	public CommonManager.POSITION getPosition(POSITION pt) {
		CommonManager.POSITION position = null;
		switch (pt) {
		case TOP:
			position = CommonManager.POSITION.TOP;
			break;
		case BOTTOM:
			position = CommonManager.POSITION.BOTTOM;
			break;
		case LEFT:
			position = CommonManager.POSITION.LEFT;
			break;
		case RIGHT:
			position = CommonManager.POSITION.RIGHT;
			break;	
		}
		return position;
		
	}
	
	/**
	 * Only VISIBLE, INVISIBLE and GONE have cases. Top, Bottom, Left and Right fall through and
	 * return null, which callers pass on to CommonManager.
	 */
	public CommonManager.TAG getTag(TAG tag) {
		CommonManager.TAG tt = null;
		switch (tag) {
		case VISIBLE:
			tt = CommonManager.TAG.VISIBLE;
			break;
		case INVISIBLE:
			tt = CommonManager.TAG.INVISIBLE;
			break;
		case GONE:
			tt = CommonManager.TAG.GONE;
			break;
		}
		return tt;
	}
	
	/**
	 * Searches parent first, then the hosting activity. Any exception, such as parent still being
	 * null before onCreateView or getActivity() returning null after detach, is printed and null
	 * is returned instead of crashing.
	 */
	public View findViewById(int id) {
		View view = null;
		
		try {
			view = parent.findViewById(id);
			
			if (null == view) {
				view = getActivity().findViewById(id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return view;		
	}
	
	/**
	 * The typed finders only cast. A null result passes through, but a view of another type throws
	 * ClassCastException.
	 */
	public Button findButtonById(int id) {
		return (Button)findViewById(id);
	}
	
	public EditText findEditTextById(int id) {
		return (EditText)findViewById(id);
	}

	public ImageView findImageViewById(int id) {
		return (ImageView)findViewById(id);
	}
	
	public ProgressBar findProgressBarById(int id) {
		return (ProgressBar)findViewById(id);
	}

	public TextView findTextViewById(int id) {
		return (TextView)findViewById(id);
	}

	public int getTextLength(int id) {
		return CommonManager.getTextLength(findTextViewById(id));
	}
	
	public String getTextText(int id) {
		return CommonManager.getTrimedText(findTextViewById(id));
	}

	/**
	 * Guarantees a non-null intentBundle. With no arguments set, an empty Bundle is used, so later
	 * reads and startActivity never get null from here.
	 */
	public void getIntentData() {
		intentBundle = getArguments();
		if (null == intentBundle)
			intentBundle = new Bundle();
	}

	/**
	 * Loading, empty-URI and failure images are all default_content_img. Images are cached in
	 * memory and on disk, EXIF orientation is applied, and RGB_565 uses two bytes per pixel.
	 */
	public void initLoading() {
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_content_img).showImageForEmptyUri(R.drawable.default_content_img)
				.showImageOnFail(R.drawable.default_content_img).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	
	public void initVisble(int id, TAG tag) {
		CommonManager.setVisibilityByTag(findViewById(id), getTag(tag));
	}
	
	public void insertEditText(int viewId, String str) {
		CommonManager.insertAtCursor(findEditTextById(viewId), str);
	}
	
	public void setEditText(int id, String text) {
		// 0 is passed as defaultTextId when the caller gives none.
		setEditText(id, text, 0);
	}
	
	public void setEditText(int id, String text, int defaultTextId) {
		CommonManager.setText2(findEditTextById(id), text, defaultTextId);		
	}
	
	public void setImage(int id, Bitmap bitmap) {
		CommonManager.setImage(findImageViewById(id), bitmap);
	}
	
	public void setImage(int viewId, int drawableId) {
		// Decodes the raw resource into a Bitmap. The finally block closes the stream even if
		// decoding or setImage throws, and a close failure is only printed.
		InputStream in = getResources().openRawResource(drawableId);
		try {
			setImage(viewId, BitmapFactory.decodeStream(in));
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
		
	public void setProgressBar(int id, int max) {
		CommonManager.setProgress(findProgressBarById(id), max);
	}
	
	public void setResources(int id, Drawable drawable) {
		CommonManager.setBackgroundDrawable(findViewById(id), drawable);
	}
	
	public void setResources(int id, int resId) {
		CommonManager.setBackgroundResource(findViewById(id), resId);
	}
	
	public void setResourcesColor(int viewId, int resId) {
		CommonManager.setBackgroundColor(findViewById(viewId), resId);
	}
	
	public void setText(int id, String text) {
		setText(id, text, 0);
	}
	
	public void setText(int id, String text, int defaultTextId) {
		CommonManager.setText(findTextViewById(id), text, defaultTextId);		
	}
		
	public void setTextColor(int id, int resId) {
		CommonManager.setTextColorRes(findTextViewById(id), resId);
	}
	
	public void setTextColor(int id, String str) {
		CommonManager.setTextColor(findTextViewById(id), str);
	}
	
	public void setTextResources(int viewTextId, Drawable drawable, POSITION pt) {
		CommonManager.setDrawableAtPosition(findTextViewById(viewTextId), drawable, getPosition(pt));
	}
	
	public void setTextResources(int viewTextId, int resId, POSITION pt) {
		// A resId of 0 is ignored. The cast requires a BitmapDrawable, so any other drawable type
		// throws ClassCastException.
		if (resId != 0) {
			setTextResources(viewTextId, (BitmapDrawable) getResources().getDrawable(resId), pt);
		}
	}
	
	public void setTextSize(int id, int size) {
		CommonManager.setTextSize(findTextViewById(id), size);
	}
	
	public void startActivity(Class<?> cls) {
		// Packs context, the target class and intentBundle under fixed keys, so this fragment's
		// arguments go to the started activity. intentBundle is null if getIntentData has not run.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("context", context);
		params.put("activityClass", cls);
		params.put("intentBundle", intentBundle);
		
		CommonManager.startActivityWithParams(params);
	}
	
	public Map<String, Object> setMap(Map<String, Object> map, String key, Object value) {
		return CommonManager.putOrEmpty(map, key, value);
	}
	
	/**
	 * Hook for subclasses. It sets context and CommonManager.appContext before reading arguments
	 * and running initLoading, which subclasses override to reset their state. This base version
	 * returns this fragment's current parent.
	 */
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		CommonManager.appContext = context = getActivity();
		getIntentData();
		initLoading();
		
		return parent;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Stores the returned view in parent so the helpers resolve ids against it.
		return parent = onCreate(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static URI record shared with every other fragment, so images in fragments
		// still alive fade in again on their next load.
		FadeInImageListener.loadedUris.clear();
	}
	
	public enum POSITION {
		TOP, BOTTOM, LEFT, RIGHT
	}
	
	public enum TAG {
		VISIBLE, INVISIBLE, GONE, Top, Bottom, Left, Right
	}
}
