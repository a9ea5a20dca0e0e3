/*
 * Binds the item_observe layout, whose root is a RelativeLayout, to a holder of eight child views:
 * an ImageView, a LinearLayout, a RelativeLayout and five TextViews. inflate creates the tree and
 * calls bind, which looks up each child by ID in a fixed order and stops at the first one not
 * found. All fields are final and set once in the private constructor, so callers obtain a holder
 * only through inflate or bind, and every field in it is non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemObserveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivObserverType;

  @NonNull
  public final LinearLayout llObserveTitle;

  /**
   * A RelativeLayout found inside the root, distinct from the root view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlObserveItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHtmlContent;

  @NonNull
  public final TextView tvObserveTitle;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTitleRightIcon;

  private ItemObserveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivObserverType,
      @NonNull LinearLayout llObserveTitle, @NonNull RelativeLayout rlObserveItem,
      @NonNull TextView tvDate, @NonNull TextView tvHtmlContent, @NonNull TextView tvObserveTitle,
      @NonNull TextView tvStage, @NonNull TextView tvTitleRightIcon) {
    this.rootView = rootView;
    this.ivObserverType = ivObserverType;
    this.llObserveTitle = llObserveTitle;
    this.rlObserveItem = rlObserveItem;
    this.tvDate = tvDate;
    this.tvHtmlContent = tvHtmlContent;
    this.tvObserveTitle = tvObserveTitle;
    this.tvStage = tvStage;
    this.tvTitleRightIcon = tvTitleRightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind runs on the layout's own root; when
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObserveBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // still holds that view's ID; if, say, the first three views exist but tv_date does not, the
    // exception names tv_date and the remaining four lookups never run.
    missingId: {
      id = R.id.iv_observer_type;
      ImageView ivObserverType = ViewBindings.findChildViewById(rootView, id);
      if (ivObserverType == null) {
        break missingId;
      }

      id = R.id.ll_observe_title;
      LinearLayout llObserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (llObserveTitle == null) {
        break missingId;
      }

      id = R.id.rl_observe_item;
      RelativeLayout rlObserveItem = ViewBindings.findChildViewById(rootView, id);
      if (rlObserveItem == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_htmlContent;
      TextView tvHtmlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHtmlContent == null) {
        break missingId;
      }

      id = R.id.tv_observe_title;
      TextView tvObserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObserveTitle == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_title_right_icon;
      TextView tvTitleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightIcon == null) {
        break missingId;
      }

      return new ItemObserveBinding((RelativeLayout) rootView, ivObserverType, llObserveTitle,
          rlObserveItem, tvDate, tvHtmlContent, tvObserveTitle, tvStage, tvTitleRightIcon);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
