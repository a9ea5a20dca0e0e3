/*
 * Wraps the activity_navi_container view tree so callers reach eleven children, each found by ID,
 * and the DrawerLayout root through typed fields. inflate builds the tree and passes its root to
 * bind, or a caller gives bind a tree that already exists. bind checks each child in order, casts
 * the root, and builds the binding; the first child it cannot find stops it with an exception
 * naming that ID.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivityNaviContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Filled with the root itself rather than a child found by ID, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final FrameLayout flDrawerLayout;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearUserSelect;

  @NonNull
  public final FrameLayout naviContainer;

  @NonNull
  public final RelativeLayout rlDrawerLayout;

  @NonNull
  public final BLTextView tvExport;

  @NonNull
  public final BLTextView tvExportAll;

  @NonNull
  public final BLTextView tvRead;

  /**
   * Only bind calls this, with non-null views. Neighbouring parameters of the same type mean a
   * swapped argument compiles but binds the wrong view.
   */
  private ActivityNaviContainerBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull HackyViewPager expandedImage,
      @NonNull FrameLayout flDrawerLayout, @NonNull ImageView imgSelect,
      @NonNull LinearLayout linearSelect, @NonNull LinearLayout linearUserSelect,
      @NonNull FrameLayout naviContainer, @NonNull RelativeLayout rlDrawerLayout,
      @NonNull BLTextView tvExport, @NonNull BLTextView tvExportAll, @NonNull BLTextView tvRead) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.expandedImage = expandedImage;
    this.flDrawerLayout = flDrawerLayout;
    this.imgSelect = imgSelect;
    this.linearSelect = linearSelect;
    this.linearUserSelect = linearUserSelect;
    this.naviContainer = naviContainer;
    this.rlDrawerLayout = rlDrawerLayout;
    this.tvExport = tvExport;
    this.tvExportAll = tvExportAll;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not parent; parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_navi_container, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in an
    // exception naming its ID.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-DrawerLayout root. This runs after the container
      // lookup, so a missing container is reported first.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.fl_drawer_layout;
      FrameLayout flDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerLayout == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.linear_select;
      LinearLayout linearSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearSelect == null) {
        break missingId;
      }

      id = R.id.linear_user_select;
      LinearLayout linearUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearUserSelect == null) {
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

      id = R.id.tvExport;
      BLTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tvExportAll;
      BLTextView tvExportAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExportAll == null) {
        break missingId;
      }

      id = R.id.tvRead;
      BLTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // drawerlayout appears twice, filling both rootView and drawerLayout.
      return new ActivityNaviContainerBinding(drawerlayout, container,
          drawerlayout, expandedImage, flDrawerLayout, imgSelect, linearSelect,
          linearUserSelect, naviContainer, rlDrawerLayout, tvExport, tvExportAll, tvRead);
    }
    // Resolves the failed ID to its package:type/entry name; a missing navi_container, for
    // example, gives a message ending in ":id/navi_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so that is the type to catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
