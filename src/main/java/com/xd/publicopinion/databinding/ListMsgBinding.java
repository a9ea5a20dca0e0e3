/*
 * Ties one inflated list_msg layout to typed references for nine of its views. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a root that already exists.
 * bind finds each view by ID in a fixed order and builds the binding only when all nine are
 * present. Callers then read the public final fields instead of searching the tree again, and
 * getRoot returns the LinearLayout to show.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.ScaleImage;

public final class ListMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView confirmCount;

  @NonNull
  public final ScaleImage confirmScale;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView messageNews;

  @NonNull
  public final ImageView messageTag;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final TextView title;

  private ListMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle,
      @NonNull TextView confirmCount, @NonNull ScaleImage confirmScale, @NonNull TextView info,
      @NonNull TextView messageNews, @NonNull ImageView messageTag, @NonNull TextView replyCount,
      @NonNull ImageView ring, @NonNull TextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.confirmCount = confirmCount;
    this.confirmScale = confirmScale;
    this.info = info;
    this.messageNews = messageNews;
    this.messageTag = messageTag;
    this.replyCount = replyCount;
    this.ring = ring;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // the parent only supplies layout parameters. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.confirm_count;
      TextView confirmCount = ViewBindings.findChildViewById(rootView, id);
      if (confirmCount == null) {
        break missingId;
      }

      id = R.id.confirm_scale;
      ScaleImage confirmScale = ViewBindings.findChildViewById(rootView, id);
      if (confirmScale == null) {
        break missingId;
      }

      // info and title take their ID constants from the butterknife R class rather than the app's
      // R.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.message_news;
      TextView messageNews = ViewBindings.findChildViewById(rootView, id);
      if (messageNews == null) {
        break missingId;
      }

      id = R.id.message_tag;
      ImageView messageTag = ViewBindings.findChildViewById(rootView, id);
      if (messageTag == null) {
        break missingId;
      }

      id = R.id.reply_count;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListMsgBinding((LinearLayout) rootView, circle, confirmCount, confirmScale, info,
          messageNews, messageTag, replyCount, ring, title);
    }
    // Only reached after a break. If several views are absent, the first in lookup order is named,
    // so with circle and title both missing the message names circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
