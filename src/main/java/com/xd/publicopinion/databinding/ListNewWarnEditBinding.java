/*
 * Binds the row layout list_new_warn_edit to 23 typed child-view references plus its
 * RelativeLayout root. Alongside the shared row views, it includes a check image and a
 * comment/forward block. Both inflate overloads inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind resolves every id in a fixed order and either builds
 * the holder or throws, naming the first id it could not find.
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

/**
 * Instances exist only through bind, which checks every lookup for null first, so each public
 * field is non-null for the holder's lifetime.
 */
public final class ListNewWarnEditBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. The RelativeLayout type comes from the cast in bind.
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
  public final ImageView ivAvatar;

  /**
   * Must be present in the layout like every other field. bind fails if this id is missing.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivEmotion;

  /**
   * Bound as a TextView despite the iv prefix, so TextView methods apply to it.
   */
  @NonNull
  public final TextView ivOperate;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVerifiedType;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final LinearLayout llCommentForwardContentHead;

  @NonNull
  public final LinearLayout llytForward;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentForwardContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvTimeSimilar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the already-resolved views without validating them; bind has checked each one before
   * calling this.
   */
  private ListNewWarnEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView forwardContent, @NonNull InterruptBlankGridView forwardPic,
      @NonNull InterruptBlankGridView gvPic, @NonNull TextView info, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCommentHead, @NonNull ImageView ivEmotion,
      @NonNull TextView ivOperate, @NonNull ImageView ivPic, @NonNull ImageView ivVerifiedType,
      @NonNull LinearLayout layoutDefault, @NonNull LinearLayout llCommentForwardContentHead,
      @NonNull LinearLayout llytForward, @NonNull TextView tvAuthor,
      @NonNull TextView tvCommentForwardContent, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentPublished, @NonNull TextView tvContentPojoContent,
      @NonNull TextView tvKeyword, @NonNull TextView tvTimeSimilar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.forwardContent = forwardContent;
    this.forwardPic = forwardPic;
    this.gvPic = gvPic;
    this.info = info;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.ivCommentHead = ivCommentHead;
    this.ivEmotion = ivEmotion;
    this.ivOperate = ivOperate;
    this.ivPic = ivPic;
    this.ivVerifiedType = ivVerifiedType;
    this.layoutDefault = layoutDefault;
    this.llCommentForwardContentHead = llCommentForwardContentHead;
    this.llytForward = llytForward;
    this.tvAuthor = tvAuthor;
    this.tvCommentForwardContent = tvCommentForwardContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvKeyword = tvKeyword;
    this.tvTimeSimilar = tvTimeSimilar;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives back the view originally passed to bind, which after inflate is the inflated layout
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes are not applied until some container adds
   * and lays it out.
   */
  @NonNull
  public static ListNewWarnEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewWarnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so it can create matching LayoutParams; attachment stays false
    // here and is done by addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.list_new_warn_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing-id exception can leave the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. That cast runs last, after all 23 lookups succeed, so a
   * wrong root class fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ListNewWarnEditBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so the failure path can name it.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, and the remaining
    // lookups never run. For example, if ivCheck is missing, the lookups before it succeed, id
    // keeps R.id.iv_check, and the error reports that view.
    missingId: {
      id = R.id.content;
      // Looks only among the root's descendants, not at the root view itself.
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

      // This id comes from another package's R class, so the layout must use the value that class
      // defines.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The comment-related ids here and below are resolved through a different module's R class
      // than the app's own.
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
      TextView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_verifiedType;
      ImageView ivVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedType == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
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

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent;
      TextView tvCommentForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentForwardContent == null) {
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

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_time_similar;
      TextView tvTimeSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSimilar == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup above has produced a non-null view.
      return new ListNewWarnEditBinding((RelativeLayout) rootView, content, forwardContent,
          forwardPic, gvPic, info, ivAvatar, ivCheck, ivCommentHead, ivEmotion, ivOperate, ivPic,
          ivVerifiedType, layoutDefault, llCommentForwardContentHead, llytForward, tvAuthor,
          tvCommentForwardContent, tvCommentName, tvCommentPublished, tvContentPojoContent,
          tvKeyword, tvTimeSimilar, tvTitle);
    }
    // Turns the failing int id into a name of the form package:id/iv_check for the example above.
    // The name is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
