/*
 * Binds the user-info layout, a TabLayout and a ViewPager, to typed fields: inflate creates the
 * tree from activity_user_info and bind looks up both children by id, throwing if either is
 * absent.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlUserInfo;

  @NonNull
  public final ViewPager vpUserInfo;

  /**
   * Private; only bind constructs instances, after confirming both views exist.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlUserInfo,
      @NonNull ViewPager vpUserInfo) {
    this.rootView = rootView;
    this.tlUserInfo = tlUserInfo;
    this.vpUserInfo = vpUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so a failed check leaves the id of the missing view here for the
      // error message.
      id = R.id.tl_userInfo;
      TabLayout tlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tlUserInfo == null) {
        break missingId;
      }

      id = R.id.vp_userInfo;
      ViewPager vpUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpUserInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, tlUserInfo, vpUserInfo);
    }
    // If vp_userInfo is absent, id still holds R.id.vp_userInfo and its resource name ends up in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
