/*
 * Binds the layout_refresh view tree, a RelativeLayout root holding a pull-to-refresh list.
 * inflate loads the layout through the fully qualified com.xd.publicopinion.R and passes the root
 * to bind. bind resolves the list by id and exposes the root twice, as getRoot() and as
 * rlRefreshView. Only the list is looked up, so it is the only view that can be reported missing.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.yqt.R;

public final class LayoutRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView refreshListView;

  /**
   * Holds the same object that getRoot() returns, so changing its params or visibility affects the
   * whole inflated layout.
   */
  @NonNull
  public final RelativeLayout rlRefreshView;

  private LayoutRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView refreshListView, @NonNull RelativeLayout rlRefreshView) {
    this.rootView = rootView;
    this.refreshListView = refreshListView;
    this.rlRefreshView = rlRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified explicitly because the imported R in this file is a different class; the later
    // attach step needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure names refreshListView.
      id = R.id.refreshListView;
      PullToRefreshListView refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }

      // The root layout doubles as the refresh container
      RelativeLayout rlRefreshView = (RelativeLayout) rootView;

      // Both casts of the same root require it to be a RelativeLayout.
      return new LayoutRefreshBinding((RelativeLayout) rootView, refreshListView, rlRefreshView);
    }
    // Resolves the missing list's id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
