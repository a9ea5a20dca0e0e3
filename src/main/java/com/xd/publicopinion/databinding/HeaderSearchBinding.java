/*
 * Binds a layout whose RelativeLayout root holds one RelativeLayout with id news_search. inflate
 * loads the layout and passes its root to bind, which returns the binding or throws if that child
 * is absent.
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

import com.xd.publicopinion.R;

public final class HeaderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout newsSearch;

  private HeaderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout newsSearch) {
    this.rootView = rootView;
    this.newsSearch = newsSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it just below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is set inside the call before the search, so a null result can still be named in
      // the error.
      RelativeLayout newsSearch = ViewBindings.findChildViewById(rootView, id = R.id.news_search);
      if (newsSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HeaderSearchBinding((RelativeLayout) rootView, newsSearch);
    }
    // The missing id is reported as package:type/entry inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
