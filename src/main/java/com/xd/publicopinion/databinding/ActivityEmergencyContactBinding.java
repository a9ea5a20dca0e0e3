/*
 * Holds typed references into the activity_emergency_contact layout, whose root is a
 * RelativeLayout. Its children are two TextViews, an ImageView, two LinearLayouts and a
 * SwipeMenuRecyclerView from the yanzhenjie swipe library. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then call bind. bind resolves the six ids in
 * declaration order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first absent id, so callers never see a partly filled object.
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

public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBtnCheckIcon;

  /**
   * This field is typed as the library's SwipeMenuRecyclerView, so the view under R.id.list must
   * be that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final LinearLayout llBtnCheck;

  @NonNull
  public final LinearLayout llytOperate;

  private ActivityEmergencyContactBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is used directly in addView.
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_btn_check_icon;
      ImageView ivBtnCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnCheckIcon == null) {
        break missingId;
      }

      // The list is looked up after the check icon and before both LinearLayouts. A layout missing
      // both list and ll_btn_check therefore reports only list.
      id = R.id.list;
      SwipeMenuRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_btn_check;
      LinearLayout llBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCheck == null) {
        break missingId;
      }

      id = R.id.llyt_operate;
      LinearLayout llytOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytOperate == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. A layout with another root type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new ActivityEmergencyContactBinding((RelativeLayout) rootView, btnCheck, btnSave,
          ivBtnCheckIcon, list, llBtnCheck, llytOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
