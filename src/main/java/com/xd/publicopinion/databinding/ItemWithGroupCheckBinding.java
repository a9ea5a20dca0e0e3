/*
 * Binds the item_with_group_check layout: a ConstraintLayout root holding two checked text views,
 * ctvTitle and ivUnFold, and the rvGroupUser recycler view. inflate creates the tree and hands it
 * to bind, which looks up the three children in that order. The first absent child stops the
 * lookups and raises a NullPointerException naming its resource, so a binding never holds a null
 * view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemWithGroupCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvTitle;

  /**
   * Declared as CheckedTextView, so the layout's view with ID ivUnFold must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CheckedTextView ivUnFold;

  /**
   * This class only stores the recycler view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGroupUser;

  private ItemWithGroupCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvTitle, @NonNull CheckedTextView ivUnFold,
      @NonNull RecyclerView rvGroupUser) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.ivUnFold = ivUnFold;
    this.rvGroupUser = rvGroupUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithGroupCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithGroupCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; the explicit addView below handles
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_with_group_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithGroupCheckBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ctvTitle;
      // findChildViewById searches below the root, so a root that itself carries this ID does not
      // count as a match.
      CheckedTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.ivUnFold;
      CheckedTextView ivUnFold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnFold == null) {
        break missingId;
      }

      id = R.id.rvGroupUser;
      RecyclerView rvGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupUser == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemWithGroupCheckBinding((ConstraintLayout) rootView, ctvTitle, ivUnFold,
          rvGroupUser);
    }
    // Only reached after a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
