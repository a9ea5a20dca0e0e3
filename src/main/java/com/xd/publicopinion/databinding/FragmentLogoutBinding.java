/*
 * Binds the logout layout: a RelativeLayout root holding cancel and submit text views and an image
 * view. inflate produces the root and calls bind. bind resolves the three children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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

import com.xd.publicopinion.yqt.R;

public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Declared as ImageView: the view with id tv_rank must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvRank;

  @NonNull
  public final TextView tvSubmit;

  private FragmentLogoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull ImageView tvRank, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRank = tvRank;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cancel is read from the imported R, while tv_rank and tv_submit come from
      // com.xd.publicopinion.R. Each value must match the id in the inflated layout.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_rank;
      ImageView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentLogoutBinding((RelativeLayout) rootView, tvCancel, tvRank, tvSubmit);
    }
    // For example, with only tv_submit absent, the two earlier lookups succeed, so id holds
    // R.id.tv_submit when it reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
