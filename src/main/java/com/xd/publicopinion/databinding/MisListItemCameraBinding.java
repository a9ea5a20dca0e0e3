/*
 * Wraps the camera list item layout, whose root is a SquareFrameLayout and which exposes no child
 * views. bind does no id lookups; it only rejects a null root and casts it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;
import com.jaltero.widget.imagegrid.SquareFrameLayout;

public final class MisListItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  private MisListItemCameraBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own view; attaching happens only when requested.
    View root = inflater.inflate(R.layout.mis_list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisListItemCameraBinding bind(@NonNull View rootView) {
    // With no child views to look up, this is the only check bind makes; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SquareFrameLayout.
    return new MisListItemCameraBinding((SquareFrameLayout) rootView);
  }
}
