/*
 * Binds the text size layout: two image views and a ViewPager, all looked up by bind under the
 * root. Both inflate overloads inflate the layout detached, attach it by hand when asked, and then
 * hand the root to bind. Every path to an instance therefore goes through the same checks.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xd.publicopinion.yqt.R;

public final class ActivityTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTextSizeSelectOne;

  @NonNull
  public final ImageView ivTextSizeSelectTwo;

  @NonNull
  public final ViewPager vpTextSize;

  /**
   * Takes the views already found by bind; it does no checks of its own.
   */
  private ActivityTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTextSizeSelectOne, @NonNull ImageView ivTextSizeSelectTwo,
      @NonNull ViewPager vpTextSize) {
    this.rootView = rootView;
    this.ivTextSizeSelectOne = ivTextSizeSelectOne;
    this.ivTextSizeSelectTwo = ivTextSizeSelectTwo;
    this.vpTextSize = vpTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root, which bind
    // needs; a parent, if given, still supplies layout params.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_text_size, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block ends either in a return or in a break, so falling out of it always means a
    // lookup found nothing.
    missingId: {
      id = R.id.iv_textSize_selectOne;
      ImageView ivTextSizeSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSizeSelectOne == null) {
        break missingId;
      }

      id = R.id.iv_textSize_selectTwo;
      ImageView ivTextSizeSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSizeSelectTwo == null) {
        break missingId;
      }

      id = R.id.vp_textSize;
      ViewPager vpTextSize = ViewBindings.findChildViewById(rootView, id);
      if (vpTextSize == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException.
      return new ActivityTextSizeBinding((LinearLayout) rootView, ivTextSizeSelectOne,
          ivTextSizeSelectTwo, vpTextSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
