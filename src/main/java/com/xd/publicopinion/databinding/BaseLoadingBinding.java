/*
 * Binds the base_loading layout, whose FrameLayout root also serves as the framelayout field and
 * contains a ProgressBar. bind makes one lookup, for progress_wheel, and throws naming that id
 * when the ProgressBar is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class BaseLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ProgressBar progressWheel;

  private BaseLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout framelayout,
      @NonNull ProgressBar progressWheel) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as the framelayout field rather than looked up. This cast runs before
      // any id is set, so a root of the wrong type fails with ClassCastException, not with the
      // missing-view message.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.progress_wheel;
      ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
      if (progressWheel == null) {
        break missingId;
      }

      // The framelayout field and the root argument are the same object.
      return new BaseLoadingBinding((FrameLayout) rootView, framelayout, progressWheel);
    }
    // Only the progress_wheel check can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
