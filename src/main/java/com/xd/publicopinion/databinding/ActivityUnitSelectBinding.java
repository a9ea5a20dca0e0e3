/*
 * Binds the unit selection layout: a ContactRecyclerView list, an all-select row with its label
 * and icon label, and a label for the selection size. Both inflate overloads inflate the layout
 * detached, attach it if asked, and pass the root to bind. bind checks the five views in order and
 * either returns a binding with all of them set or throws, naming the first absent id.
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
import com.jaltero.widget.letter.ContactRecyclerView;

public final class ActivityUnitSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactRecyclerView contactView;

  @NonNull
  public final LinearLayout llUnitSelectAll;

  @NonNull
  public final TextView tvAllSelect;

  /**
   * A TextView here, unlike the ImageView used for the all-select icon in the multiple source
   * selection binding.
   */
  @NonNull
  public final TextView tvAllSelectIcon;

  @NonNull
  public final TextView tvUnitSelectSize;

  /**
   * Called only from bind, after each argument has been found non-null.
   */
  private ActivityUnitSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ContactRecyclerView contactView, @NonNull LinearLayout llUnitSelectAll,
      @NonNull TextView tvAllSelect, @NonNull TextView tvAllSelectIcon,
      @NonNull TextView tvUnitSelectSize) {
    this.rootView = rootView;
    this.contactView = contactView;
    this.llUnitSelectAll = llUnitSelectAll;
    this.tvAllSelect = tvAllSelect;
    this.tvAllSelectIcon = tvAllSelectIcon;
    this.tvUnitSelectSize = tvUnitSelectSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the return value as the layout root, which bind needs, while a
    // given parent still shapes its layout params.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_unit_select, parent, false);
    // Passing true requires a parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.contact_view;
      // The lookup is an unchecked generic call: a view of another type under contact_view throws
      // ClassCastException on this assignment rather than returning null.
      ContactRecyclerView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ll_unit_selectAll;
      LinearLayout llUnitSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llUnitSelectAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_all_select_icon;
      TextView tvAllSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_unit_select_size;
      TextView tvUnitSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSelectSize == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ActivityUnitSelectBinding((LinearLayout) rootView, contactView, llUnitSelectAll,
          tvAllSelect, tvAllSelectIcon, tvUnitSelectSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
