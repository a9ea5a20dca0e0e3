/*
 * Binds the activity_select_contact layout, whose root is a RelativeLayout, to two TextViews, an
 * ImageView, two LinearLayouts and a SwipeMenuRecyclerView list. inflate builds the tree
 * unattached and optionally adds it to the parent before bind, which resolves the six children by
 * id in a fixed order and throws on the first one missing, so callers receive either every view or
 * none.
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBtnCheckIcon;

  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final LinearLayout llBtnCheck;

  @NonNull
  public final LinearLayout llytOperate;

  private ActivitySelectContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCheck, @NonNull TextView btnSave, @NonNull ImageView ivBtnCheckIcon,
      @NonNull SwipeMenuRecyclerView list, @NonNull LinearLayout llBtnCheck,
      @NonNull LinearLayout llytOperate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSave = btnSave;
    this.ivBtnCheckIcon = ivBtnCheckIcon;
    this.list = list;
    this.llBtnCheck = llBtnCheck;
    this.llytOperate = llytOperate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root, so a null
    // parent is acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContactBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: each failed lookup breaks out with id still
    // naming that view, so a layout missing ll_btn_check exits at the fifth step with id equal to
    // R.id.ll_btn_check.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_btn_check_icon;
      ImageView ivBtnCheckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCheckIcon == null) {
        break missingId;
      }

      id = R.id.list;
      // The list is cast to SwipeMenuRecyclerView, so a view with this id of any other class fails
      // here with ClassCastException rather than the missing-view exception.
      SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_btn_check;
      LinearLayout llBtnCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnCheck == null) {
        break missingId;
      }

      id = R.id.llyt_operate;
      LinearLayout llytOperate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llytOperate == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only once all six children are found.
      return new ActivitySelectContactBinding((RelativeLayout) rootView, btnCheck, btnSave,
          ivBtnCheckIcon, list, llBtnCheck, llytOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
