/*
 * Binds the activity_warn_all layout, whose root is a DrawerLayout holding a main container and
 * drawer frames. inflate builds the tree and bind resolves four children by id, takes the drawer
 * itself from the root, and throws naming the first child it cannot find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityWarnAllBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView, offered under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flDrawerLayout;

  @NonNull
  public final FrameLayout naviContainer;

  @NonNull
  public final RelativeLayout rlDrawerLayout;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityWarnAllBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flDrawerLayout,
      @NonNull FrameLayout naviContainer, @NonNull RelativeLayout rlDrawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.flDrawerLayout = flDrawerLayout;
    this.naviContainer = naviContainer;
    this.rlDrawerLayout = rlDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but attached only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_warn_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById searches only below rootView,
      // so the root's own id would never match; id is not updated since nothing can be missing
      // here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_drawer_layout;
      FrameLayout flDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerLayout == null) {
        break missingId;
      }

      id = R.id.navi_container;
      FrameLayout naviContainer = ViewBindings.findChildViewById(rootView, id);
      if (naviContainer == null) {
        break missingId;
      }

      id = R.id.rl_drawer_layout;
      RelativeLayout rlDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded and the earlier DrawerLayout cast passed.
      return new ActivityWarnAllBinding((DrawerLayout) rootView, container, drawerLayout,
          flDrawerLayout, naviContainer, rlDrawerLayout);
    }
    // id holds the last one assigned; for example, if only rl_drawer_layout is absent, its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
