/*
 * Binds the views of one activity layout, whose root is a DrawerLayout, to typed public final
 * fields so callers can reach each widget without their own lookups. A caller obtains an instance
 * from either inflate overload or from bind; both inflate overloads inflate the layout and then
 * hand the root to bind. bind looks up every required child by ID in a fixed order inside one
 * labelled block, and only when all lookups succeed does it call the private constructor. If any
 * lookup comes back null, control leaves the block and a NullPointerException is thrown naming the
 * first missing ID. An instance holds no state beyond these view references and never changes them
 * after construction.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.HackyViewPager;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a
 * returned binding refers to a view that was found.
 */
public final class ActivitySentiSearchNewBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object as drawerLayout, since bind passes
   * the root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final AppBarLayout barlayout;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final ImageView btnRefreshSwitch;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Taken from the root view itself by a cast in bind rather than by an ID lookup, so it is
   * identical to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Declared with the HackyViewPager type, so bind's generic lookup returns that type and callers
   * need no cast.
   */
  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final FrameLayout flDrawerLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivTwoSearch;

  @NonNull
  public final ImageView ivTwoTop;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final LinearLayout linearRefeshSwithTips;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearUserSelect;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llytAttribute;

  @NonNull
  public final LinearLayout llytDate;

  @NonNull
  public final LinearLayout llytOther;

  @NonNull
  public final LinearLayout llytSentiment;

  @NonNull
  public final LinearLayout llytSource;

  @NonNull
  public final TextView operate;

  @NonNull
  public final RelativeLayout rlDrawerLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView textTipsRefeshSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvDate;

  /**
   * Kept as BLTextView, as are tvExportAll and tvRead, so callers get that subtype directly from
   * the field.
   */
  @NonNull
  public final BLTextView tvExport;

  @NonNull
  public final BLTextView tvExportAll;

  @NonNull
  public final TextView tvFinishSelect;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final BLTextView tvRead;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewMargin;

  /**
   * Only stores references and does no checks of its own. The non-null guarantee comes from bind,
   * which returns before this call whenever a view is missing.
   */
  private ActivitySentiSearchNewBinding(@NonNull DrawerLayout rootView, @NonNull TextView back,
      @NonNull AppBarLayout barlayout, @NonNull ImageView btnChatEntrance,
      @NonNull ImageView btnRefreshSwitch, @NonNull ImageView btnSwitch,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull HackyViewPager expandedImage,
      @NonNull FrameLayout flDrawerLayout, @NonNull RelativeLayout header,
      @NonNull ImageView imgSelect, @NonNull ImageView ivTwoSearch, @NonNull ImageView ivTwoTop,
      @NonNull LinearLayout linearBtn, @NonNull LinearLayout linearRefeshSwithTips,
      @NonNull LinearLayout linearSelect, @NonNull LinearLayout linearUserSelect,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llytAttribute,
      @NonNull LinearLayout llytDate, @NonNull LinearLayout llytOther,
      @NonNull LinearLayout llytSentiment, @NonNull LinearLayout llytSource,
      @NonNull TextView operate, @NonNull RelativeLayout rlDrawerLayout, @NonNull TextView search,
      @NonNull LinearLayout selectLayout, @NonNull Toolbar tToolbar,
      @NonNull TextView textTipsRefeshSwitch, @NonNull TextView title, @NonNull TextView tvAll,
      @NonNull TextView tvAttribute, @NonNull TextView tvChart, @NonNull TextView tvDate,
      @NonNull BLTextView tvExport, @NonNull BLTextView tvExportAll,
      @NonNull TextView tvFinishSelect, @NonNull TextView tvOther, @NonNull BLTextView tvRead,
      @NonNull TextView tvSelect, @NonNull TextView tvSensitive, @NonNull TextView tvSource,
      @NonNull TextView tvTips, @NonNull View viewMargin) {
    // Each parameter goes to the field of the same name. A new view in the layout needs a field, a
    // parameter here, an assignment and a lookup in bind, all in matching order.
    this.rootView = rootView;
    this.back = back;
    this.barlayout = barlayout;
    this.btnChatEntrance = btnChatEntrance;
    this.btnRefreshSwitch = btnRefreshSwitch;
    this.btnSwitch = btnSwitch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.expandedImage = expandedImage;
    this.flDrawerLayout = flDrawerLayout;
    this.header = header;
    this.imgSelect = imgSelect;
    this.ivTwoSearch = ivTwoSearch;
    this.ivTwoTop = ivTwoTop;
    this.linearBtn = linearBtn;
    this.linearRefeshSwithTips = linearRefeshSwithTips;
    this.linearSelect = linearSelect;
    this.linearUserSelect = linearUserSelect;
    this.llSearch = llSearch;
    this.llytAttribute = llytAttribute;
    this.llytDate = llytDate;
    this.llytOther = llytOther;
    this.llytSentiment = llytSentiment;
    this.llytSource = llytSource;
    this.operate = operate;
    this.rlDrawerLayout = rlDrawerLayout;
    this.search = search;
    this.selectLayout = selectLayout;
    this.tToolbar = tToolbar;
    this.textTipsRefeshSwitch = textTipsRefeshSwitch;
    this.title = title;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvChart = tvChart;
    this.tvDate = tvDate;
    this.tvExport = tvExport;
    this.tvExportAll = tvExportAll;
    this.tvFinishSelect = tvFinishSelect;
    this.tvOther = tvOther;
    this.tvRead = tvRead;
    this.tvSelect = tvSelect;
    this.tvSensitive = tvSensitive;
    this.tvSource = tvSource;
    this.tvTips = tvTips;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the stored root and never inflates or looks up anything again, so repeated calls
    // give the same DrawerLayout.
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySentiSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout parameters for the root. Attaching is handled here
   * rather than by the inflater.
   */
  @NonNull
  public static ActivitySentiSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. Passing true would make inflate
    // return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_senti_search_new, parent, false);
    // Adding the root by hand after inflation gives the same result as letting the inflater attach
    // it, while root still points at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view check applies to inflated layouts exactly
    // as it does to views bound directly.
    return bind(root);
  }

  /**
   * Usable on a view that was inflated elsewhere, for example by setContentView. The given view
   * must be a DrawerLayout, because it is cast to that type twice below.
   */
  @NonNull
  public static ActivitySentiSearchNewBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being attempted, so after a break it names the view that
    // was not found.
    int id;
    // Each failed check breaks out of this block and skips the return inside it. Only a run in
    // which all lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the ID. The local type drives the generic return type, so a view with this ID
      // but an incompatible class fails with a ClassCastException here, not with the missing-view
      // error.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barlayout;
      AppBarLayout barlayout = ViewBindings.findChildViewById(rootView, id);
      if (barlayout == null) {
        break missingId;
      }

      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      // IDs in this method come from several R classes: the imported one, com.xd.publicopinion.R
      // and, further down, butterknife.R. Each line uses the integer from the class it names, and
      // the lookup matches only if the inflated layout carries that same integer.
      id = com.xd.publicopinion.R.id.btn_refresh_switch;
      ImageView btnRefreshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshSwitch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Needs no null check because it is a cast of the root, which cannot be null here. A root
      // that is not a DrawerLayout throws ClassCastException at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run one at a time in declaration order. If several views are absent, only the
      // first one reached is reported. For example, with back present and barlayout absent, id
      // equals R.id.barlayout at the break.
      id = com.xd.publicopinion.R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.fl_drawer_layout;
      FrameLayout flDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_two_search;
      ImageView ivTwoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSearch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_two_top;
      ImageView ivTwoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoTop == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_refesh_swith_tips;
      LinearLayout linearRefeshSwithTips = ViewBindings.findChildViewById(rootView, id);
      if (linearRefeshSwithTips == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_select;
      LinearLayout linearSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearSelect == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_user_select;
      LinearLayout linearUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearUserSelect == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llyt_attribute;
      LinearLayout llytAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llytAttribute == null) {
        break missingId;
      }

      id = R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, id);
      if (llytDate == null) {
        break missingId;
      }

      id = R.id.llyt_other;
      LinearLayout llytOther = ViewBindings.findChildViewById(rootView, id);
      if (llytOther == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.llyt_sentiment;
      LinearLayout llytSentiment = ViewBindings.findChildViewById(rootView, id);
      if (llytSentiment == null) {
        break missingId;
      }

      id = R.id.llyt_source;
      LinearLayout llytSource = ViewBindings.findChildViewById(rootView, id);
      if (llytSource == null) {
        break missingId;
      }

      id = R.id.operate;
      TextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rl_drawer_layout;
      RelativeLayout rlDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.t_toolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_tips_refesh_switch;
      TextView textTipsRefeshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textTipsRefeshSwitch == null) {
        break missingId;
      }

      // This ID is read from butterknife.R, so the view must be defined under the same integer
      // value for the lookup to find it.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvExport;
      BLTextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvExportAll;
      BLTextView tvExportAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExportAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_finish_select;
      TextView tvFinishSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishSelect == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvRead;
      BLTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last required lookup. Typed only as View, it matches any view class that has
      // this ID.
      id = com.xd.publicopinion.R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root is cast again for the rootView
      // argument and is also passed as drawerLayout, so both fields share one object.
      return new ActivitySentiSearchNewBinding((DrawerLayout) rootView, back, barlayout,
          btnChatEntrance, btnRefreshSwitch, btnSwitch, collapsingToolbarLayout, container,
          drawerLayout, expandedImage, flDrawerLayout, header, imgSelect, ivTwoSearch, ivTwoTop,
          linearBtn, linearRefeshSwithTips, linearSelect, linearUserSelect, llSearch, llytAttribute,
          llytDate, llytOther, llytSentiment, llytSource, operate, rlDrawerLayout, search,
          selectLayout, tToolbar, textTipsRefeshSwitch, title, tvAll, tvAttribute, tvChart, tvDate,
          tvExport, tvExportAll, tvFinishSelect, tvOther, tvRead, tvSelect, tvSensitive, tvSource,
          tvTips, viewMargin);
    }
    // Reached only by a break. id still holds the failed lookup's ID and is turned into its full
    // resource name, for example package:id/name, so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate get no checked exception to catch. Binding a layout that lacks any of these IDs
    // fails at bind time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
