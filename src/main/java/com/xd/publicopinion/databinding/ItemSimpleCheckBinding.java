/*
 * Binds the item_simple_check layout, a ConstraintLayout holding one CheckedTextView, so a caller
 * can set its text and checked state through ctvTitle. inflate feeds bind, which either builds the
 * binding or throws when ctvTitle is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemSimpleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvTitle;

  private ItemSimpleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvTitle) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent-suited layout params.
    // Attachment happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_simple_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ctvTitle;
      CheckedTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      // With a single required view, any failure message names ctvTitle's id. The cast fails if
      // the root is not a ConstraintLayout.
      return new ItemSimpleCheckBinding((ConstraintLayout) rootView, ctvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
