/*
 * Binds the list_push_source_check row, whose only required child is a radio button, to a holder
 * that returns the RelativeLayout root. inflate creates the tree and hands it to bind, which finds
 * the button or throws.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPushSourceCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radio;

  private ListPushSourceCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPushSourceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPushSourceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The imported R is the appcompat resource class, so the layout is named through the app's own
    // R with its full package. Attach stays false here and is applied below, so bind receives the
    // row rather than the parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_push_source_check, parent,
        false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPushSourceCheckBinding bind(@NonNull View rootView) {
    // The lookup records its ID first so the exception can name the missing view.
    int id;
    missingId: {
      // This ID is read from the appcompat R class, so the lookup succeeds only if the layout's
      // radio button carries that same integer ID.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the missing-view exception.
      return new ListPushSourceCheckBinding((RelativeLayout) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
