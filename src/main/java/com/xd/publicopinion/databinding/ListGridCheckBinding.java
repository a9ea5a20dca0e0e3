/*
 * Binds a list_grid_check layout whose root is a RelativeLayout to one LinearLayout and two
 * TextViews inside it. Both inflate overloads end in bind, which looks up the three children by ID
 * in order. Either all fields are non-null or bind throws a NullPointerException naming the first
 * absent ID.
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

public final class ListGridCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCheckItem;

  @NonNull
  public final TextView tvGridContent;

  @NonNull
  public final TextView tvRadio;

  private ListGridCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCheckItem, @NonNull TextView tvGridContent,
      @NonNull TextView tvRadio) {
    this.rootView = rootView;
    this.llCheckItem = llCheckItem;
    this.tvGridContent = tvGridContent;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGridCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGridCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView does it below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_grid_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGridCheckBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // id is reassigned before each lookup. For example, if ll_check_item is present but
    // tv_grid_content is absent, the error names tv_grid_content, and tv_radio is never checked.
    missingId: {
      id = R.id.ll_check_item;
      LinearLayout llCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_grid_content;
      TextView tvGridContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGridContent == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and fails with a ClassCastException for any other
      // root type.
      return new ListGridCheckBinding((RelativeLayout) rootView, llCheckItem, tvGridContent,
          tvRadio);
    }
    // The name has the form "package:id/entry" and ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
