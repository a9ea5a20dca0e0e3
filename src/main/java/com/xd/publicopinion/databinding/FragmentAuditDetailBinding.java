/*
 * Binds the fragment_audit_detail layout, whose root is a NestedScrollView, to eight typed
 * children: an ImageView, a LinearLayout, a RecyclerView and five TextViews. The layout resource
 * comes from com.xd.publicopinion.R, while every child id comes from com.xd.publicopinion.yqt.R,
 * imported here as R. Either inflate overload hands the inflated root to bind. bind checks the
 * eight ids in a fixed order and builds the binding only when all are present, so no field of an
 * instance is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentAuditDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAuditStatus;

  @NonNull
  public final LinearLayout lyAuditInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuditUser;

  @NonNull
  public final TextView tvCopyUser;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvMsgReceiver;

  /**
   * Private; bind is its only caller and passes only views it has found.
   */
  private FragmentAuditDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAuditStatus, @NonNull LinearLayout lyAuditInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAuditUser,
      @NonNull TextView tvCopyUser, @NonNull TextView tvDeadLine, @NonNull TextView tvEmptyInfo,
      @NonNull TextView tvMsgReceiver) {
    this.rootView = rootView;
    this.ivAuditStatus = ivAuditStatus;
    this.lyAuditInfo = lyAuditInfo;
    this.recyclerView = recyclerView;
    this.tvAuditUser = tvAuditUser;
    this.tvCopyUser = tvCopyUser;
    this.tvDeadLine = tvDeadLine;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvMsgReceiver = tvMsgReceiver;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified name is needed because the bare R in this class refers to the yqt
    // package.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_audit_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order, and the first absent one ends the block; if both tvCopyUser and
    // tvEmptyInfo were missing, only tvCopyUser would be reported.
    missingId: {
      id = R.id.ivAuditStatus;
      ImageView ivAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditStatus == null) {
        break missingId;
      }

      id = R.id.lyAuditInfo;
      LinearLayout lyAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyAuditInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAuditUser;
      TextView tvAuditUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUser == null) {
        break missingId;
      }

      id = R.id.tvCopyUser;
      TextView tvCopyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUser == null) {
        break missingId;
      }

      id = R.id.tvDeadLine;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = R.id.tvEmptyInfo;
      TextView tvEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = R.id.tvMsgReceiver;
      TextView tvMsgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReceiver == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout root has
      // another type.
      return new FragmentAuditDetailBinding((NestedScrollView) rootView, ivAuditStatus, lyAuditInfo,
          recyclerView, tvAuditUser, tvCopyUser, tvDeadLine, tvEmptyInfo, tvMsgReceiver);
    }
    // getResourceName resolves id against the root's Resources, giving the full package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
