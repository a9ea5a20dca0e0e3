/*
 * Binds the person-warning list item layout to typed fields. Either inflate overload creates the
 * layout and hands its root to bind. bind finds twelve required child views by ID and keeps them
 * in public final fields, so callers skip repeated lookups. bind either returns a complete binding
 * or throws. The constructor is private and only bind calls it, so no partly filled instance can
 * exist.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemPersonWarnBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is not a public
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivProfileImageUrl;

  @NonNull
  public final ImageView ivReadCircle;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvWarnMoreIcon;

  @NonNull
  public final TextView tvWarningTime;

  @NonNull
  public final TextView tvWebsiteContent;

  @NonNull
  public final TextView tvWebsiteTitle;

  @NonNull
  public final TextView tvWeiboContent;

  @NonNull
  public final TextView tvWeiboForwardContent;

  /**
   * Reached only from bind after every lookup has succeeded, so each field it sets is non-null.
   */
  private ItemPersonWarnBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivProfileImageUrl, @NonNull ImageView ivReadCircle,
      @NonNull LinearLayout llWebsite, @NonNull LinearLayout llWeibo, @NonNull TextView tvAuthor,
      @NonNull TextView tvPublishTime, @NonNull TextView tvWarnMoreIcon,
      @NonNull TextView tvWarningTime, @NonNull TextView tvWebsiteContent,
      @NonNull TextView tvWebsiteTitle, @NonNull TextView tvWeiboContent,
      @NonNull TextView tvWeiboForwardContent) {
    this.rootView = rootView;
    this.ivProfileImageUrl = ivProfileImageUrl;
    this.ivReadCircle = ivReadCircle;
    this.llWebsite = llWebsite;
    this.llWeibo = llWeibo;
    this.tvAuthor = tvAuthor;
    this.tvPublishTime = tvPublishTime;
    this.tvWarnMoreIcon = tvWarnMoreIcon;
    this.tvWarningTime = tvWarningTime;
    this.tvWebsiteContent = tvWebsiteContent;
    this.tvWebsiteTitle = tvWebsiteTitle;
    this.tvWeiboContent = tvWeiboContent;
    this.tvWeiboForwardContent = tvWeiboForwardContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so parent only supplies layout params. Attaching
    // through inflate would make it return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_person_warn, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonWarnBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, which avoids
    // twelve levels of nesting.
    missingId: {
      // Lookups run in field order; if several views are missing, only the first one in this order
      // is reported.
      id = R.id.iv_profileImageUrl;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches.
      ImageView ivProfileImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImageUrl == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_readCircle;
      ImageView ivReadCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCircle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_weibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_publishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_warnMore_icon;
      TextView tvWarnMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMoreIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_warningTime;
      TextView tvWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTime == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_websiteContent;
      TextView tvWebsiteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_websiteTitle;
      TextView tvWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_weiboContent;
      TextView tvWeiboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_weibo_forwardContent;
      TextView tvWeiboForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboForwardContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemPersonWarnBinding((FrameLayout) rootView, ivProfileImageUrl, ivReadCircle,
          llWebsite, llWeibo, tvAuthor, tvPublishTime, tvWarnMoreIcon, tvWarningTime,
          tvWebsiteContent, tvWebsiteTitle, tvWeiboContent, tvWeiboForwardContent);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for example one ending
    // in id/tv_author, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
