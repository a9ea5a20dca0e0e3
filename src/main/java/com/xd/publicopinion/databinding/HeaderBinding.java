/*
 * Binds a header layout whose RelativeLayout root holds a centre title, an inner layout, left and
 * right text buttons and a thin line view. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each child by id and gives the views to the private constructor, so
 * a built instance holds all six views or none.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView headerRightBtn;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull TextView headerCenterTitle, @NonNull RelativeLayout headerLayout,
      @NonNull TextView headerLeftBtn, @NonNull View headerLine,
      @NonNull TextView headerRightBtn) {
    this.rootView = rootView;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerLine = headerLine;
    this.headerRightBtn = headerRightBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent is used only to build the root's layout params; the root is
    // added by hand just below, and only when asked. Passing attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than searched because findChildViewById looks only below the root;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout header = (RelativeLayout) rootView;
      id = R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      // This id comes from com.xd.publicopinion.R, while the other child ids come from the
      // imported R of the yqt package, so each class must define the id used.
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

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      return new HeaderBinding((RelativeLayout) rootView, header, headerCenterTitle, headerLayout,
          headerLeftBtn, headerLine, headerRightBtn);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
