/*
 * Binds the upload-file screen's layout to typed references: inflate builds the view tree from
 * activity_upload_file and hands its root to bind, which looks up each of eleven child views by id
 * and fails fast if any is absent. A returned instance holds only non-null views, so callers can
 * use every field without null checks. The root is cast to LinearLayout, so the layout's top
 * element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.xd.publicopinion.yqt.R;

public final class ActivityUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout clDocInfo;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final BLLinearLayout lyAddDoc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked that each argument exists.
   */
  private ActivityUploadFileBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout clDocInfo, @NonNull TextView headerCenterTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerLeftBtn,
      @NonNull TextView headerRightBtn, @NonNull ImageView ivDel, @NonNull ImageView ivImg,
      @NonNull BLLinearLayout lyAddDoc, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFileSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDocInfo = clDocInfo;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.lyAddDoc = lyAddDoc;
    this.recyclerView = recyclerView;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that match the parent, while
    // attaching stays a separate, explicit step below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so when a check breaks out of the labeled block this
    // variable names the view that was not found.
    int id;
    missingId: {
      id = R.id.clDocInfo;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, which drives the break below.
      BLConstraintLayout clDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDocInfo == null) {
        break missingId;
      }

      id = R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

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

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lyAddDoc;
      BLLinearLayout lyAddDoc = ViewBindings.findChildViewById(rootView, id);
      if (lyAddDoc == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUploadFileBinding((LinearLayout) rootView, clDocInfo, headerCenterTitle,
          headerLayout, headerLeftBtn, headerRightBtn, ivDel, ivImg, lyAddDoc, recyclerView,
          tvFileSize, tvTitle);
    }
    // Turns the failing id into its full resource name; for example, a missing ivDel leaves id at
    // R.id.ivDel, so the message ends with that entry's name and points at the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
