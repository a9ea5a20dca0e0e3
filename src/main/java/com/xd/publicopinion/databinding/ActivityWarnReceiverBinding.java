/*
 * Holds typed references to the views of the activity_warn_receiver layout, so callers do not have
 * to look each one up by id. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up twelve child views in a fixed order and throws on the first one it cannot find; if
 * all are present, it wraps the root and those views in a new instance. Every reference is set
 * once at construction and never looked up again.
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

public final class ActivityWarnReceiverBinding implements ViewBinding {
  /**
   * The root of the bound tree is private, so outside code can reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ImageView ivBtnCheckIcon;

  /**
   * The field is typed as the imported swipe-menu RecyclerView, so bind throws ClassCastException
   * if the layout puts a different view class under this id.
   */
  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final RelativeLayout llytOperate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteEdit;

  /**
   * The constructor is private: instances come only from bind, and bind passes only views it has
   * already checked for null.
   */
  private ActivityWarnReceiverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView btnSave, @NonNull TextView headerCenterTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerLeftBtn,
      @NonNull TextView headerRightBtn, @NonNull ImageView ivBtnCheckIcon,
      @NonNull SwipeMenuRecyclerView list, @NonNull LinearLayout llAllSelect,
      @NonNull RelativeLayout llytOperate, @NonNull TextView tvDelete,
      @NonNull TextView tvDeleteEdit) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSave = btnSave;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.ivBtnCheckIcon = ivBtnCheckIcon;
    this.list = list;
    this.llAllSelect = llAllSelect;
    this.llytOperate = llytOperate;
    this.tvDelete = tvDelete;
    this.tvDeleteEdit = tvDeleteEdit;
  }

  /**
   * Returns the same view that was handed to bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to take layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityWarnReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root instead of the
    // parent. A non-null parent still supplies matching layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_warn_receiver, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityWarnReceiverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the failed id. Only a
    // complete set of views reaches the return inside it.
    missingId: {
      // id is reassigned before every lookup. For example, if btn_check and btn_save are found but
      // header_center_title is not, the break leaves id at header_center_title and the message
      // names that resource.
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

      // This id, and the other header ids and tv_delete, come from the yqt package's R class
      // rather than this module's. The lookup succeeds only if that class holds the id used in the
      // inflated layout.
      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      id = R.id.list;
      SwipeMenuRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_allSelect;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.llyt_operate;
      RelativeLayout llytOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytOperate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deleteEdit;
      TextView tvDeleteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteEdit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityWarnReceiverBinding((LinearLayout) rootView, btnCheck, btnSave,
          headerCenterTitle, headerLayout, headerLeftBtn, headerRightBtn, ivBtnCheckIcon, list,
          llAllSelect, llytOperate, tvDelete, tvDeleteEdit);
    }
    // Turns the numeric id into its package:type/name form for the message. getResourceName itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a partly bound instance, so callers never
    // see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
