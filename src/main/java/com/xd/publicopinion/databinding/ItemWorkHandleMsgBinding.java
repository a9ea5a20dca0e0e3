/*
 * Binds a message-row layout whose root LinearLayout holds a BLConstraintLayout, three image views
 * and six text views. inflate builds the view tree and passes its root to bind, which looks up
 * nine children by id in a fixed order and stops at the first that is absent. The tenth field,
 * llItem, is the root itself, so it needs no lookup and can never be the missing one. The
 * constructor only stores the found views, which callers then read as final fields.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.xd.publicopinion.yqt.R;

public final class ItemWorkHandleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout clDocInfo;

  @NonNull
  public final ImageView ivDocImg;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRollBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as ImageView even though its name starts with tv, so the view carrying this id in the
   * layout must be an ImageView or the cast in bind fails.
   */
  @NonNull
  public final ImageView tvUserType;

  private ItemWorkHandleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout clDocInfo, @NonNull ImageView ivDocImg,
      @NonNull ImageView ivImg, @NonNull LinearLayout llItem, @NonNull TextView tvContent,
      @NonNull TextView tvInfo, @NonNull TextView tvMessage, @NonNull TextView tvRollBack,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull ImageView tvUserType) {
    this.rootView = rootView;
    this.clDocInfo = clDocInfo;
    this.ivDocImg = ivDocImg;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvRollBack = tvRollBack;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkHandleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkHandleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_work_handle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkHandleMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out of this block leaves it holding the id
    // of the first child that was not found.
    missingId: {
      id = R.id.clDocInfo;
      // A view found under this id but of another type throws ClassCastException here rather than
      // the missing-view exception below.
      BLConstraintLayout clDocInfo = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDocInfo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ivDocImg;
      ImageView ivDocImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDocImg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Comes from the root with no lookup, so this step cannot break out; a root that is not a
      // LinearLayout fails with ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = com.xd.publicopinion.R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvRollBack;
      TextView tvRollBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRollBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvUserType;
      // Cast to ImageView to match the field; see the note on tvUserType.
      ImageView tvUserType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      return new ItemWorkHandleMsgBinding((LinearLayout) rootView, clDocInfo, ivDocImg, ivImg,
          llItem, tvContent, tvInfo, tvMessage, tvRollBack, tvTitle, tvUserName, tvUserType);
    }
    // Only reached after a break: if tvContent and the earlier views exist but tvInfo does not,
    // tvInfo's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
