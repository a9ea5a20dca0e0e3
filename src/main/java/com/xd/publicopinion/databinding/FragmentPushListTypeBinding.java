/*
 * Wraps the views of the fragment_push_list_type layout: a RelativeLayout root holding one
 * PullToRefreshListView. Callers either inflate the layout, which ends in bind, or call bind on a
 * root that is already inflated. bind looks the list up by id and builds the holder, so each
 * binding refers to views that were present when it was made.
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

public final class FragmentPushListTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView refreshListView;

  private FragmentPushListTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView refreshListView) {
    this.rootView = rootView;
    this.refreshListView = refreshListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushListTypeBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    missingId: {
      id = R.id.refreshListView;
      // If no refreshListView child exists, the break skips the constructor and the id set just
      // above names the missing view in the exception.
      PullToRefreshListView refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }

      return new FragmentPushListTypeBinding((RelativeLayout) rootView, refreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
