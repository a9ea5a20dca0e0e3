/*
 * Binds the web_count_plan_fragment layout, whose only required view is a pull-to-refresh web view
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind, which
 * returns a binding or throws if the web view is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.xd.publicopinion.R;

/**
 * Unlike the other bindings here, the root type and getRoot return RelativeLayout.
 */
public final class WebCountPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshWebView web;

  private WebCountPlanFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshWebView web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebCountPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static WebCountPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_count_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebCountPlanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either returns the binding or leaves the block for the error path.
    missingId: {
      id = R.id.web;
      PullToRefreshWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException at this cast.
      return new WebCountPlanFragmentBinding((RelativeLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
