/*
 * Wraps the activity_main view tree so callers reach fifteen children, each found by ID, and the
 * root through typed final fields instead of repeated lookups. Either inflate overload builds the
 * tree and passes its root to bind, or a caller hands an existing tree straight to bind. bind
 * finds each required child by ID, casts the root to DrawerLayout and passes everything to the
 * private constructor. The first child that cannot be found stops binding with an exception naming
 * its ID, so a returned binding never holds a null view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in
   * drawerMainlayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView divider;

  /**
   * Not looked up by ID: bind fills it with the root view cast to DrawerLayout, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final DrawerLayout drawerMainlayout;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final FrameLayout flDrawerLayout;

  @NonNull
  public final RadioGroup footerGroup;

  @NonNull
  public final RelativeLayout footerMother;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearUserSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RelativeLayout rlDrawerLayout;

  @NonNull
  public final BLTextView tvExport;

  @NonNull
  public final BLTextView tvExportAll;

  @NonNull
  public final BLTextView tvRead;

  /**
   * Only bind calls this, after every view has been checked for null. Several neighbouring
   * parameters share a type, so a swapped argument would still compile but would bind the wrong
   * view to a field.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView divider, @NonNull DrawerLayout drawerMainlayout,
      @NonNull HackyViewPager expandedImage, @NonNull FrameLayout flDrawerLayout,
      @NonNull RadioGroup footerGroup, @NonNull RelativeLayout footerMother,
      @NonNull ImageView imgSelect, @NonNull LinearLayout linearSelect,
      @NonNull LinearLayout linearUserSelect, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout mainContent, @NonNull RelativeLayout rlDrawerLayout,
      @NonNull BLTextView tvExport, @NonNull BLTextView tvExportAll, @NonNull BLTextView tvRead) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.drawerMainlayout = drawerMainlayout;
    this.expandedImage = expandedImage;
    this.flDrawerLayout = flDrawerLayout;
    this.footerGroup = footerGroup;
    this.footerMother = footerMother;
    this.imgSelect = imgSelect;
    this.linearSelect = linearSelect;
    this.linearUserSelect = linearUserSelect;
    this.llBottom = llBottom;
    this.mainContent = mainContent;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root element that need a
    // parent are not applied; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. It also keeps the return value as the inflated root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in an
    // exception naming its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below, with id
    // still holding the ID that failed; reaching the return inside means every child was found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here; because this comes after
      // the container and divider checks, a missing one of those is reported first.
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

      id = R.id.footer_group;
      RadioGroup footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.footer_mother;
      RelativeLayout footerMother = ViewBindings.findChildViewById(rootView, id);
      if (footerMother == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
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

      // drawerlayout is passed twice, filling both rootView and drawerMainlayout.
      return new ActivityMainBinding(drawerlayout, container, divider,
          drawerlayout, expandedImage, flDrawerLayout, footerGroup, footerMother,
          imgSelect, linearSelect, linearUserSelect, llBottom, mainContent, rlDrawerLayout,
          tvExport, tvExportAll, tvRead);
    }
    // Turns the failed int ID into its resource name in package:type/entry form; for example, a
    // missing tvRead gives a message ending in ":id/tvRead".
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so code that wants to catch a binding failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
