/*
 * Wraps the item_latitude layout, a LinearLayout root with one CheckedTextView. The inflate
 * overloads load the layout and call bind, which fetches the view, returns the wrapper holding the
 * root and that view, and throws with the resource name if the view is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemLatitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkLatitude;

  private ItemLatitudeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkLatitude) {
    this.rootView = rootView;
    this.checkLatitude = checkLatitude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout parameters; attachToParent
    // true then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_latitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatitudeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_latitude;
      // A view with this id that is not a CheckedTextView fails the cast to the local's type with
      // ClassCastException, not the missing-view exception.
      CheckedTextView checkLatitude = ViewBindings.findChildViewById(rootView, id);
      if (checkLatitude == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ItemLatitudeBinding((LinearLayout) rootView, checkLatitude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
