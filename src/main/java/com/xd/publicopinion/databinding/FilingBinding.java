/*
 * Binds the filing layout: a LinearLayout root, which is also exposed as linear, plus a nested
 * LinearLayout linear_filing and a TextView text_filing. inflate builds the tree and optionally
 * attaches it before bind looks up the two children. Either child missing makes bind throw a
 * NullPointerException that names it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FilingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFiling;

  @NonNull
  public final TextView textFiling;

  private FilingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearFiling, @NonNull TextView textFiling) {
    this.rootView = rootView;
    this.linear = linear;
    this.linearFiling = linearFiling;
    this.textFiling = textFiling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.filing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // linear is the root itself after the cast, so linear and getRoot return the same object. A
      // root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout linear = (LinearLayout) rootView;

      // If linear_filing is absent, the block exits at once with id set to it, and text_filing is
      // never checked.
      id = R.id.linear_filing;
      LinearLayout linearFiling = ViewBindings.findChildViewById(rootView, id);
      if (linearFiling == null) {
        break missingId;
      }

      id = R.id.text_filing;
      TextView textFiling = ViewBindings.findChildViewById(rootView, id);
      if (textFiling == null) {
        break missingId;
      }

      return new FilingBinding((LinearLayout) rootView, linear, linearFiling, textFiling);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
