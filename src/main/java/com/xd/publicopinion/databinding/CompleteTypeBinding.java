/*
 * Gives typed access to the two Buttons in the complete_type layout, beneath a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind finds each button by ID and calls the private
 * constructor, or throws naming the first absent ID, so no holder ever has a null field.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class CompleteTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addSenti;

  @NonNull
  public final Button newSenti;

  private CompleteTypeBinding(@NonNull LinearLayout rootView, @NonNull Button addSenti,
      @NonNull Button newSenti) {
    this.rootView = rootView;
    this.addSenti = addSenti;
    this.newSenti = newSenti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not the parent, so bind receives the
    // LinearLayout it casts.
    View root = inflater.inflate(R.layout.complete_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // add_senti is checked before new_senti. If both are absent, only add_senti appears in the
    // message.
    missingId: {
      id = R.id.add_senti;
      Button addSenti = ViewBindings.findChildViewById(rootView, id);
      if (addSenti == null) {
        break missingId;
      }

      id = R.id.new_senti;
      Button newSenti = ViewBindings.findChildViewById(rootView, id);
      if (newSenti == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CompleteTypeBinding((LinearLayout) rootView, addSenti, newSenti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
