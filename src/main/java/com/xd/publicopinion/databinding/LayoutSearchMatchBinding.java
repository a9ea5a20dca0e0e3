/*
 * Binds the four text views of the search match layout (author, content, title and url) to typed
 * fields. inflate creates the tree and delegates to bind, which finds each view among the root's
 * descendants in a fixed order. bind throws naming the first id it cannot find, so a successfully
 * built instance always holds four non-null views and a RelativeLayout root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutSearchMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textAuther;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUrl;

  private LayoutSearchMatchBinding(@NonNull RelativeLayout rootView, @NonNull TextView textAuther,
      @NonNull TextView textContent, @NonNull TextView textTitle, @NonNull TextView textUrl) {
    this.rootView = rootView;
    this.textAuther = textAuther;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.xd.publicopinion.R, while the ids in bind use the imported R
    // from the yqt package. The ids bind looks for must be present in the layout inflated here.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMatchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single error path. Because id is set
    // just before each search, that path reports exactly the view that was missing.
    missingId: {
      id = R.id.text_auther;
      TextView textAuther = ViewBindings.findChildViewById(rootView, id);
      if (textAuther == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_url;
      TextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout root; any other root type raises
      // ClassCastException here.
      return new LayoutSearchMatchBinding((RelativeLayout) rootView, textAuther, textContent,
          textTitle, textUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
