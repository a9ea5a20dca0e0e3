/*
 * Binds the layout_origin_warn_dialog view tree, a LinearLayout root holding a single
 * RecyclerView. inflate loads the layout through the fully qualified com.xd.publicopinion.R, and
 * bind resolves the list by an id from the imported R class. bind either returns the holder or
 * throws naming rv_oneType.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutOriginWarnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOneType;

  private LayoutOriginWarnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOneType) {
    this.rootView = rootView;
    this.rvOneType = rvOneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified explicitly because this file imports a different R class for the ids; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_origin_warn_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginWarnDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure reports rv_oneType.
    missingId: {
      id = R.id.rv_oneType;
      RecyclerView rvOneType = ViewBindings.findChildViewById(rootView, id);
      if (rvOneType == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new LayoutOriginWarnDialogBinding((LinearLayout) rootView, rvOneType);
    }
    // Reached only when the list is absent, and it turns its id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
