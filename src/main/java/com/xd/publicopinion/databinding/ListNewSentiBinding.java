/*
 * Ties a list_new_senti layout, whose root is a RelativeLayout, to typed references for 25 of its
 * views: twelve text views, seven image views, two InterruptBlankGridView grids and four
 * LinearLayout containers. inflate builds the layout and passes the root to bind, which looks the
 * views up one by one in a fixed order. It builds the binding only when all 25 are found, and
 * otherwise throws an exception naming the first absent ID. The ID constants come from three R
 * classes, and each lookup uses exactly the class named on its line.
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

public final class ListNewSentiBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot, typed as RelativeLayout rather than the
   * plain View that ViewBinding declares.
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
  public final ImageView imgSelecet;

  @NonNull
  public final ImageView imgYidu;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivEmotion;

  /**
   * ivOperate is a TextView, and bind looks it up as one, so code that treats it as an ImageView
   * will not compile.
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
  public final LinearLayout linearSelect;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarnStrInfo;

  /**
   * Parameters are matched by position. Twelve of them are TextViews, so swapping two in the call
   * at the end of bind still compiles but binds fields to the wrong views.
   */
  private ListNewSentiBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView forwardContent, @NonNull InterruptBlankGridView forwardPic,
      @NonNull InterruptBlankGridView gvPic, @NonNull ImageView imgSelecet,
      @NonNull ImageView imgYidu, @NonNull TextView info, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCommentHead, @NonNull ImageView ivEmotion, @NonNull TextView ivOperate,
      @NonNull ImageView ivPic, @NonNull ImageView ivVerifiedType,
      @NonNull LinearLayout layoutDefault, @NonNull LinearLayout linearSelect,
      @NonNull LinearLayout llCommentForwardContentHead, @NonNull LinearLayout llytForward,
      @NonNull TextView tvAuthor, @NonNull TextView tvCommentForwardContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvContentPojoContent, @NonNull TextView tvKeyword,
      @NonNull TextView tvTitle, @NonNull TextView tvWarnStrInfo) {
    this.rootView = rootView;
    this.content = content;
    this.forwardContent = forwardContent;
    this.forwardPic = forwardPic;
    this.gvPic = gvPic;
    this.imgSelecet = imgSelecet;
    this.imgYidu = imgYidu;
    this.info = info;
    this.ivAvatar = ivAvatar;
    this.ivCommentHead = ivCommentHead;
    this.ivEmotion = ivEmotion;
    this.ivOperate = ivOperate;
    this.ivPic = ivPic;
    this.ivVerifiedType = ivVerifiedType;
    this.layoutDefault = layoutDefault;
    this.linearSelect = linearSelect;
    this.llCommentForwardContentHead = llCommentForwardContentHead;
    this.llytForward = llytForward;
    this.tvAuthor = tvAuthor;
    this.tvCommentForwardContent = tvCommentForwardContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvKeyword = tvKeyword;
    this.tvTitle = tvTitle;
    this.tvWarnStrInfo = tvWarnStrInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewSentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's RelativeLayout root,
    // which bind needs. The parent only supplies layout parameters, and attaching happens by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewSentiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, skipping the
    // remaining lookups and the constructor, with id left at the failing ID.
    missingId: {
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

      // Each lookup assigns the found view to a typed local. If a view of another type carries
      // this ID, that assignment throws ClassCastException rather than yielding null.
      id = R.id.img_selecet;
      ImageView imgSelecet = ViewBindings.findChildViewById(rootView, id);
      if (imgSelecet == null) {
        break missingId;
      }

      id = R.id.img_yidu;
      ImageView imgYidu = ViewBindings.findChildViewById(rootView, id);
      if (imgYidu == null) {
        break missingId;
      }

      // info comes from the butterknife R class. The lookups for iv_comment_head,
      // ll_comment_forwardContent_head, tv_comment_forwardContent, tv_commentName,
      // tv_commentPublished, tv_contentPojo_content and tv_title use com.xd.publicopinion.yqt.R,
      // and the rest use the app's R.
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

      // layoutDefault, linearSelect, llCommentForwardContentHead and llytForward are found as
      // LinearLayouts, so each of those IDs must belong to a LinearLayout or a subclass in the
      // layout.
      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.linear_select;
      LinearLayout linearSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearSelect == null) {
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

      id = com.xd.publicopinion.yqt.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_warn_strInfo is the last lookup, so it is named in the error only when every view
      // before it was found.
      id = R.id.tv_warn_strInfo;
      TextView tvWarnStrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnStrInfo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; a root of another type
      // throws ClassCastException even after all 25 lookups succeed.
      return new ListNewSentiBinding((RelativeLayout) rootView, content, forwardContent, forwardPic,
          gvPic, imgSelecet, imgYidu, info, ivAvatar, ivCommentHead, ivEmotion, ivOperate, ivPic,
          ivVerifiedType, layoutDefault, linearSelect, llCommentForwardContentHead, llytForward,
          tvAuthor, tvCommentForwardContent, tvCommentName, tvCommentPublished,
          tvContentPojoContent, tvKeyword, tvTitle, tvWarnStrInfo);
    }
    // Only reached after a break. With several views absent, the first in lookup order is named,
    // so if both content and tv_title are missing the message names content, and getResourceName
    // supplies its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
