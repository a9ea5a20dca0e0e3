/*
 * Binds the list_check item layout, holding its root and its single radio button. inflate builds
 * the view tree and passes its root to bind. bind finds the button by id, or throws with the id's
 * resource name if it is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 选择列表项布局
 * <p>
 * Layout for check list item
 */
public final class ListCheckBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * 单选按钮
   * <p>
   * Radio button
   */
  @NonNull
  public final RadioButton radio;

  private ListCheckBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with the fully qualified app R because the R imported here is
    // androidx.appcompat.R, which supplies the radio id used in bind. Attach stays false so that
    // bind gets the item root.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.list_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If the radio lookup returns null, the break skips the constructor, and the id is turned into
    // a resource name for the exception message.
    missingId: {
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new ListCheckBinding((LinearLayout) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
