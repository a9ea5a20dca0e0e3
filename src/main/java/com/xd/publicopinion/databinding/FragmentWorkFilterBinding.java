/*
 * Binds the fragment_work_filter layout, a LinearLayout holding cancel and confirm buttons, a
 * radio group, five radio buttons and a blank view, to typed fields. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the nine children in sequence and constructs
 * the binding only when all are present; otherwise it throws with the resource name of the first
 * missing one. The layout and the ids for group3 and vBlank come from com.xd.publicopinion.R, the
 * rest from com.xd.publicopinion.yqt.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentWorkFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RadioGroup group3;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio13;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  /**
   * Typed as plain View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View vBlank;

  /**
   * Private, so only bind can supply the arguments, after its null checks.
   */
  private FragmentWorkFilterBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group3, @NonNull RadioButton radio11,
      @NonNull RadioButton radio12, @NonNull RadioButton radio13, @NonNull RadioButton radio21,
      @NonNull RadioButton radio22, @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group3 = group3;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_work_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. With nine lookups in a row, a missing radio21 means
    // cancel through radio13 were found, the message names radio21, and radio22 and vBlank are
    // never checked.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group3;
      // group3 and the radio buttons are each found from the root independently, so each one is
      // checked on its own, wherever the buttons sit in the tree.
      RadioGroup group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio12;
      RadioButton radio12 = ViewBindings.findChildViewById(rootView, id);
      if (radio12 == null) {
        break missingId;
      }

      id = R.id.radio13;
      RadioButton radio13 = ViewBindings.findChildViewById(rootView, id);
      if (radio13 == null) {
        break missingId;
      }

      id = R.id.radio21;
      RadioButton radio21 = ViewBindings.findChildViewById(rootView, id);
      if (radio21 == null) {
        break missingId;
      }

      id = R.id.radio22;
      RadioButton radio22 = ViewBindings.findChildViewById(rootView, id);
      if (radio22 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException.
      return new FragmentWorkFilterBinding((LinearLayout) rootView, cancel, confirm, group3,
          radio11, radio12, radio13, radio21, radio22, vBlank);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
