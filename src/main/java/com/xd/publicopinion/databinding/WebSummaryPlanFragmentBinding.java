/*
 * Wraps the inflated web_summary_plan_fragment layout, holding its RelativeLayout root and the
 * PullToRefreshWebView with ID web. Callers can inflate, which builds the view tree and then binds
 * it, or they can call bind on a tree they already have. Both paths end in bind, which looks up
 * the web view and throws if it is absent.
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

public final class WebSummaryPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshWebView web;

  private WebSummaryPlanFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static WebSummaryPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSummaryPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // parent. Attaching happens in the check below, so a null parent with attachToParent true
    // throws on addView.
    View root = inflater.inflate(R.layout.web_summary_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSummaryPlanFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before the lookup, so after a break it still holds the ID that was not
      // found, for the message below.
      id = R.id.web;
      PullToRefreshWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new WebSummaryPlanFragmentBinding((RelativeLayout) rootView, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
