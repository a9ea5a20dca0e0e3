/*
 * Wraps frame_empty_view, a FrameLayout root holding a Button, a ProgressBar, a TextView and a
 * LinearLayout, and exposes those and the root as typed fields. The inflate overloads build the
 * tree and pass it to bind. bind resolves each child by id in a fixed order and throws an
 * exception naming the first one it cannot find. All fields are final and set once in the private
 * constructor, so a binding keeps referring to the same views.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FrameEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final ProgressBar emptyProgressbar;

  @NonNull
  public final TextView emptyText;

  /**
   * An alias of rootView rather than a separate child view.
   */
  @NonNull
  public final FrameLayout frameEmpty;

  @NonNull
  public final LinearLayout linearCenter;

  private FrameEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull Button emptyButton,
      @NonNull ProgressBar emptyProgressbar, @NonNull TextView emptyText,
      @NonNull FrameLayout frameEmpty, @NonNull LinearLayout linearCenter) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyProgressbar = emptyProgressbar;
    this.emptyText = emptyText;
    this.frameEmpty = frameEmpty;
    this.linearCenter = linearCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_empty_view, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order empty_button, empty_progressbar, empty_text, then linear_center.
    // Changing this order changes which id the exception reports when several are missing.
    missingId: {
      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.empty_progressbar;
      ProgressBar emptyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgressbar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups, so it never sets id and can never lead
      // to the missing-id exception.
      FrameLayout frameEmpty = (FrameLayout) rootView;

      id = R.id.linear_center;
      LinearLayout linearCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearCenter == null) {
        break missingId;
      }

      return new FrameEmptyViewBinding((FrameLayout) rootView, emptyButton, emptyProgressbar,
          emptyText, frameEmpty, linearCenter);
    }
    // getResourceName itself throws Resources.NotFoundException if id does not name a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
