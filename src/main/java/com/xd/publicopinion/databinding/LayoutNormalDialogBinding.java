/*
 * Binds the layout_normal_dialog view tree, which holds a RecyclerView list, a title TextView and
 * a confirm TextView. inflate loads the layout and passes the root to bind. bind resolves each
 * child by id and returns the holder, or throws on the first one missing. Child ids come from the
 * imported R class, while the layout is named through the fully qualified com.xd.publicopinion.R,
 * because the two R classes differ.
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

import com.xd.publicopinion.yqt.R;

public final class LayoutNormalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView loopView;

  @NonNull
  public final TextView tvSelectOk;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Only bind calls this, and only after all three lookups succeed.
   */
  private LayoutNormalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView loopView, @NonNull TextView tvSelectOk,
      @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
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
  public static LayoutNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout reference is fully qualified because the imported R in this file is a different
    // class; changing the import would change which layout constant resolves.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_normal_dialog, parent, false);
    // Attaching is a separate step, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalDialogBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order: loopView, tv_select_ok, tv_selectTitle. The id variable always
    // holds the one being searched, so a break reports exactly that view.
    missingId: {
      id = R.id.loopView;
      RecyclerView loopView = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutNormalDialogBinding((LinearLayout) rootView, loopView, tvSelectOk,
          tvSelectTitle);
    }
    // Converts the failing numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
