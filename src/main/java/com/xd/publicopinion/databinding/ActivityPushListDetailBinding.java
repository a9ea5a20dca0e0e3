/*
 * Wraps the push-list-detail layout in a holder with its LinearLayout root, a TabLayout and a
 * ViewPager. inflate builds the tree from com.xd.publicopinion.R.layout.activity_push_list_detail
 * and passes it to bind, which looks up both children and throws a NullPointerException naming the
 * first one missing.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

public final class ActivityPushListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlPushDetail;

  @NonNull
  public final ViewPager vpPushDetail;

  private ActivityPushListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlPushDetail, @NonNull ViewPager vpPushDetail) {
    this.rootView = rootView;
    this.tlPushDetail = tlPushDetail;
    this.vpPushDetail = vpPushDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R while bind reads ids from the yqt R class
    // imported above, so bind succeeds only when those id values match the ones set in this
    // layout.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_push_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushListDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.tl_pushDetail;
      TabLayout tlPushDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlPushDetail == null) {
        break missingId;
      }

      // Reached only after the tab layout is found; bind links neither view to the other nor sets
      // an adapter, so the caller does that.
      id = R.id.vp_pushDetail;
      ViewPager vpPushDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpPushDetail == null) {
        break missingId;
      }

      return new ActivityPushListDetailBinding((LinearLayout) rootView, tlPushDetail, vpPushDetail);
    }
    // id is whichever lookup failed: R.id.tl_pushDetail if the tab layout is missing, otherwise
    // R.id.vp_pushDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
