/*
 * Binds a list_empty_simple layout whose root is a RelativeLayout to its info text and face image,
 * with the root itself exposed as refresh. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the first of the two IDs it cannot find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class ListEmptySimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivFace;

  /**
   * Holds the root view, so it is identical to getRoot.
   */
  @NonNull
  public final RelativeLayout refresh;

  private ListEmptySimpleBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull ImageView ivFace, @NonNull RelativeLayout refresh) {
    this.rootView = rootView;
    this.info = info;
    this.ivFace = ivFace;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bare R here is butterknife.R, so the layout is named through com.xd.publicopinion.R. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_empty_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptySimpleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // With only two lookups, a break reports info if info is absent, and otherwise iv_face.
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

      // Cast, not lookup; a root of another type throws a ClassCastException rather than the
      // missing-view error.
      RelativeLayout refresh = (RelativeLayout) rootView;

      return new ListEmptySimpleBinding((RelativeLayout) rootView, info, ivFace, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
