/*
 * Binds the activity_search_two layout to typed fields for an image pager, two image views, a
 * pull-to-refresh list and a RelativeLayout, with the FrameLayout root also exposed as container.
 * inflate creates the tree unattached, optionally adds it to the parent and delegates to bind,
 * which resolves the five children by id in a fixed order and either returns a fully populated
 * binding or throws.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivitySearchTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final ImageView ivTwoSearch;

  @NonNull
  public final ImageView ivTwoTop;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final RelativeLayout rlList;

  private ActivitySearchTwoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull HackyViewPager expandedImage, @NonNull ImageView ivTwoSearch,
      @NonNull ImageView ivTwoTop, @NonNull PullToRefreshListView list,
      @NonNull RelativeLayout rlList) {
    this.rootView = rootView;
    this.container = container;
    this.expandedImage = expandedImage;
    this.ivTwoSearch = ivTwoSearch;
    this.ivTwoTop = ivTwoTop;
    this.list = list;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTwoBinding bind(@NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // The five lookups run in declaration order and stop at the first null, so with expanded_image
    // present but iv_two_search absent, id holds R.id.iv_two_search and ivTwoTop, list and rlList
    // are never searched.
    missingId: {
      id = R.id.expanded_image;
      HackyViewPager expandedImage = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.iv_two_search;
      ImageView ivTwoSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSearch == null) {
        break missingId;
      }

      id = R.id.iv_two_top;
      ImageView ivTwoTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwoTop == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded, so every field of the returned binding is
      // non-null.
      return new ActivitySearchTwoBinding((FrameLayout) rootView, container, expandedImage,
          ivTwoSearch, ivTwoTop, list, rlList);
    }
    // The resource name of the last assigned id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
