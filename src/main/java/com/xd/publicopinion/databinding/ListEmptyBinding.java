/*
 * Binds a list_empty layout whose root is a RelativeLayout to its text, image and progress views,
 * with the root itself exposed as refresh. Both inflate overloads end in bind, which looks up four
 * children by ID and throws at the first absent one. IDs come from three R classes: the imported
 * butterknife.R for info, com.xd.publicopinion.R for iv_face and the layout, and
 * com.xd.publicopinion.yqt.R for loading and tips.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ProgressBar loading;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final TextView tips;

  private ListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull ImageView ivFace, @NonNull ProgressBar loading, @NonNull RelativeLayout refresh,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.info = info;
    this.ivFace = ivFace;
    this.loading = loading;
    this.refresh = refresh;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fully qualified because the bare R in this file is butterknife.R. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // Because id is set before each lookup, a break leaves the first missing ID in this order, for
    // example loading when info and iv_face exist.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot break the block; a non-RelativeLayout root fails
      // with a ClassCastException.
      RelativeLayout refresh = (RelativeLayout) rootView;

      id = com.xd.publicopinion.yqt.R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new ListEmptyBinding((RelativeLayout) rootView, info, ivFace, loading, refresh, tips);
    }
    // The thrown message ends with the "package:id/entry" name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
