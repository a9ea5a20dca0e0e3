/*
 * View binding for a layout whose root is a single FrameLayout. inflate builds the view tree and
 * bind wraps an existing root. zfile2rootLayout is the root view itself, not a child looked up by
 * id.
 */
package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zp.z_file.R;

public final class ActivityZfileList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout zfile2rootLayout;

  private ActivityZfileList2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zfile2rootLayout) {
    this.rootView = rootView;
    this.zfile2rootLayout = zfile2rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the view by
    // hand. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_zfile_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileList2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root doubles as zfile2rootLayout. A root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout zfile2rootLayout = (FrameLayout) rootView;

    return new ActivityZfileList2Binding((FrameLayout) rootView, zfile2rootLayout);
  }
}
