/*
 * Binds the activity_single_group layout: a ListView between cancel and submit buttons, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which finds the three
 * children in order and throws on the first missing one. Otherwise it returns a binding whose
 * final fields hold them.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySingleGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ListView groupTree;

  @NonNull
  public final Button submit;

  /**
   * Private, so bind's checks always run before a binding exists.
   */
  private ActivitySingleGroupBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ListView groupTree, @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.groupTree = groupTree;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_single_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel's ID comes from the imported R, and the other two from com.xd.publicopinion.R; each
      // int must match the layout's ID.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group_tree;
      ListView groupTree = ViewBindings.findChildViewById(rootView, id);
      if (groupTree == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ActivitySingleGroupBinding((LinearLayout) rootView, cancel, groupTree, submit);
    }
    // id names whichever lookup broke out first, e.g. group_tree when cancel was found but the
    // list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
