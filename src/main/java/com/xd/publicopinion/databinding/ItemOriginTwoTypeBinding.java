/*
 * Binds the item_origin_two_type layout, whose root is a RelativeLayout, to a holder of one nested
 * RelativeLayout and two TextViews. inflate creates the view tree and calls bind, which finds the
 * three children by ID in order and throws on the first one missing, so each returned holder has
 * every field non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemOriginTwoTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found below the root, not the root itself, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTwoNewType;

  @NonNull
  public final TextView tvTwoNewTypeSelect;

  @NonNull
  public final TextView tvTwoTypeName;

  private ItemOriginTwoTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTwoNewType, @NonNull TextView tvTwoNewTypeSelect,
      @NonNull TextView tvTwoTypeName) {
    this.rootView = rootView;
    this.rlTwoNewType = rlTwoNewType;
    this.tvTwoNewTypeSelect = tvTwoNewTypeSelect;
    this.tvTwoTypeName = tvTwoTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginTwoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginTwoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_origin_two_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginTwoTypeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being searched, so after a break it identifies the
    // missing view; for example, if rl_two_newType is found but tv_two_newType_select is not,
    // tv_twoTypeName is never checked and the message names tv_two_newType_select.
    missingId: {
      id = R.id.rl_two_newType;
      RelativeLayout rlTwoNewType = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoNewType == null) {
        break missingId;
      }

      id = R.id.tv_two_newType_select;
      TextView tvTwoNewTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNewTypeSelect == null) {
        break missingId;
      }

      id = R.id.tv_twoTypeName;
      TextView tvTwoTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTypeName == null) {
        break missingId;
      }

      return new ItemOriginTwoTypeBinding((RelativeLayout) rootView, rlTwoNewType,
          tvTwoNewTypeSelect, tvTwoTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
