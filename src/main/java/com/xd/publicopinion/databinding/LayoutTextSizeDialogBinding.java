/*
 * Wraps the text-size dialog layout, a LinearLayout root with two TextViews, and exposes them as
 * final fields. inflate builds the tree and passes it to bind. bind finds both children by ID, in
 * order, and throws with the name of the first missing one.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutTextSizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectOk;

  @NonNull
  public final TextView tvSelectTitle;

  private LayoutTextSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectOk,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.tvSelectOk = tvSelectOk;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_text_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If tv_select_ok is missing, the block
    // exits before tv_selectTitle is searched, and the message names tv_select_ok.
    missingId: {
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

      // Reached only when both views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new LayoutTextSizeDialogBinding((LinearLayout) rootView, tvSelectOk, tvSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
