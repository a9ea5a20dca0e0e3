/*
 * Binds the web layout: a progress bar above a pull-to-refresh web view from the handmark library,
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which resolves
 * both views and throws if either is absent. The progress ID comes from the imported
 * com.xd.publicopinion.yqt.R, while the layout and the web ID are written with the fully qualified
 * com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.xd.publicopinion.yqt.R;

public final class WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PullToRefreshWebView web;

  private WebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull PullToRefreshWebView web) {
    this.rootView = rootView;
    this.progress = progress;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses the fully qualified name because the unqualified R in this file refers to the yqt
    // package.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through the imported yqt R class, so the lookup and the error message use that
      // class's ID value.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Checked after progress; if both are absent, progress is the one reported.
      id = com.xd.publicopinion.R.id.web;
      PullToRefreshWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new WebBinding((LinearLayout) rootView, progress, web);
    }
    // id still holds whichever of the two IDs failed, and getResourceName converts it to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
