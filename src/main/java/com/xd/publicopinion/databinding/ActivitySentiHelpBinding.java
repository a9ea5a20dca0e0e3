/*
 * Wraps the help screen layout, which has no child views with IDs, so the binding holds only its
 * LinearLayout root. inflate builds the layout, and bind checks and casts that root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

public final class ActivitySentiHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller, after its null check.
   */
  private ActivitySentiHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; a requested attach
    // then calls addView on the parent.
    View root = inflater.inflate(R.layout.activity_senti_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentiHelpBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast, as this layout has no child
    // lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ActivitySentiHelpBinding((LinearLayout) rootView);
  }
}
