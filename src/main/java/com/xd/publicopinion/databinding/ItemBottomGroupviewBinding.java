/*
 * Inflates the item_bottom_groupview layout and holds typed references to its RelativeLayout root,
 * one ImageView and one TextView. Both inflate overloads end in bind, which must find both
 * children before it calls the private constructor.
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

import com.xd.publicopinion.R;

public final class ItemBottomGroupviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupBottomView;

  @NonNull
  public final TextView tvAlert;

  private ItemBottomGroupviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupBottomView, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.ivGroupBottomView = ivGroupBottomView;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomGroupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomGroupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens only through the explicit
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_bottom_groupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomGroupviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The image is looked up before tvAlert, so if both are missing, only iv_group_bottomView is
      // reported.
      id = R.id.iv_group_bottomView;
      ImageView ivGroupBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBottomView == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException after
      // both lookups have succeeded.
      return new ItemBottomGroupviewBinding((RelativeLayout) rootView, ivGroupBottomView, tvAlert);
    }
    // For example, if iv_group_bottomView is found but tvAlert is not, id still holds the tvAlert
    // id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
