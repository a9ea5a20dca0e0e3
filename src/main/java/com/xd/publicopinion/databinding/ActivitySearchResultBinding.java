/*
 * Binds the activity_search_result layout to typed fields for its image pager and pull-to-refresh
 * list, with the FrameLayout root exposed both as container and through getRoot. inflate builds
 * the tree unattached, optionally adds it to the parent, then calls bind, which looks up each
 * required child in a fixed order and throws on the first one absent.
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

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final PullToRefreshListView list;

  private ActivitySearchResultBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull HackyViewPager expandedImage, @NonNull PullToRefreshListView list) {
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
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // container is the root itself, so a root that is not a FrameLayout throws ClassCastException
    // before any child is looked up.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // id is set just before each lookup, so a break leaves it naming the missing view; a layout
    // lacking R.id.list passes the first check and exits with id equal to R.id.list.
    missingId: {
      id = R.id.expanded_image;
      HackyViewPager expandedImage = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((FrameLayout) rootView, container, expandedImage,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
