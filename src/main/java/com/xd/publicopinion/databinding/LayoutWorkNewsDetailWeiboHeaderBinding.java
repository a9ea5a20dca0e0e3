/*
 * Holds typed references to the views of the layout_work_news_detail_weibo_header layout. Its root
 * is a LinearLayout holding a RoundedImageView, a LinearLayout files container and four TextViews.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * then call bind. bind checks every child before the constructor runs, so the binding either has
 * all fields set or is never built.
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
import com.jaltero.widget.RoundedImageView;

public final class LayoutWorkNewsDetailWeiboHeaderBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llytFilesHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOriginUrl;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private LayoutWorkNewsDetailWeiboHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView authorLogo, @NonNull TextView content,
      @NonNull LinearLayout llytFilesHeader, @NonNull TextView title,
      @NonNull TextView tvOriginUrl, @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.authorLogo = authorLogo;
    this.content = content;
    this.llytFilesHeader = llytFilesHeader;
    this.title = title;
    this.tvOriginUrl = tvOriginUrl;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkNewsDetailWeiboHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkNewsDetailWeiboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a non-null parent contributes only layout params to the root.
    View root = inflater.inflate(R.layout.layout_work_news_detail_weibo_header, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkNewsDetailWeiboHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The RoundedImageView is checked first, so a layout lacking author_logo fails before any
      // TextView is looked up.
      id = R.id.author_logo;
      RoundedImageView authorLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo == null) {
        break missingId;
      }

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

      // The title id comes from butterknife's R class, not the app's R; the lookup needs a view
      // under the root with that id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, even when every child lookup
      // succeeded.
      return new LayoutWorkNewsDetailWeiboHeaderBinding((LinearLayout) rootView, authorLogo, content,
          llytFilesHeader, title, tvOriginUrl, tvPublishTime);
    }
    // Reached only after a break. The name resolved from the last id set tells which required view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
