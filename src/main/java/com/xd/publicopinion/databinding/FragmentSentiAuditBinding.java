/*
 * Holds typed references to the views of the fragment_senti_audit layout. Its root is a
 * CoordinatorLayout, and it also includes an AppBarLayout, a CollapsingToolbarLayout, a
 * RelativeLayout header, a Toolbar, a TabLayout, two TextViews and a ViewPager. The inflate
 * overloads inflate the layout and hand it to bind, which resolves all eight required children by
 * id and stops at the first one that is absent. The resulting object only stores those references
 * as final public fields.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

/**
 * Provides access to the views of the {@code fragment_senti_audit} layout.
 */
public final class FragmentSentiAuditBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, so that view must be a CoordinatorLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppBarLayout barlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager vpStatus;

  private FragmentSentiAuditBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView back,
      @NonNull AppBarLayout barlayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout header, @NonNull Toolbar tToolbar, @NonNull TabLayout tab,
      @NonNull TextView title, @NonNull ViewPager vpStatus) {
    this.rootView = rootView;
    this.back = back;
    this.barlayout = barlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.header = header;
    this.tToolbar = tToolbar;
    this.tab = tab;
    this.title = title;
    this.vpStatus = vpStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the returned root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens afterwards, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiAuditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // set to the id that was being searched.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barlayout;
      AppBarLayout barlayout = ViewBindings.findChildViewById(rootView, id);
      if (barlayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.t_toolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_status;
      ViewPager vpStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views, in the order back,
      // barlayout, collapsing toolbar, header, toolbar, tab, title, pager.
      return new FragmentSentiAuditBinding((CoordinatorLayout) rootView, back, barlayout,
          collapsingToolbarLayout, header, tToolbar, tab, title, vpStatus);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing tab view
    // gives a message ending in the full resource name of the tab id, and no later lookup is
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
