/*
 * Binds the comment detail layout: a LinearLayout root containing an avatar ImageView and four
 * TextViews. Each inflate overload builds the tree and delegates to bind, which is also the entry
 * point for a view that is already inflated. bind looks up the five children in a fixed order and
 * throws NullPointerException naming the first id it cannot find. On success it returns a binding
 * whose public fields hold the children and whose getRoot() returns the root.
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

import com.xd.publicopinion.yqt.R;

public final class LayoutCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final TextView tvCommentForwardContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  /**
   * The constructor is private, so bind is the only path that creates a binding, and it passes
   * only views it has confirmed.
   */
  private LayoutCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommentHead, @NonNull TextView tvCommentForwardContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvContentPojoContent) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.tvCommentForwardContent = tvCommentForwardContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns an unattached root, inflated without a parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R, and the ids in bind come from the imported
    // com.xd.publicopinion.yqt.R. Inflation never attaches the root itself.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_comment_detail, parent,
        false);
    // Attaching is a separate addView, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is iv_comment_head, tv_comment_forwardContent, tv_commentName,
      // tv_commentPublished, tv_contentPojo_content. The first null in this sequence is the one
      // reported.
      id = R.id.iv_comment_head;
      // A view with this id but a type other than ImageView throws ClassCastException at this
      // assignment, because the generic result is cast here.
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_forwardContent;
      TextView tvCommentForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_commentName;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_commentPublished;
      TextView tvCommentPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPublished == null) {
        break missingId;
      }

      id = R.id.tv_contentPojo_content;
      TextView tvContentPojoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPojoContent == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once all five children are found.
      return new LayoutCommentDetailBinding((LinearLayout) rootView, ivCommentHead,
          tvCommentForwardContent, tvCommentName, tvCommentPublished, tvContentPojoContent);
    }
    // For example, if the avatar and first text are present but tv_commentName is missing, id
    // holds R.id.tv_commentName when the block exits, and that name is concatenated into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
