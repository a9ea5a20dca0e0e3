/*
 * Holds typed references to the views of the frame_toolbar_old_two_cancel layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and pass
 * the root to bind. bind looks up six required child views by id in a fixed order and builds the
 * instance only when all six are found. A missing child or a root that is not a LinearLayout ends
 * construction with an exception, so every field of any instance a caller holds is set.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FrameToolbarOldTwoCancelBinding implements ViewBinding {
  /**
   * The root that getRoot returns: the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ImageView ivChooseFavorite;

  @NonNull
  public final LinearLayout llytTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FrameToolbarOldTwoCancelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headerCenterTitle,
      @NonNull TextView headerLeftBtn, @NonNull TextView headerRightBtn,
      @NonNull ImageView ivChooseFavorite, @NonNull LinearLayout llytTitle) {
    this.rootView = rootView;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.ivChooseFavorite = ivChooseFavorite;
    this.llytTitle = llytTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameToolbarOldTwoCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with no parent, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameToolbarOldTwoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. A given parent only supplies layout
    // params, and the view is added by hand below so that bind receives the inflated root rather
    // than the parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frame_toolbar_old_two_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameToolbarOldTwoCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id always holds the id being looked up, and the first null result leaves the block with it.
    // For example, if header is found but header_center_title is not, id stays at
    // header_center_title, the message names it, and later ids are never tried.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Ids are read from both com.xd.publicopinion.R and com.xd.publicopinion.yqt.R, and each
      // referenced class must define the named id.
      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.iv_choose_favorite;
      ImageView ivChooseFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFavorite == null) {
        break missingId;
      }

      id = R.id.llyt_title;
      LinearLayout llytTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytTitle == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FrameToolbarOldTwoCancelBinding((LinearLayout) rootView, header, headerCenterTitle,
          headerLeftBtn, headerRightBtn, ivChooseFavorite, llytTitle);
    }
    // getResourceName throws Resources.NotFoundException if the root's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
