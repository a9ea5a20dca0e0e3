/*
 * Binds the activity_modify_avatar tree, whose root must be a RelativeLayout, to five children
 * found by ID. inflate builds the tree and hands its root to bind. bind looks the children up in
 * field order and either builds the binding or throws, naming the first ID it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.xd.publicopinion.R;

public final class ActivityModifyAvatarBinding implements ViewBinding {
  /**
   * The root itself, cast by bind rather than looked up by ID; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all five children have been found.
   */
  private ActivityModifyAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightBg, @NonNull PhotoView photoView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightBg = ivRightBg;
    this.photoView = photoView;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_modify_avatar, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in an
    // exception naming its ID.
    int id;
    // Any failed lookup breaks to the error path after this block, leaving id set to the ID that
    // was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // Unlike the four lookups above, this ID is read from the com.xd.publicopinion.yqt package's
      // R class rather than the imported one.
      id = com.xd.publicopinion.yqt.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found, so a missing child is
      // reported before a wrong root type, which throws ClassCastException.
      return new ActivityModifyAvatarBinding((RelativeLayout) rootView, ivBack, ivRightBg,
          photoView, rlHeader, tvTitle);
    }
    // Resolves the failed ID to its resource name for the message, for example one ending in
    // ":id/photo_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
