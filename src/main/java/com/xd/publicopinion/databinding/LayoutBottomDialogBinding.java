/*
 * Binds the bottom dialog layout, whose LinearLayout root holds a RecyclerView and a cancel
 * TextView. The inflate overloads create the tree and hand it to bind. bind resolves both children
 * by id and keeps them with the root. If a child is absent, bind throws NullPointerException
 * naming the first one it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemBottom;

  @NonNull
  public final TextView tvCancel;

  private LayoutBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemBottom, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvItemBottom = rvItemBottom;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the root, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets layout params be derived from it, and the root is added only when
    // attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_item_bottom;
      RecyclerView rvItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBottom == null) {
        break missingId;
      }

      // This id is read from com.xd.publicopinion.yqt.R, while the layout and the RecyclerView id
      // come from the imported com.xd.publicopinion.R.
      id = com.xd.publicopinion.yqt.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new LayoutBottomDialogBinding((LinearLayout) rootView, rvItemBottom, tvCancel);
    }
    // For example, if rv_item_bottom is absent, the block exits with id equal to
    // R.id.rv_item_bottom, and tv_cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
