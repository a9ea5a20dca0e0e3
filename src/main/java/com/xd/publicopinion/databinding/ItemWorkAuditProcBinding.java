/*
 * Binds the item_work_audit_proc layout: a ConstraintLayout root holding a dot image, four text
 * views for audit advice, info, time and user info, and a vLine view. inflate creates the tree and
 * passes it to bind, which checks the six children in order and builds the binding only when all
 * are found. On the first absent child it throws a NullPointerException naming that ID, so every
 * field of an instance is non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemWorkAuditProcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvAuditAdvice;

  @NonNull
  public final TextView tvAuditInfo;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvAuditUserInfo;

  /**
   * Typed as plain View, so any view class carrying the ID vLine passes the lookup in bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private ItemWorkAuditProcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvAuditAdvice, @NonNull TextView tvAuditInfo, @NonNull TextView tvAuditTime,
      @NonNull TextView tvAuditUserInfo, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvAuditAdvice = tvAuditAdvice;
    this.tvAuditInfo = tvAuditInfo;
    this.tvAuditTime = tvAuditTime;
    this.tvAuditUserInfo = tvAuditUserInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAuditProcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAuditProcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // casts to ConstraintLayout; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_audit_proc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAuditProcBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // For example, if tvAuditTime is absent, ivDot, tvAuditAdvice and tvAuditInfo are found, id
      // stays at R.id.tvAuditTime, and the lookups for tvAuditUserInfo and vLine never run.
      id = R.id.ivDot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvAuditAdvice;
      TextView tvAuditAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditAdvice == null) {
        break missingId;
      }

      id = R.id.tvAuditInfo;
      TextView tvAuditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditInfo == null) {
        break missingId;
      }

      id = R.id.tvAuditTime;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tvAuditUserInfo;
      TextView tvAuditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUserInfo == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Because the target type is View, no ClassCastException can come from this lookup, unlike
      // the typed ones above.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of building the binding.
      return new ItemWorkAuditProcBinding((ConstraintLayout) rootView, ivDot, tvAuditAdvice,
          tvAuditInfo, tvAuditTime, tvAuditUserInfo, vLine);
    }
    // getResourceName converts the numeric id into its resource name for the message, and it
    // throws Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
