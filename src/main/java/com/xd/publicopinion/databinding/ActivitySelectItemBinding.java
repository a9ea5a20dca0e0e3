/*
 * Wraps the views of the item-selection layout in typed final fields, so callers reach them
 * without repeated ID lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind searches for each of the eight children by ID in a fixed order and builds the holder only
 * when all are found. Otherwise it throws, naming the first absent ID. The fields are set once in
 * the private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.StateView;

public final class ActivitySelectItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckedTextView ctvAll;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivitySelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnSubmit,
      @NonNull CheckedTextView ctvAll, @NonNull TextView headerCenterTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerLeftBtn,
      @NonNull RecyclerView recyclerView, @NonNull StateView stateView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.ctvAll = ctvAll;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater returns the parent
    // instead of the new root, and bind needs the root itself; a given parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_item, parent, false);
    // Attaching requires a non-null parent, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block knows what to report; falling through to the return
    // means all eight lookups succeeded.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // IDs come from two R classes, so each must resolve in the resources the inflated layout
      // uses.
      id = com.xd.publicopinion.yqt.R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ctvAll;
      CheckedTextView ctvAll = ViewBindings.findChildViewById(rootView, id);
      if (ctvAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectItemBinding((LinearLayout) rootView, bottomLayout, btnSubmit, ctvAll,
          headerCenterTitle, headerLayout, headerLeftBtn, recyclerView, stateView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
