/*
 * Shows one picture whose URL and optional caption come from the fragment's argument bundle.
 * onCreate inflates the layout, initContent finds the ImageView, and only then setData runs,
 * because the loader needs that view as its target. The "alt" string fills the title, and the
 * title is hidden when the string is empty. The "pic" URL is loaded by Universal Image Loader with
 * FadeInImageListener. When loading completes, the listener fades the bitmap in the first time its
 * URL appears and makes the image zoomable.
 */
package com.jaltero.yq.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.jaltero.manager.CommonManager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PicsFragment extends PrivateFragment {

	private ImageView image;

	/**
	 * Copies the caller's entries into a fresh Bundle, so later puts or removes on the caller's
	 * bundle do not change this fragment's arguments.
	 */
	public static PicsFragment init(Bundle bundle) {
		PicsFragment fragment = new PicsFragment();
		Bundle args = new Bundle();
		args.putAll(bundle);
		fragment.setArguments(args);
		return fragment;
	}

	private void setData() {
		// If intentBundle is null, neither the title nor the image is touched, so the inflated
		// layout keeps its defaults.
		if (null != intentBundle) {
			if (CommonManager.isNotEmpty(intentBundle.getString("alt"))) {
				setText(R.id.title, intentBundle.getString("alt"));
				initVisble(R.id.title, BaseFragment.TAG.VISIBLE);
			} else {
				initVisble(R.id.title, BaseFragment.TAG.GONE);
			}
			String url = intentBundle.getString("pic");

			FadeInImageListener listener = new FadeInImageListener();

			ImageLoader.getInstance().displayImage(url, image, options, listener);
		}
	}

	@Override
	public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(inflater, container, savedInstanceState);
		parent = inflater.inflate(com.xd.publicopinion.R.layout.pics_fragment, container, false);
		initContent();
		setData();
		return parent;
	}

	private void initContent() {		
		image = (ImageView) parent.findViewById(com.xd.publicopinion.R.id.pic);
	}

	/**
	 * 图片首次加载时淡入显示，并绑定缩放控制
	 */
	public static class FadeInImageListener extends SimpleImageLoadingListener {

		/**
		 * Static and shared by every listener in the process, and entries are never removed here.
		 * A URL therefore fades in only on its first successful load, and later displays of the
		 * same URL, even in new fragments, appear at once.
		 */
		public static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) {
					// Runs a 500 ms fade on the image view.
					FadeInBitmapDisplayer.animate(imageView, 500);
					loadedUrls.add(imageUri);
				}
				// Attaches a new PhotoViewAttacher on each completed load. update() then
				// recomputes its scale for the drawable just set.
				PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);

				attacher.update();

			}
		}
	}
}
