/*
 * Binds the adapter_sort layout: a LinearLayout root holding a name TextView, an inner
 * LinearLayout and an icon TextView. The layout resource is taken from com.xd.publicopinion.R,
 * while the child ids come from the imported com.xd.publicopinion.yqt.R, so both classes must
 * define these names for this to compile. bind checks the three children in order and throws,
 * naming the first id missing.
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

import com.xd.publicopinion.yqt.R;

public final class AdapterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rlItemUnit;

  @NonNull
  public final TextView tvUnitItemIcon;

  private AdapterSortBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout rlItemUnit, @NonNull TextView tvUnitItemIcon) {
    this.rootView = rootView;
    this.name = name;
    this.rlItemUnit = rlItemUnit;
    this.tvUnitItemIcon = tvUnitItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout parameters for that parent,
   * while leaving the adding of the view to the caller.
   */
  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.adapter_sort, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if name is found but rl_item_unit is not, id stays R.id.rl_item_unit and the
      // exception names it.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_item_unit;
      LinearLayout rlItemUnit = ViewBindings.findChildViewById(rootView, R.id.rl_item_unit);
      if (rlItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_item_icon;
      TextView tvUnitItemIcon = ViewBindings.findChildViewById(rootView, R.id.tv_unit_item_icon);
      if (tvUnitItemIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterSortBinding((LinearLayout) rootView, name, rlItemUnit, tvUnitItemIcon);
    }
    // getResourceName resolves the recorded id against the root view's resources to build a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
