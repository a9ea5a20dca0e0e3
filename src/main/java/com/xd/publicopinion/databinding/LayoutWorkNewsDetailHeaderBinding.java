/*
 * Holds typed references to the views of the layout_work_news_detail_header layout: a LinearLayout
 * root, a LinearLayout files container and five TextViews. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then hand the root to bind.
 * bind resolves each child in turn and either builds the binding or throws, naming the first view
 * it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutWorkNewsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llytFilesHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginUrl;

  @NonNull
  public final TextView tvPublishTime;

  private LayoutWorkNewsDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout llytFilesHeader, @NonNull TextView title,
      @NonNull TextView tvOrigin, @NonNull TextView tvOriginUrl, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.content = content;
    this.llytFilesHeader = llytFilesHeader;
    this.title = title;
    this.tvOrigin = tvOrigin;
    this.tvOriginUrl = tvOriginUrl;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkNewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; adding the root to it happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_work_news_detail_header, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkNewsDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // For example, if content resolves but llyt_files_header does not, bind breaks out with id
      // set to R.id.llyt_files_header.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llyt_files_header;
      LinearLayout llytFilesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llytFilesHeader == null) {
        break missingId;
      }

      // The title id is read from butterknife's R class rather than the app's R; the lookup
      // succeeds only if a view under the root carries that id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_url;
      TextView tvOriginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginUrl == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutWorkNewsDetailHeaderBinding((LinearLayout) rootView, content, llytFilesHeader,
          title, tvOrigin, tvOriginUrl, tvPublishTime);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
