/*
 * Wraps the push-detail layout in one holder of twenty-one public view references, one of them a
 * nested HeaderBinding for the included header. inflate builds the tree from
 * R.layout.activity_push_detail and hands its root to bind, which looks up each child in field
 * order, assigning the matching id first so the failure path can name it. The first null lookup
 * ends the search and throws a NullPointerException; otherwise the private constructor receives
 * all views, so every field is set once from a non-null lookup result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

public final class ActivityPushDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView forwardContent;

  /**
   * Holds a HeaderBinding, not a View: bind passes the child found under R.id.header to
   * HeaderBinding.bind and stores the result here.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final LinearLayout llCommentForwardContentHead;

  @NonNull
  public final LinearLayout llytPush;

  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final RecyclerView rvDetailForwardContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvPushCopy;

  @NonNull
  public final TextView tvRelate;

  @NonNull
  public final TextView tvUnrelate;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private ActivityPushDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull RoundedImageView authorLogo, @NonNull TextView content,
      @NonNull TextView forwardContent, @NonNull HeaderBinding header, @NonNull TextView info,
      @NonNull ImageView ivCommentHead, @NonNull LinearLayout llCommentForwardContentHead,
      @NonNull LinearLayout llytPush, @NonNull RecyclerView rvCommentPic,
      @NonNull RecyclerView rvDetailForwardContent, @NonNull TextView title,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvContentPojoContent, @NonNull TextView tvEdit, @NonNull TextView tvOrigin,
      @NonNull TextView tvPush, @NonNull TextView tvPushCopy, @NonNull TextView tvRelate,
      @NonNull TextView tvUnrelate) {
    this.rootView = rootView;
    this.author = author;
    this.authorLogo = authorLogo;
    this.content = content;
    this.forwardContent = forwardContent;
    this.header = header;
    this.info = info;
    this.ivCommentHead = ivCommentHead;
    this.llCommentForwardContentHead = llCommentForwardContentHead;
    this.llytPush = llytPush;
    this.rvCommentPic = rvCommentPic;
    this.rvDetailForwardContent = rvDetailForwardContent;
    this.title = title;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvEdit = tvEdit;
    this.tvOrigin = tvOrigin;
    this.tvPush = tvPush;
    this.tvPushCopy = tvPushCopy;
    this.tvRelate = tvRelate;
    this.tvUnrelate = tvUnrelate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the returned root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_detail, parent, false);
    // Attaching is done by hand after inflating with false, so the root, not the parent, is what
    // bind receives; attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id still names the missing view; for
      // example, if author and author_logo are found but content is not, the message names
      // R.id.content and no later view is searched.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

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

      id = R.id.forward_content;
      TextView forwardContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardContent == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is looked up as a plain View because its content is bound separately by
      // HeaderBinding; a null here breaks out before that call.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only reached when the header view exists, so HeaderBinding.bind is never handed null from
      // here; any exception it throws is not caught in this method and propagates to the caller.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      // The ids come from several R classes (R.id, butterknife.R.id,
      // com.xd.publicopinion.yqt.R.id). A lookup succeeds only if the value read here equals
      // the id set on the view in the inflated layout, so changing which R class supplies an id
      // changes what is found.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head;
      LinearLayout llCommentForwardContentHead = ViewBindings.findChildViewById(rootView, id);
      if (llCommentForwardContentHead == null) {
        break missingId;
      }

      id = R.id.llyt_push;
      LinearLayout llytPush = ViewBindings.findChildViewById(rootView, id);
      if (llytPush == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.rv_commentPic;
      RecyclerView rvCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentPic == null) {
        break missingId;
      }

      // rv_detail_forwardContent and rv_commentPic are separate RecyclerViews; bind only finds
      // them and sets no adapter or layout manager, leaving that to the caller.
      id = R.id.rv_detail_forwardContent;
      RecyclerView rvDetailForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailForwardContent == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_commentName;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_commentPublished;
      TextView tvCommentPublished = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPublished == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_contentPojo_content;
      TextView tvContentPojoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPojoContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_push_copy;
      TextView tvPushCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPushCopy == null) {
        break missingId;
      }

      id = R.id.tv_relate;
      TextView tvRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelate == null) {
        break missingId;
      }

      id = R.id.tv_unrelate;
      TextView tvUnrelate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrelate == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded; the cast still requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPushDetailBinding((LinearLayout) rootView, author, authorLogo, content,
          forwardContent, headerBinding, info, ivCommentHead, llCommentForwardContentHead, llytPush,
          rvCommentPic, rvDetailForwardContent, title, tvCommentName, tvCommentPublished,
          tvContentPojoContent, tvEdit, tvOrigin, tvPush, tvPushCopy, tvRelate, tvUnrelate);
    }
    // Turns the failing id into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
