/*
 * Holds typed references to the views of the multiple source selection layout: an all-select row
 * with its icon and label, a list, and a selected-count label. Both inflate overloads end in bind,
 * and bind can also be called on a view that is already inflated. bind looks up each child once
 * and throws on the first one that is absent, so a built binding has every field set, and none of
 * the fields change afterwards.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivitySourceMultipleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllSelectIcon;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySourceMultipleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllSelectIcon, @NonNull ListView list,
      @NonNull LinearLayout llAllSelect, @NonNull TextView tvAllSelect,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivAllSelectIcon = ivAllSelectIcon;
    this.list = list;
    this.llAllSelect = llAllSelect;
    this.tvAllSelect = tvAllSelect;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build matching layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_source_multiple_select, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceMultipleSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_allSelect_icon;
      ImageView ivAllSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelectIcon == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_allSelect;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_allSelect;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_selectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySourceMultipleSelectBinding((LinearLayout) rootView, ivAllSelectIcon,
          list, llAllSelect, tvAllSelect, tvSelectedCount);
    }
    // id still holds the id that failed, so the message names it; for example, a missing list
    // gives the resource name of R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
