/*
 * Wraps the push-list layout, whose root is a RelativeLayout, in a holder with the root, a
 * HackyViewPager, an included header bound through HeaderBinding and a PullToRefreshListView.
 * inflate builds the tree and calls bind, which checks the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivityPushListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself and passes it twice, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final PullToRefreshListView list;

  private ActivityPushListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull HackyViewPager expandedImage,
      @NonNull HeaderBinding header, @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.container = container;
    this.expandedImage = expandedImage;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and reports its id.
    RelativeLayout container = (RelativeLayout) rootView;

    // The root cast to RelativeLayout just above happens before any lookup, so a root of another
    // type throws ClassCastException even when all children exist.
    int id;
    missingId: {
      id = R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is found, and its result, not the raw view, is stored in
      // the header field.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityPushListBinding((RelativeLayout) rootView, container, expandedImage,
          headerBinding, list);
    }
    // id holds the last id tried; for example, with expanded_image present and header missing it
    // is R.id.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
