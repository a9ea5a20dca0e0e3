/*
 * Wraps the push-message layout, rooted in a FrameLayout, in a holder with a HackyViewPager and a
 * PullToRefreshListView. inflate builds the tree and calls bind, which checks the two children in
 * order; the first one missing ends the search with a NullPointerException naming its id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivityPushMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, cast and passed by bind, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final PullToRefreshListView list;

  private ActivityPushMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull HackyViewPager expandedImage,
      @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.container = container;
    this.expandedImage = expandedImage;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_message, parent, false);
    // Attached by hand after inflating with false; with attachToParent true, parent must not be
    // null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushMessageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and reports its id.
    FrameLayout container = (FrameLayout) rootView;

    // The FrameLayout cast above runs before these lookups, so a root of another type throws
    // ClassCastException first.
    int id;
    missingId: {
      id = R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityPushMessageBinding((FrameLayout) rootView, container, expandedImage, list);
    }
    // For example, if expanded_image is found but list is not, id holds R.id.list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
