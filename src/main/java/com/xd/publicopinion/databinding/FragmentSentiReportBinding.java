/*
 * Binds the fragment_senti_report layout, a CoordinatorLayout root whose descendants include an
 * AppBarLayout, a CollapsingToolbarLayout, a header RelativeLayout, a Toolbar, a TabLayout, a
 * ViewPager and back and title text views. inflate creates the tree and passes its root to bind.
 * bind resolves eight required children in a fixed order and hands them, with the cast root, to
 * the private constructor. The ids come from three resource classes: the imported yqt R,
 * com.xd.publicopinion.R, and butterknife.R for title. A missing child ends binding with a
 * NullPointerException that names it.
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

public final class FragmentSentiReportBinding implements ViewBinding {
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

  /**
   * Typed as the androidx appcompat Toolbar, so the view found under t_toolbar must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager vpStatus;

  private FragmentSentiReportBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView back,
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
  public static FragmentSentiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. The root is
    // attached afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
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

      // title's id comes from butterknife.R rather than the app's own resource classes, so the
      // layout must carry that same id for this lookup to match.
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

      // The CoordinatorLayout cast is the last check: a root of another class fails here, after
      // all eight lookups have passed.
      return new FragmentSentiReportBinding((CoordinatorLayout) rootView, back, barlayout,
          collapsingToolbarLayout, header, tToolbar, tab, title, vpStatus);
    }
    // For example, if barlayout is missing, back is found, id becomes the barlayout id, and the
    // break skips the return. getResourceName then turns that id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
