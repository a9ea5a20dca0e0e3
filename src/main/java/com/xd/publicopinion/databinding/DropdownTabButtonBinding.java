/*
 * Binds dropdown_tab_button, whose views are inflated straight into a caller-supplied parent
 * rather than into a root of their own. The parent therefore becomes the binding's root, and bind
 * looks up bottomLine and textView beneath it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

import java.util.Objects;

public final class DropdownTabButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView textView;

  private DropdownTabButtonBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is both attached to it and then bound through it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the new views become
    // the parent's children.
    inflater.inflate(R.layout.dropdown_tab_button, parent);
    // Binds the parent, not a new root, so the lookups search everything the parent holds, not
    // only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static DropdownTabButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new DropdownTabButtonBinding(rootView, bottomLine, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
