/*
 * Binds the views of one inflated layout, whose root is a DrawerLayout, to typed final fields so
 * that callers need no findViewById calls of their own. The two inflate methods build the view
 * tree and then hand it to bind. bind looks up each required child by id in a fixed order, casts
 * it to its field's type, and builds the binding only when every lookup succeeds. If any lookup
 * fails, it throws with the resource name of the first missing id. After construction the object
 * holds references only and keeps no other state.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.HackyViewPager;

/**
 * Instances are immutable holders. Every field is set once in the private constructor and never
 * reassigned. Because bind is the only caller of that constructor, a binding exists only after
 * every required view has been found.
 */
public final class ActivitySentiSearchBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the same root view for both this field and
   * drawerMainlayout, so the two always refer to one DrawerLayout object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final FrameLayout container;

  /**
   * Unlike the other fields, this one is not found by id. It is the root view itself, cast to
   * DrawerLayout, so it is identical to getRoot().
   */
  @NonNull
  public final DrawerLayout drawerMainlayout;

  @NonNull
  public final EditText etSearchName;

  /**
   * The view carrying expanded_image must be a HackyViewPager. The assignment in bind casts the
   * lookup result to this type, and any other class fails there with ClassCastException.
   */
  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView ivTwoSearch;

  @NonNull
  public final ImageView ivTwoTop;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearUserSelect;

  /**
   * The element with id list must be a PullToRefreshListView, because bind's typed local forces
   * that cast when it assigns the lookup result.
   */
  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSearchSelect;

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
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvAll;

  /**
   * Declared as RadioButton, not TextView, so the layout element with id tv_attribute must be a
   * RadioButton or a subclass of it. tvDate, tvOther and tvSource follow the same rule.
   */
  @NonNull
  public final RadioButton tvAttribute;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final RadioButton tvDate;

  @NonNull
  public final TextView tvEdClear;

  /**
   * tvExport, tvExportAll and tvRead are typed as BLTextView, so their layout elements must be
   * that class for bind's casts to succeed.
   */
  @NonNull
  public final BLTextView tvExport;

  @NonNull
  public final BLTextView tvExportAll;

  @NonNull
  public final TextView tvFinishSelect;

  @NonNull
  public final RadioButton tvOther;

  @NonNull
  public final BLTextView tvRead;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchAccurateIcon;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchIcon;

  @NonNull
  public final TextView tvSearchMatch;

  @NonNull
  public final TextView tvSearchMatchIcon;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final RadioButton tvSource;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any widget class carrying view_margin is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewMargin;

  private ActivitySentiSearchBinding(@NonNull DrawerLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnChatEntrance, @NonNull ImageView btnSwitch,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerMainlayout,
      @NonNull EditText etSearchName, @NonNull HackyViewPager expandedImage,
      @NonNull ImageView imgSelect, @NonNull ImageView ivTwoSearch, @NonNull ImageView ivTwoTop,
      @NonNull LinearLayout linearBtn, @NonNull LinearLayout linearSelect,
      @NonNull LinearLayout linearUserSelect, @NonNull PullToRefreshListView list,
      @NonNull LinearLayout llList, @NonNull LinearLayout llSearchSelect,
      @NonNull LinearLayout llytAttribute, @NonNull LinearLayout llytDate,
      @NonNull LinearLayout llytOther, @NonNull LinearLayout llytSentiment,
      @NonNull LinearLayout llytSource, @NonNull RelativeLayout rlHead,
      @NonNull LinearLayout selectLayout, @NonNull TextView tvAll,
      @NonNull RadioButton tvAttribute, @NonNull TextView tvChart, @NonNull TextView tvCopy,
      @NonNull RadioButton tvDate, @NonNull TextView tvEdClear, @NonNull BLTextView tvExport,
      @NonNull BLTextView tvExportAll, @NonNull TextView tvFinishSelect,
      @NonNull RadioButton tvOther, @NonNull BLTextView tvRead, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchAccurateIcon, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvSearchIcon, @NonNull TextView tvSearchMatch,
      @NonNull TextView tvSearchMatchIcon, @NonNull TextView tvSelect,
      @NonNull TextView tvSensitive, @NonNull RadioButton tvSource, @NonNull TextView tvTips,
      @NonNull View viewMargin) {
    // Each assignment copies a reference. Order does not matter here, since the views already
    // exist and nothing is read back during construction.
    this.rootView = rootView;
    this.back = back;
    this.btnChatEntrance = btnChatEntrance;
    this.btnSwitch = btnSwitch;
    this.container = container;
    this.drawerMainlayout = drawerMainlayout;
    this.etSearchName = etSearchName;
    this.expandedImage = expandedImage;
    this.imgSelect = imgSelect;
    this.ivTwoSearch = ivTwoSearch;
    this.ivTwoTop = ivTwoTop;
    this.linearBtn = linearBtn;
    this.linearSelect = linearSelect;
    this.linearUserSelect = linearUserSelect;
    this.list = list;
    this.llList = llList;
    this.llSearchSelect = llSearchSelect;
    this.llytAttribute = llytAttribute;
    this.llytDate = llytDate;
    this.llytOther = llytOther;
    this.llytSentiment = llytSentiment;
    this.llytSource = llytSource;
    this.rlHead = rlHead;
    this.selectLayout = selectLayout;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvChart = tvChart;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvEdClear = tvEdClear;
    this.tvExport = tvExport;
    this.tvExportAll = tvExportAll;
    this.tvFinishSelect = tvFinishSelect;
    this.tvOther = tvOther;
    this.tvRead = tvRead;
    this.tvSearch = tvSearch;
    this.tvSearchAccurateIcon = tvSearchAccurateIcon;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchIcon = tvSearchIcon;
    this.tvSearchMatch = tvSearchMatch;
    this.tvSearchMatchIcon = tvSearchMatchIcon;
    this.tvSelect = tvSelect;
    this.tvSensitive = tvSensitive;
    this.tvSource = tvSource;
    this.tvTips = tvTips;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the stored root, which is also drawerMainlayout. Activities typically pass this to
    // setContentView after the one-argument inflate.
    return rootView;
  }

  @NonNull
  public static ActivitySentiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The returned root therefore has no parent, and
    // layout params from a parent are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params. attachToRoot is always
    // false here, so inflate returns the layout's own root rather than the parent, and bind
    // receives the DrawerLayout it expects.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_senti_search, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because the view is
    // added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups run on the same tree whether or not it
    // has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySentiSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the failing view.
    // The successful path returns from inside the block, so the code after it runs only on a
    // break. Because checks run in a fixed order, if both back and tvTips were missing, the
    // message would name back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      // Ids come from two R classes, R.id and com.xd.publicopinion.R.id. Each must
      // resolve to the id the inflated layout assigns, or the lookup returns null and bind throws.
      id = com.xd.publicopinion.R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast happens between the container and et_searchName lookups. If the root is not a
      // DrawerLayout, a ClassCastException is thrown here, and the missing-id message is never
      // built.
      DrawerLayout drawerMainlayout = (DrawerLayout) rootView;

      // The ids for et_searchName and several others come from the imported R class, not
      // com.xd.publicopinion.R, so both classes must resolve to the ids that the inflated layout
      // assigns.
      id = R.id.et_searchName;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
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

      // A failed type cast here surfaces as ClassCastException, not as the missing-view
      // NullPointerException. Only a null lookup result reaches the message below.
      id = com.xd.publicopinion.R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_searchSelect;
      LinearLayout llSearchSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSelect == null) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      RadioButton tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RadioButton tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edClear;
      TextView tvEdClear = ViewBindings.findChildViewById(rootView, id);
      if (tvEdClear == null) {
        break missingId;
      }

      // These three ids are camelCase (tvExport, tvExportAll, tvRead), unlike most in this method.
      // The lookup uses the resource name exactly as written.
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
      RadioButton tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvRead;
      BLTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_accurate_icon;
      TextView tvSearchAccurateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAccurateIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_icon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_match;
      TextView tvSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatch == null) {
        break missingId;
      }

      id = R.id.tv_search_match_icon;
      TextView tvSearchMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatchIcon == null) {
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
      RadioButton tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // tvTips is also a camelCase id from com.xd.publicopinion.R. Renaming it in the layout
      // requires changing this reference.
      id = com.xd.publicopinion.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.view_margin;
      // Last required lookup. Reaching the constructor call means every earlier check passed.
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. This succeeds because the
      // earlier cast for drawerMainlayout already proved its type.
      return new ActivitySentiSearchBinding((DrawerLayout) rootView, back, btnChatEntrance,
          btnSwitch, container, drawerMainlayout, etSearchName, expandedImage, imgSelect,
          ivTwoSearch, ivTwoTop, linearBtn, linearSelect, linearUserSelect, list, llList,
          llSearchSelect, llytAttribute, llytDate, llytOther, llytSentiment, llytSource, rlHead,
          selectLayout, tvAll, tvAttribute, tvChart, tvCopy, tvDate, tvEdClear, tvExport,
          tvExportAll, tvFinishSelect, tvOther, tvRead, tvSearch, tvSearchAccurateIcon,
          tvSearchCancel, tvSearchIcon, tvSearchMatch, tvSearchMatchIcon, tvSelect, tvSensitive,
          tvSource, tvTips, viewMargin);
    }
    // getResourceName returns the package:type/entry form, so a missing back view yields text like
    // "Missing required view with ID: <package>:id/back". The id passed in is the one left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding. A
    // layout change that drops or renames any listed id fails on the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
