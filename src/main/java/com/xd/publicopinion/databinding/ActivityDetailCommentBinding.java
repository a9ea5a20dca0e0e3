/*
 * Binds the activity_detail_comment layout to typed fields: a FrameLayout root holding comment and
 * detail text views, a head image, a web-view container, an AttachButton control and an included
 * detail-more section. inflate builds the tree and delegates to bind. bind resolves each id in
 * order, wraps the included section in its own LayoutDetailMoreBinding, and either returns a fully
 * populated instance or throws an exception naming the first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.utils.AttachButton;

/**
 * getRoot is narrowed to FrameLayout, and bind casts the supplied root to that type, so any other
 * root type fails with ClassCastException.
 */
public final class ActivityDetailCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommentHead;

  /**
   * This field holds a nested binding, not a View; its children are reached through this object,
   * built from the view whose id is ll_detail_more.
   */
  @NonNull
  public final LayoutDetailMoreBinding llDetailMore;

  @NonNull
  public final LinearLayout llUMedia;

  /**
   * Typed as AttachButton from com.jaltero.utils, so the layout must declare that class under this
   * id or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AttachButton rlVoiceControl;

  @NonNull
  public final RelativeLayout rlWebView;

  @NonNull
  public final TextView tvCommentForwardContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPojoCommentContent;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvDetailAddCollect;

  @NonNull
  public final TextView tvDetailBrief;

  @NonNull
  public final TextView tvDetailOriginal;

  @NonNull
  public final TextView tvDetailSensitive;

  @NonNull
  public final TextView tvDetailShare;

  @NonNull
  public final TextView tvUMediaIcon;

  @NonNull
  public final TextView tvWebTitle;

  /**
   * Private, because bind is the only caller and it has already null-checked every view it passes
   * in.
   */
  private ActivityDetailCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCommentHead, @NonNull LayoutDetailMoreBinding llDetailMore,
      @NonNull LinearLayout llUMedia, @NonNull AttachButton rlVoiceControl,
      @NonNull RelativeLayout rlWebView, @NonNull TextView tvCommentForwardContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPojoCommentContent,
      @NonNull TextView tvCommentPublished, @NonNull TextView tvContentPojoContent,
      @NonNull TextView tvDetailAddCollect, @NonNull TextView tvDetailBrief,
      @NonNull TextView tvDetailOriginal, @NonNull TextView tvDetailSensitive,
      @NonNull TextView tvDetailShare, @NonNull TextView tvUMediaIcon,
      @NonNull TextView tvWebTitle) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.llDetailMore = llDetailMore;
    this.llUMedia = llUMedia;
    this.rlVoiceControl = rlVoiceControl;
    this.rlWebView = rlWebView;
    this.tvCommentForwardContent = tvCommentForwardContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentPojoCommentContent = tvCommentPojoCommentContent;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvDetailAddCollect = tvDetailAddCollect;
    this.tvDetailBrief = tvDetailBrief;
    this.tvDetailOriginal = tvDetailOriginal;
    this.tvDetailSensitive = tvDetailSensitive;
    this.tvDetailShare = tvDetailShare;
    this.tvUMediaIcon = tvUMediaIcon;
    this.tvWebTitle = tvWebTitle;
  }

  /**
   * Returns the same FrameLayout on every call, for use as the content view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from com.xd.publicopinion.R, while most ids below come from the
    // imported yqt R; passing false keeps the root as the return value, and parent only supplies
    // layout params.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_detail_comment, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_more;
      // Looked up as a plain View, because only the binding built from it is kept.
      View llDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMore == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutDetailMoreBinding.bind never receives null, and
      // the later lookups continue only once it returns.
      LayoutDetailMoreBinding binding_llDetailMore = LayoutDetailMoreBinding.bind(llDetailMore);

      id = R.id.ll_UMedia;
      LinearLayout llUMedia = ViewBindings.findChildViewById(rootView, id);
      if (llUMedia == null) {
        break missingId;
      }

      id = R.id.rl_voiceControl;
      AttachButton rlVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceControl == null) {
        break missingId;
      }

      id = R.id.rl_webView;
      RelativeLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlWebView == null) {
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

      // This is the only id taken from com.xd.publicopinion.R; every other lookup uses the
      // imported yqt R.
      id = com.xd.publicopinion.R.id.tv_commentPojo_commentContent;
      TextView tvCommentPojoCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPojoCommentContent == null) {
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

      id = R.id.tv_detail_addCollect;
      TextView tvDetailAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddCollect == null) {
        break missingId;
      }

      id = R.id.tv_detail_brief;
      TextView tvDetailBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBrief == null) {
        break missingId;
      }

      id = R.id.tv_detail_original;
      TextView tvDetailOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOriginal == null) {
        break missingId;
      }

      id = R.id.tv_detail_sensitive;
      TextView tvDetailSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSensitive == null) {
        break missingId;
      }

      id = R.id.tv_detail_share;
      TextView tvDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_uMedia_icon;
      TextView tvUMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUMediaIcon == null) {
        break missingId;
      }

      id = R.id.tv_webTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      // Passes binding_llDetailMore rather than the raw view, filling all 17 fields after every
      // lookup has succeeded.
      return new ActivityDetailCommentBinding((FrameLayout) rootView, ivCommentHead,
          binding_llDetailMore, llUMedia, rlVoiceControl, rlWebView, tvCommentForwardContent,
          tvCommentName, tvCommentPojoCommentContent, tvCommentPublished, tvContentPojoContent,
          tvDetailAddCollect, tvDetailBrief, tvDetailOriginal, tvDetailSensitive, tvDetailShare,
          tvUMediaIcon, tvWebTitle);
    }
    // If ll_detail_more is absent, id holds R.id.ll_detail_more and the views after it are never
    // searched, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved resource name, so the failure names the layout id
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
