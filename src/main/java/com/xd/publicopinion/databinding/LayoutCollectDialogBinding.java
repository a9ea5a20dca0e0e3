/*
 * Binds the collect dialog layout: a LinearLayout root with a cancel image, a LoopView from
 * com.jaltero.widget.loop, a confirm text and a title text. The inflate overloads build the tree
 * from com.xd.publicopinion.R's layout and pass it to bind. bind resolves all four children using
 * ids from the imported yqt R class. The first absent id ends bind with NullPointerException;
 * otherwise the binding holds the root and the four views.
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

import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.loop.LoopView;

public final class LayoutCollectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCancel;

  @NonNull
  public final LoopView loopView;

  @NonNull
  public final TextView tvSelectOk;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * The constructor is private, so every instance comes from bind with all four children already
   * found.
   */
  private LayoutCollectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCancel, @NonNull LoopView loopView, @NonNull TextView tvSelectOk,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.ivSelectCancel = ivSelectCancel;
    this.loopView = loopView;
    this.tvSelectOk = tvSelectOk;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with the fully qualified com.xd.publicopinion.R, while every id in bind
    // comes from the imported com.xd.publicopinion.yqt.R.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_collect_dialog, parent,
        false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select_cancel;
      ImageView ivSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCancel == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LoopView happens at this assignment. A view
      // with this id but another type throws ClassCastException here, not the missing-view error.
      id = R.id.loopView;
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.tv_select_ok;
      TextView tvSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOk == null) {
        break missingId;
      }

      id = R.id.tv_selectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed.
      return new LayoutCollectDialogBinding((LinearLayout) rootView, ivSelectCancel, loopView,
          tvSelectOk, tvSelectTitle);
    }
    // For example, if iv_select_cancel and tv_select_ok are both absent, only iv_select_cancel is
    // named, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
