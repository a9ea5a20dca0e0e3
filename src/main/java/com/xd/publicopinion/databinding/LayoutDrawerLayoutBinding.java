/*
 * Binds layout_drawer_layout, a RelativeLayout root that holds one FrameLayout child,
 * fl_drawer_layout. inflate creates the hierarchy and passes its root to bind. bind searches for
 * that single child and throws NullPointerException with its resource name if it is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDrawerLayout;

  /**
   * The same object as rootView, exposed under its own name next to getRoot.
   */
  @NonNull
  public final RelativeLayout rlDrawerLayout;

  private LayoutDrawerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDrawerLayout, @NonNull RelativeLayout rlDrawerLayout) {
    this.rootView = rootView;
    this.flDrawerLayout = flDrawerLayout;
    this.rlDrawerLayout = rlDrawerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_drawer_layout;
      FrameLayout flDrawerLayout = ViewBindings.findChildViewById(rootView,
          R.id.fl_drawer_layout);
      if (flDrawerLayout == null) {
        break missingId;
      }

      // Not searched for: findChildViewById looks only below the root, and this view is the root
      // itself, so it is taken by cast.
      RelativeLayout rlDrawerLayout = (RelativeLayout) rootView;

      // Both casts need a RelativeLayout root; any other type throws ClassCastException after the
      // child lookup has already succeeded.
      return new LayoutDrawerLayoutBinding((RelativeLayout) rootView, flDrawerLayout,
          rlDrawerLayout);
    }
    // Reached only if fl_drawer_layout was not found, so id still holds that constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
