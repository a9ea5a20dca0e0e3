/*
 * Binds the layout_pop_contact view tree: a LinearLayout root with one TextView for content.
 * inflate parses the layout and passes the root to bind, which checks for that TextView and throws
 * if it is absent.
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

public final class LayoutPopContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopContent;

  /**
   * Private, so every instance comes from bind after tv_popContent was found.
   */
  private LayoutPopContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopContent) {
    this.rootView = rootView;
    this.tvPopContent = tvPopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the parent, which must be
    // non-null, receives the view afterwards.
    View root = inflater.inflate(R.layout.layout_pop_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopContactBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so a failed lookup always reports tv_popContent.
    missingId: {
      id = R.id.tv_popContent;
      TextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new LayoutPopContactBinding((LinearLayout) rootView, tvPopContent);
    }
    // Turns the missing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
