/*
 * Wraps the fragment_senti_edit layout, whose root is a CoordinatorLayout, in typed fields for its
 * app bar, toolbar, header views, tabs and ViewPager. inflate always builds the tree detached and
 * hands it to bind. bind looks up each child by id and, only if all are found, passes them to the
 * private constructor. A missing child stops binding with a NullPointerException naming that id,
 * so every returned instance has all its fields set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

public final class FragmentSentiEditBinding implements ViewBinding {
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
  public final ImageView operate;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager vpStatus;

  /**
   * Private and reached only from bind after every lookup has succeeded. The arguments are
   * positional and several share a type, so swapping back and title in the call would still
   * compile but bind the wrong views.
   */
  private FragmentSentiEditBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView back,
      @NonNull AppBarLayout barlayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout header, @NonNull ImageView operate, @NonNull Toolbar tToolbar,
      @NonNull TabLayout tab, @NonNull TextView title, @NonNull ViewPager vpStatus) {
    this.rootView = rootView;
    this.back = back;
    this.barlayout = barlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.header = header;
    this.operate = operate;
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
  public static FragmentSentiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes are not resolved, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_edit, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; bind
    // runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      // id is assigned before each search so that after a break it names the first view not found,
      // in field order.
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

      id = R.id.operate;
      ImageView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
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

      // Like every id here, this int is only compared against views under the root, so
      // butterknife.R.id.title must equal the id the inflated layout gives this TextView.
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

      // The root is cast only here, after all lookups pass, so a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentSentiEditBinding((CoordinatorLayout) rootView, back, barlayout,
          collapsingToolbarLayout, header, operate, tToolbar, tab, title, vpStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
