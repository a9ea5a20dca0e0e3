/*
 * Binds the refresh_web_fragment layout: a LinearLayout root containing a ProgressBar, a
 * PullToRefreshScrollView and a WebView. inflate creates the tree and hands it to bind. bind
 * resolves the three children in the order progress, scroll, web and builds the binding only when
 * all are present. The first missing child stops the lookups and is named in a
 * NullPointerException.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.xd.publicopinion.yqt.R;

public final class RefreshWebFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PullToRefreshScrollView scroll;

  @NonNull
  public final WebView web;

  private RefreshWebFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull PullToRefreshScrollView scroll, @NonNull WebView web) {
    this.rootView = rootView;
    this.progress = progress;
    this.scroll = scroll;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the LinearLayout that bind will cast; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.refresh_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshWebFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so it always holds the id being searched for when a
    // break happens; for example, with progress and scroll found but web missing, the throw names
    // the web id.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.scroll;
      PullToRefreshScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.web;
      // Assigning the result to WebView means a view with this id of another type throws
      // ClassCastException here.
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a non-LinearLayout root fails with
      // ClassCastException rather than a missing-view error.
      return new RefreshWebFragmentBinding((LinearLayout) rootView, progress, scroll, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
