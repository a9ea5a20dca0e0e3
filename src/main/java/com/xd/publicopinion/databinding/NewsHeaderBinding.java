/*
 * Binds a header layout whose RelativeLayout root holds an image and a title text. inflate creates
 * the view tree and delegates to bind. bind looks up the two children in order and throws, naming
 * the first one missing, rather than return a binding with null fields.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class NewsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView newsHeaderPic;

  @NonNull
  public final TextView newsHeaderTitle;

  private NewsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView newsHeaderPic,
      @NonNull TextView newsHeaderTitle) {
    this.rootView = rootView;
    this.newsHeaderPic = newsHeaderPic;
    this.newsHeaderTitle = newsHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderBinding bind(@NonNull View rootView) {
    // Because id tracks the latest lookup, an image that is found followed by a title that is not
    // makes the message show the title's resource name.
    int id;
    missingId: {
      id = R.id.news_header_pic;
      ImageView newsHeaderPic = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderPic == null) {
        break missingId;
      }

      id = R.id.news_header_title;
      TextView newsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when both children exist.
      return new NewsHeaderBinding((RelativeLayout) rootView, newsHeaderPic, newsHeaderTitle);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
