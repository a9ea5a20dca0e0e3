/*
 * Wraps the item_flex_tags layout, rooted in a ConstraintLayout, and exposes its one BLTextView.
 * The inflate overloads load the layout and delegate to bind, which looks up that view and either
 * builds the wrapper or throws with the missing id's name.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;

public final class ItemFlexTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvName;

  private ItemFlexTagsBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using the parent for
    // layout parameters; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_flex_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      // The lookup result is cast to the field's type, so a view with this id that is not a
      // BLTextView raises ClassCastException instead of the missing-view error.
      BLTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemFlexTagsBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
