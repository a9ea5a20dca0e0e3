/*
 * Wraps a pull_to_refresh_web_view layout whose root is itself the PullToRefreshWebView, so bind
 * looks up no children and cannot report a missing view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.xd.publicopinion.R;

import java.util.Objects;

public final class PullToRefreshWebViewBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshWebView rootView;

  /**
   * The same object as rootView, because bind casts the root and passes it twice.
   */
  @NonNull
  public final PullToRefreshWebView web;

  private PullToRefreshWebViewBinding(@NonNull PullToRefreshWebView rootView,
      @NonNull PullToRefreshWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public PullToRefreshWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_to_refresh_web_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshWebViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here, the only other way bind can fail.
    PullToRefreshWebView web = (PullToRefreshWebView) rootView;

    return new PullToRefreshWebViewBinding((PullToRefreshWebView) rootView, web);
  }
}
