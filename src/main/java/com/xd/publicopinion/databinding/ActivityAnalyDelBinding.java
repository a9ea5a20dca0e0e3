/*
 * Binds the single PullToRefreshListView of the activity_analy_del layout and fails at bind time
 * with the missing id if the layout lacks it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class ActivityAnalyDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  private ActivityAnalyDelBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by an explicit addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_analy_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list must be a PullToRefreshListView with this id below the root, and the root must be
      // a LinearLayout for the cast in the return.
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ActivityAnalyDelBinding((LinearLayout) rootView, list);
    }
    // Only reached when the list lookup returned null; the message carries the full resource name
    // of R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
