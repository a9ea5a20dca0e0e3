/*
 * Binds one row layout for pushed news items. inflate turns list_push_news into a view tree and
 * hands it to bind, which looks up twenty-one child views by ID. bind then wraps them, with the
 * root, in a holder whose fields are all final. Callers may also call bind directly on a view that
 * is already inflated. Every child is required, so bind either returns a complete holder or throws
 * before any object is built. The holder only stores references and calls no methods on the views.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.widget.RoundedImageView;

public final class ListPushNewsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete layout class
   * instead of the plain View that the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView forwardContent;

  @NonNull
  public final InterruptBlankGridView forwardPic;

  @NonNull
  public final InterruptBlankGridView gvPic;

  @NonNull
  public final TextView info;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivEmotion;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCommentForwardContentHead;

  @NonNull
  public final LinearLayout llytForward;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvRelate;

  /**
   * Private so instances come only from bind, which has already found every argument and checked
   * that none is null.
   */
  private ListPushNewsBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView forwardContent, @NonNull InterruptBlankGridView forwardPic,
      @NonNull InterruptBlankGridView gvPic, @NonNull TextView info,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCommentHead,
      @NonNull ImageView ivEmotion, @NonNull ImageView ivOperate, @NonNull ImageView ivPic,
      @NonNull LinearLayout llCommentForwardContentHead, @NonNull LinearLayout llytForward,
      @NonNull TextView title, @NonNull TextView tvAuthor, @NonNull TextView tvCaptureTime,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvCompany, @NonNull TextView tvContentPojoContent,
      @NonNull TextView tvKeyword, @NonNull TextView tvRelate) {
    this.rootView = rootView;
    this.content = content;
    this.forwardContent = forwardContent;
    this.forwardPic = forwardPic;
    this.gvPic = gvPic;
    this.info = info;
    this.ivAvatar = ivAvatar;
    this.ivCommentHead = ivCommentHead;
    this.ivEmotion = ivEmotion;
    this.ivOperate = ivOperate;
    this.ivPic = ivPic;
    this.llCommentForwardContentHead = llCommentForwardContentHead;
    this.llytForward = llytForward;
    this.title = title;
    this.tvAuthor = tvAuthor;
    this.tvCaptureTime = tvCaptureTime;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvCompany = tvCompany;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvKeyword = tvKeyword;
    this.tvRelate = tvRelate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPushNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's layout attributes no container to build LayoutParams from, so
    // the three-argument form suits rows placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPushNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent is used only to build LayoutParams. The root returned
    // by inflate is then the row itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.list_push_news, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved only after the optional addView, so a missing view throws after the
    // root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ListPushNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // which skips the constructor. The return inside the block runs only when all twenty-one
    // lookups succeed. Example: if content is found but forward_content is not, id equals
    // R.id.forward_content at the break, and the exception names that resource.
    missingId: {
      id = R.id.content;
      // The generic lookup is cast to the declared variable type. A view that has this ID but a
      // different class throws ClassCastException instead of taking the missing-view path.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.forward_content;
      TextView forwardContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardContent == null) {
        break missingId;
      }

      id = R.id.forward_pic;
      InterruptBlankGridView forwardPic = ViewBindings.findChildViewById(rootView, id);
      if (forwardPic == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      InterruptBlankGridView gvPic = ViewBindings.findChildViewById(rootView, id);
      if (gvPic == null) {
        break missingId;
      }

      // This ID and several below are read from other R classes. The lookup compares only the
      // integer value, so it must equal the ID set on the view in list_push_news.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_emotion;
      ImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head;
      LinearLayout llCommentForwardContentHead = ViewBindings.findChildViewById(rootView, id);
      if (llCommentForwardContentHead == null) {
        break missingId;
      }

      id = R.id.llyt_forward;
      LinearLayout llytForward = ViewBindings.findChildViewById(rootView, id);
      if (llytForward == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_capture_time;
      TextView tvCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTime == null) {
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

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_contentPojo_content;
      TextView tvContentPojoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPojoContent == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_relate;
      TextView tvRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvRelate == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root class throws
      // ClassCastException here, after every child was found.
      return new ListPushNewsBinding((RelativeLayout) rootView, content, forwardContent,
          forwardPic, gvPic, info, ivAvatar, ivCommentHead, ivEmotion, ivOperate, ivPic,
          llCommentForwardContentHead, llytForward, title, tvAuthor, tvCaptureTime, tvCommentName,
          tvCommentPublished, tvCompany, tvContentPojoContent, tvKeyword, tvRelate);
    }
    // Reached only through a break. getResourceName turns the failing integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
