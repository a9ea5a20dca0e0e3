/*
 * Binds a header layout whose RelativeLayout root holds a centre title, an inner layout, a left
 * text button and a right button that is an ImageView. Both inflate overloads load the layout and
 * feed its root into bind. bind looks up the four children in order and builds the binding only
 * when all are present.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class HeaderRightImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the root view itself, so it is the same object as getRoot.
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
  public final ImageView headerRightBtn;

  private HeaderRightImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headerCenterTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerLeftBtn,
      @NonNull ImageView headerRightBtn) {
    this.rootView = rootView;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R, while the child ids mostly use the imported
    // yqt R. parent only supplies layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.header_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRightImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout header = (RelativeLayout) rootView;
      id = R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      // This one id is read from com.xd.publicopinion.R rather than the imported R.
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
      // The view under header_right_btn must be an ImageView in this layout, or the assignment
      // throws ClassCastException.
      ImageView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      return new HeaderRightImageBinding((RelativeLayout) rootView, header, headerCenterTitle,
          headerLayout, headerLeftBtn, headerRightBtn);
    }
    // id holds the first id that was not found, and getResourceName gives it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
