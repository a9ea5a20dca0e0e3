/*
 * Binds the item_origin_one_type layout to a holder of its root LinearLayout plus four child views
 * found by ID. inflate builds the tree and delegates to bind, which checks each child in turn and
 * throws on the first missing one. The root itself is exposed twice, through getRoot() and as
 * llOneType, so both refer to the same view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemOriginOneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivOneTypeSelect;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout llOneType;

  @NonNull
  public final RelativeLayout rlOneTypeName;

  @NonNull
  public final TextView tvOneTypeCount;

  @NonNull
  public final TextView tvOneTypeName;

  private ItemOriginOneTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivOneTypeSelect, @NonNull LinearLayout llOneType,
      @NonNull RelativeLayout rlOneTypeName, @NonNull TextView tvOneTypeCount,
      @NonNull TextView tvOneTypeName) {
    this.rootView = rootView;
    this.ivOneTypeSelect = ivOneTypeSelect;
    this.llOneType = llOneType;
    this.rlOneTypeName = rlOneTypeName;
    this.tvOneTypeCount = tvOneTypeCount;
    this.tvOneTypeName = tvOneTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginOneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginOneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_origin_one_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginOneTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and each first records its ID in id, so the message after a
      // break names the first view found missing.
      id = R.id.iv_oneTypeSelect;
      TextView ivOneTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivOneTypeSelect == null) {
        break missingId;
      }

      // No lookup is needed because llOneType is the root; the cast throws ClassCastException if
      // the root is not a LinearLayout, and id keeps the iv_oneTypeSelect value until the next
      // assignment.
      LinearLayout llOneType = (LinearLayout) rootView;

      id = R.id.rl_oneTypeName;
      RelativeLayout rlOneTypeName = ViewBindings.findChildViewById(rootView, id);
      if (rlOneTypeName == null) {
        break missingId;
      }

      id = R.id.tv_oneTypeCount;
      TextView tvOneTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTypeCount == null) {
        break missingId;
      }

      id = R.id.tv_oneTypeName;
      TextView tvOneTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTypeName == null) {
        break missingId;
      }

      return new ItemOriginOneTypeBinding((LinearLayout) rootView, ivOneTypeSelect, llOneType,
          rlOneTypeName, tvOneTypeCount, tvOneTypeName);
    }
    // Converts the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
