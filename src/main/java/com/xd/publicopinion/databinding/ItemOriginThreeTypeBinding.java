/*
 * Binds the item_origin_three_type layout to a holder of its root LinearLayout and two TextViews
 * found by ID. inflate builds the view tree and passes it to bind, which returns a complete holder
 * or throws when either text view is missing.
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

import com.xd.publicopinion.R;

public final class ItemOriginThreeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself; getRoot() and this field return the same object.
   */
  @NonNull
  public final LinearLayout llOriginThree;

  @NonNull
  public final TextView tvOriginThreeCount;

  @NonNull
  public final TextView tvOriginThreeName;

  private ItemOriginThreeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOriginThree, @NonNull TextView tvOriginThreeCount,
      @NonNull TextView tvOriginThreeName) {
    this.rootView = rootView;
    this.llOriginThree = llOriginThree;
    this.tvOriginThreeCount = tvOriginThreeCount;
    this.tvOriginThreeName = tvOriginThreeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginThreeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginThreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; adding the root to parent is done below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_origin_three_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginThreeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as llOriginThree without a lookup, so id is first set by the count lookup
      // below; a root that is not a LinearLayout fails this cast with ClassCastException before
      // any ID check.
      LinearLayout llOriginThree = (LinearLayout) rootView;

      id = R.id.tv_origin_three_count;
      TextView tvOriginThreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginThreeCount == null) {
        break missingId;
      }

      id = R.id.tv_origin_three_name;
      TextView tvOriginThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginThreeName == null) {
        break missingId;
      }

      return new ItemOriginThreeTypeBinding((LinearLayout) rootView, llOriginThree,
          tvOriginThreeCount, tvOriginThreeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
