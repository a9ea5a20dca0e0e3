/*
 * Binds the activity_single_edit_input layout: one EditText, a header with a title and two text
 * buttons, and one further view, all under a LinearLayout root. inflate builds the tree and hands
 * it to bind, which looks up each child by ID in a fixed order and stops at the first one missing
 * with a NullPointerException naming it. When all six are found, they are stored in final fields
 * next to the root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySingleEditInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewKeybord;

  /**
   * Stores arguments only; the null checks are already done in bind.
   */
  private ActivitySingleEditInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull TextView headerCenterTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerLeftBtn,
      @NonNull TextView headerRightBtn, @NonNull View viewKeybord) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.viewKeybord = viewKeybord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R, while most lookup IDs come from the imported
    // R.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_single_edit_input, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleEditInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      // The two fully qualified IDs use a different R class from the others; only the int values
      // are compared against the layout's IDs.
      id = com.xd.publicopinion.R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.view_keybord;
      View viewKeybord = ViewBindings.findChildViewById(rootView, id);
      if (viewKeybord == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivitySingleEditInputBinding((LinearLayout) rootView, etInput, headerCenterTitle,
          headerLayout, headerLeftBtn, headerRightBtn, viewKeybord);
    }
    // Runs only after a break and reports the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
