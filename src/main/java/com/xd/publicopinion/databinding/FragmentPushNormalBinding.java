/*
 * Holds the views of the fragment_push_normal layout: a RelativeLayout root with two ImageViews
 * and a LinearLayout. The one-argument inflate inflates with no parent and delegates to the
 * three-argument inflate, which inflates the layout and hands the root to bind. bind finds each
 * child by id and returns a binding only when all three are present; otherwise it throws.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentPushNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final LinearLayout llOperate;

  private FragmentPushNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSearch, @NonNull ImageView btnTop, @NonNull LinearLayout llOperate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnTop = btnTop;
    this.llOperate = llOperate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNormalBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    // Lookups run in field order, and id is set before each search, so on a break id holds the
    // first missing view; with btn_search present but btn_top absent, the message names btn_top.
    missingId: {
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException here.
      return new FragmentPushNormalBinding((RelativeLayout) rootView, btnSearch, btnTop, llOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
