/*
 * Binds the dropdown_content layout, whose LinearLayout root holds a ListView and a TextView with
 * id tv_multiSelect_ok. inflate builds the tree and optionally attaches it. bind then finds the
 * two children and returns a holder that exposes them, with the root itself exposed again as
 * content.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class DropdownContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvMultiSelectOk;

  private DropdownContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ListView list, @NonNull TextView tvMultiSelectOk) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.tvMultiSelectOk = tvMultiSelectOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dropdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // content is the root itself, not a child, so it needs no lookup or null check, and content
      // and getRoot return the same object. A root that is not a LinearLayout fails here, before
      // any lookup runs.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If list was found but this view is missing, id now holds tv_multiSelect_ok, and that
      // resource name ends up in the exception.
      id = R.id.tv_multiSelect_ok;
      TextView tvMultiSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiSelectOk == null) {
        break missingId;
      }

      return new DropdownContentBinding((LinearLayout) rootView, content, list, tvMultiSelectOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
