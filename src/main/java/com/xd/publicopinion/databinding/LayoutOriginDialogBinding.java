/*
 * Binds the layout_origin_dialog view tree: a LinearLayout root holding two RecyclerViews. inflate
 * parses the layout through the fully qualified com.xd.publicopinion.R and passes the root to
 * bind. bind resolves each list by an id from the imported R class. It returns the holder when
 * both lists are found and throws otherwise.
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

public final class LayoutOriginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOneType;

  @NonNull
  public final RecyclerView rvTwoType;

  /**
   * Private, so instances come only from bind, after both lists were found.
   */
  private LayoutOriginDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOneType, @NonNull RecyclerView rvTwoType) {
    this.rootView = rootView;
    this.rvOneType = rvOneType;
    this.rvTwoType = rvTwoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOriginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is qualified explicitly because the imported R is a different class from
    // the one that declares this layout.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_origin_dialog, parent, false);
    // attachToParent depends on a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOriginDialogBinding bind(@NonNull View rootView) {
    int id;
    // rv_oneType is checked before rv_twoType, so when both are absent the exception names
    // rv_oneType.
    missingId: {
      id = R.id.rv_oneType;
      RecyclerView rvOneType = ViewBindings.findChildViewById(rootView, id);
      if (rvOneType == null) {
        break missingId;
      }

      id = R.id.rv_twoType;
      RecyclerView rvTwoType = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutOriginDialogBinding((LinearLayout) rootView, rvOneType, rvTwoType);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
