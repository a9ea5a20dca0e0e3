/*
 * Gives typed access to the full-image dialog's views: an image, a button and a close image.
 * Instances come from inflate, which inflates the layout and hands its root to bind, or from bind
 * on an existing root. bind returns only when all three children are present, and otherwise throws
 * naming the first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class DialogFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShot;

  @NonNull
  public final Button tvAddProgram;

  @NonNull
  public final ImageView tvClose;

  private DialogFullImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgShot,
      @NonNull Button tvAddProgram, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.imgShot = imgShot;
    this.tvAddProgram = tvAddProgram;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only shapes the root's layout params here. When attachToParent is true,
    // the addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.dialog_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_shot;
      ImageView imgShot = ViewBindings.findChildViewById(rootView, id);
      if (imgShot == null) {
        break missingId;
      }

      id = R.id.tv_addProgram;
      // The generic lookup result is assigned as a Button, so a view with this id of an unrelated
      // class fails here with ClassCastException.
      Button tvAddProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProgram == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails if the root is not a ConstraintLayout.
      return new DialogFullImageBinding((ConstraintLayout) rootView, imgShot, tvAddProgram, tvClose);
    }
    // Resolves the missing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
