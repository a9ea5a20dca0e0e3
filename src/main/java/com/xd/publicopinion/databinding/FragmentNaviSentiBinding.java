/*
 * Binds the fragment_navi_senti layout, rooted in a CoordinatorLayout, to sixteen public final
 * view fields. These cover an app bar with a collapsing toolbar, header texts, a tab indicator and
 * a view pager. inflate builds the tree and passes the root to bind. bind checks each id in a
 * fixed order and builds the instance through the private constructor only when all sixteen were
 * found. The first absent view ends the checks and raises a NullPointerException naming its
 * resource.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.viewpagerindicator.TabPageIndicator;
import com.xd.publicopinion.yqt.R;

public final class FragmentNaviSentiBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up. bind casts the root it was given, so the
   * layout's top element must be a CoordinatorLayout.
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
  public final TabPageIndicator indicator;

  @NonNull
  public final LinearLayout llFoldHead;

  @NonNull
  public final LinearLayout llSelectGroup;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView operate;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView search;

  @NonNull
  public final Button selectGroup;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vSelectGroup;

  private FragmentNaviSentiBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView back,
      @NonNull AppBarLayout barlayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout header, @NonNull TabPageIndicator indicator,
      @NonNull LinearLayout llFoldHead, @NonNull LinearLayout llSelectGroup,
      @NonNull LinearLayout main, @NonNull TextView operate, @NonNull ViewPager pager,
      @NonNull TextView search, @NonNull Button selectGroup, @NonNull Toolbar tToolbar,
      @NonNull LinearLayout tab, @NonNull TextView title, @NonNull View vSelectGroup) {
    this.rootView = rootView;
    this.back = back;
    this.barlayout = barlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.header = header;
    this.indicator = indicator;
    this.llFoldHead = llFoldHead;
    this.llSelectGroup = llSelectGroup;
    this.main = main;
    this.operate = operate;
    this.pager = pager;
    this.search = search;
    this.selectGroup = selectGroup;
    this.tToolbar = tToolbar;
    this.tab = tab;
    this.title = title;
    this.vSelectGroup = vSelectGroup;
  }

  /**
   * Returns CoordinatorLayout, narrowing the View type declared by ViewBinding so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviSentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_navi_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviSentiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to the view just searched. Views after it are not
    // checked.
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
      // A match whose class differs from the declared type throws ClassCastException at this
      // assignment instead of yielding null.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_foldHead;
      LinearLayout llFoldHead = ViewBindings.findChildViewById(rootView, id);
      if (llFoldHead == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_select_group;
      LinearLayout llSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGroup == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.operate;
      TextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.select_group;
      Button selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.t_toolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The title id is taken from yet another R class, but only its int value matters to the
      // search.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.v_select_group;
      View vSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (vSelectGroup == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing view is reported before a root of the
      // wrong type would be.
      return new FragmentNaviSentiBinding((CoordinatorLayout) rootView, back, barlayout,
          collapsingToolbarLayout, header, indicator, llFoldHead, llSelectGroup, main, operate,
          pager, search, selectGroup, tToolbar, tab, title, vSelectGroup);
    }
    // Example: with back found but barlayout absent, id holds R.id.barlayout, and the exception
    // text is the prefix plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
