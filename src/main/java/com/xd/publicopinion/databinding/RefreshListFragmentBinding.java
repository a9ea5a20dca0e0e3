/*
 * Binds the refresh_list_fragment layout: a RelativeLayout root holding one PullToRefreshListView
 * exposed as the list field. inflate builds the tree and passes it to bind. bind looks up the list
 * by id and returns a binding only if it is found. Otherwise it throws a NullPointerException with
 * the id's resource name. A root that is not a RelativeLayout makes the cast throw.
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
import com.xd.publicopinion.R;

public final class RefreshListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  private RefreshListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; parent only
    // supplies layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.refresh_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.list;
      // The lookup result is assigned to PullToRefreshListView, so a view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new RefreshListFragmentBinding((RelativeLayout) rootView, list);
    }
    // This is reached only when the list lookup failed, so id is R.id.list and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
