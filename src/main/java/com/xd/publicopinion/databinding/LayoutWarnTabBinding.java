/*
 * Wraps the warning tab screen, a CoordinatorLayout root holding an app bar, a collapsing toolbar,
 * two toolbars, a list view, a recycler view, a button and several linear layouts, text views and
 * a plain view. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up all sixteen children by ID, in field order, and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first missing ID. Some ID constants come from the
 * imported R and others from the fully qualified com.xd.publicopinion.R. Each constant used must
 * match a view in the inflated layout for its lookup to succeed.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.xd.publicopinion.yqt.R;

/**
 * Every public field is final and set once in the private constructor. Instances come only from
 * bind, which guarantees that none of them is null.
 */
public final class LayoutWarnTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout barlayout;

  @NonNull
  public final Button btnRibao;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final LinearLayout linearFlag;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llFindAllHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textFindAll;

  @NonNull
  public final TextView textGs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Typed as a plain View, so this lookup succeeds whatever widget class carries the view_flag ID.
   */
  @NonNull
  public final View viewFlag;

  private LayoutWarnTabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout barlayout,
      @NonNull Button btnRibao, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout linearBanner, @NonNull LinearLayout linearFlag,
      @NonNull LinearLayout linearHome, @NonNull ListView listView,
      @NonNull LinearLayout llFindAllHead, @NonNull RecyclerView recycler,
      @NonNull TextView textFindAll, @NonNull TextView textGs, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarSearch, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvTitleRight, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.barlayout = barlayout;
    this.btnRibao = btnRibao;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.linearBanner = linearBanner;
    this.linearFlag = linearFlag;
    this.linearHome = linearHome;
    this.listView = listView;
    this.llFindAllHead = llFindAllHead;
    this.recycler = recycler;
    this.textFindAll = textFindAll;
    this.textGs = textGs;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarnTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarnTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below when attachToParent is true, so that case
    // needs a non-null parent. Passing the parent still lets the root's layout params be resolved
    // against it.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_warn_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarnTabBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup and the labeled block exits on the first null.
    // If, say, both recycler and toolbar were missing, the message would name recycler, because it
    // is searched earlier, and nothing after it would be looked up.
    missingId: {
      id = R.id.barlayout;
      AppBarLayout barlayout = ViewBindings.findChildViewById(rootView, id);
      if (barlayout == null) {
        break missingId;
      }

      // From here the ID is read from the fully qualified R class, while the barlayout lookup
      // above uses the imported one.
      id = com.xd.publicopinion.R.id.btn_ribao;
      Button btnRibao = ViewBindings.findChildViewById(rootView, id);
      if (btnRibao == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_banner;
      LinearLayout linearBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearBanner == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_flag;
      LinearLayout linearFlag = ViewBindings.findChildViewById(rootView, id);
      if (linearFlag == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_home;
      LinearLayout linearHome = ViewBindings.findChildViewById(rootView, id);
      if (linearHome == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_find_all_head;
      LinearLayout llFindAllHead = ViewBindings.findChildViewById(rootView, id);
      if (llFindAllHead == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_findAll;
      TextView textFindAll = ViewBindings.findChildViewById(rootView, id);
      if (textFindAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_gs;
      TextView textGs = ViewBindings.findChildViewById(rootView, id);
      if (textGs == null) {
        break missingId;
      }

      // The three lookups after this one return to the imported R class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      Toolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields. The root must be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      return new LayoutWarnTabBinding((CoordinatorLayout) rootView, barlayout, btnRibao,
          collapsingToolbarLayout, linearBanner, linearFlag, linearHome, listView, llFindAllHead,
          recycler, textFindAll, textGs, toolbar, toolbarSearch, tvCenterTitle, tvTitleRight,
          viewFlag);
    }
    // Only a break from the block reaches this line, so id is always the ID that produced null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
