/*
 * Wraps the push-target selection layout, which has a header, a list and select-all controls, in
 * nine typed final fields. inflate creates the layout, and bind resolves each child by ID in
 * declaration order. An instance exists only after every lookup succeeds; otherwise bind throws
 * with the name of the first missing ID. getRoot gives back the LinearLayout root, which a caller
 * would normally pass to setContentView or add to a container.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySelectPushBinding implements ViewBinding {
  /**
   * Kept private; callers use getRoot for the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llUnitSelectAll;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvAllSelectIcon;

  @NonNull
  public final TextView tvUnitSelectSize;

  /**
   * Private, so the only route to an instance is through bind's checks.
   */
  private ActivitySelectPushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerCenterTitle, @NonNull RelativeLayout headerLayout,
      @NonNull TextView headerLeftBtn, @NonNull TextView headerRightBtn, @NonNull ListView list,
      @NonNull LinearLayout llUnitSelectAll, @NonNull TextView tvAllSelect,
      @NonNull TextView tvAllSelectIcon, @NonNull TextView tvUnitSelectSize) {
    this.rootView = rootView;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.list = list;
    this.llUnitSelectAll = llUnitSelectAll;
    this.tvAllSelect = tvAllSelect;
    this.tvAllSelectIcon = tvAllSelectIcon;
    this.tvUnitSelectSize = tvUnitSelectSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached layout whose root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with true it would return the parent, not the layout
    // root that bind expects.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_select_push, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPushBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order sets which ID is reported: if both header_right_btn and list are absent,
    // the break happens at header_right_btn, so its name appears in the message.
    missingId: {
      id = R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      // This ID and the layout come from the com.xd.publicopinion R class, while most other IDs
      // here come from the imported yqt R class.
      id = com.xd.publicopinion.R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_unit_selectAll;
      LinearLayout llUnitSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llUnitSelectAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_all_select_icon;
      TextView tvAllSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_unit_select_size;
      TextView tvUnitSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSelectSize == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the inflated root is not a LinearLayout.
      return new ActivitySelectPushBinding((LinearLayout) rootView, headerCenterTitle, headerLayout,
          headerLeftBtn, headerRightBtn, list, llUnitSelectAll, tvAllSelect, tvAllSelectIcon,
          tvUnitSelectSize);
    }
    // The ID is resolved to its package:type/entry name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
