/*
 * Wraps the inflated favorite screen layout so callers get typed references to its views instead
 * of repeated lookups. The static inflate methods load the layout resource and hand its root to
 * bind. bind looks up each required child by ID in a fixed order, throws on the first one that is
 * absent, and otherwise passes all of them to the private constructor. The resulting instance
 * holds only final references, and getRoot returns the root RelativeLayout. Some child IDs come
 * from the com.xd.publicopinion.yqt R class and the rest from com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the container field refers to this same object, so the two are
   * interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCheck;

  /**
   * Not found by ID: bind sets it to the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final RelativeLayout favorList;

  @NonNull
  public final ListView favorite;

  @NonNull
  public final RelativeLayout favoriteFull;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ImageView ivBtnCheckIcon;

  @NonNull
  public final ImageView ivChooseFavorite;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RelativeLayout llytOperate;

  @NonNull
  public final LinearLayout llytTitle;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself does no null checks.
   */
  private ActivityFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCheck,
      @NonNull RelativeLayout container, @NonNull HackyViewPager expandedImage,
      @NonNull RelativeLayout favorList, @NonNull ListView favorite,
      @NonNull RelativeLayout favoriteFull, @NonNull RelativeLayout header,
      @NonNull TextView headerCenterTitle, @NonNull TextView headerLeftBtn,
      @NonNull TextView headerRightBtn, @NonNull ImageView ivBtnCheckIcon,
      @NonNull ImageView ivChooseFavorite, @NonNull ImageView ivSearch, @NonNull ImageView ivTop,
      @NonNull PullToRefreshListView list, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llOperate, @NonNull RelativeLayout llytOperate,
      @NonNull LinearLayout llytTitle, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.container = container;
    this.expandedImage = expandedImage;
    this.favorList = favorList;
    this.favorite = favorite;
    this.favoriteFull = favoriteFull;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.ivBtnCheckIcon = ivBtnCheckIcon;
    this.ivChooseFavorite = ivChooseFavorite;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.list = list;
    this.llAllSelect = llAllSelect;
    this.llOperate = llOperate;
    this.llytOperate = llytOperate;
    this.llytTitle = llytTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached; the caller must place getRoot() in a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built from it. Attach is always false
    // so inflate returns the layout root rather than the parent, and attachment is done below.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, after btn_check has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.favor_list;
      RelativeLayout favorList = ViewBindings.findChildViewById(rootView, id);
      if (favorList == null) {
        break missingId;
      }

      id = R.id.favorite;
      ListView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_full;
      RelativeLayout favoriteFull = ViewBindings.findChildViewById(rootView, id);
      if (favoriteFull == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This ID and the other yqt IDs come from a different R class than the layout resource; the
      // lookup matches only by integer value, so the view is found only if that value is the ID
      // used in the inflated layout.
      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.iv_btn_check_icon;
      ImageView ivBtnCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_choose_favorite;
      ImageView ivChooseFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFavorite == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_allSelect;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.llyt_operate;
      RelativeLayout llytOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytOperate == null) {
        break missingId;
      }

      id = R.id.llyt_title;
      LinearLayout llytTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityFavoriteBinding((RelativeLayout) rootView, btnCheck, container,
          expandedImage, favorList, favorite, favoriteFull, header, headerCenterTitle,
          headerLeftBtn, headerRightBtn, ivBtnCheckIcon, ivChooseFavorite, ivSearch, ivTop, list,
          llAllSelect, llOperate, llytOperate, llytTitle, tvDelete);
    }
    // Example: if btn_check is found but expanded_image is not, id still holds
    // R.id.expanded_image, and its resource name in package:type/entry form goes into the message.
    // Throwing here means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
