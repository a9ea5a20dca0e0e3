/*
 * Binds the views of the wisdom push detail layout to typed final fields so callers reach each one
 * directly. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up sixteen required ids below the root in a fixed order. It builds the
 * instance only when all sixteen are found, and otherwise throws with the first missing id's
 * resource name. There are no nested bindings, so every field holds a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivityDetailWisdomPushBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its FrameLayout type depends on the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final LinearLayout llCommentForwardContentHead;

  @NonNull
  public final LinearLayout llForwarderContent;

  @NonNull
  public final LinearLayout llOneCopy;

  @NonNull
  public final LinearLayout llWeiboType;

  /**
   * Typed as RelativeLayout here. The view under rl_webView in this layout must be that class, or
   * bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout rlWebView;

  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final RecyclerView rvDetailGridView;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvDetailOriginal;

  @NonNull
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvOneCopyIcon;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView tvWeiboContent;

  /**
   * Private, so bind is the only creator and every argument has already been checked for null.
   */
  private ActivityDetailWisdomPushBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCommentHead, @NonNull LinearLayout llCommentForwardContentHead,
      @NonNull LinearLayout llForwarderContent, @NonNull LinearLayout llOneCopy,
      @NonNull LinearLayout llWeiboType, @NonNull RelativeLayout rlWebView,
      @NonNull RecyclerView rvCommentPic, @NonNull RecyclerView rvDetailGridView,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvContentPojoContent, @NonNull TextView tvDetailOriginal,
      @NonNull TextView tvForwarderContent, @NonNull TextView tvOneCopyIcon,
      @NonNull TextView tvWebTitle, @NonNull TextView tvWeiboContent) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.llCommentForwardContentHead = llCommentForwardContentHead;
    this.llForwarderContent = llForwarderContent;
    this.llOneCopy = llOneCopy;
    this.llWeiboType = llWeiboType;
    this.rlWebView = rlWebView;
    this.rvCommentPic = rvCommentPic;
    this.rvDetailGridView = rvDetailGridView;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvDetailOriginal = tvDetailOriginal;
    this.tvForwarderContent = tvForwarderContent;
    this.tvOneCopyIcon = tvOneCopyIcon;
    this.tvWebTitle = tvWebTitle;
    this.tvWeiboContent = tvWeiboContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root receives no layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityDetailWisdomPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWisdomPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root that bind
    // expects; the parent only supplies layout params. The layout resource is taken from
    // com.xd.publicopinion.R, while bind uses ids from the imported yqt R.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_detail_wisdom_push, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching, so a break always leaves id pointing at the view just
   * missed. When several views are absent, the lookup order decides which id is reported.
   */
  @NonNull
  public static ActivityDetailWisdomPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first miss. For example, if llOneCopy and tvWebTitle were both absent,
    // only ll_oneCopy would appear in the exception.
    missingId: {
      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.ll_comment_forwardContent_head;
      LinearLayout llCommentForwardContentHead = ViewBindings.findChildViewById(rootView, id);
      if (llCommentForwardContentHead == null) {
        break missingId;
      }

      id = R.id.ll_forwarderContent;
      LinearLayout llForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (llForwarderContent == null) {
        break missingId;
      }

      id = R.id.ll_oneCopy;
      LinearLayout llOneCopy = ViewBindings.findChildViewById(rootView, id);
      if (llOneCopy == null) {
        break missingId;
      }

      id = R.id.ll_weiboType;
      LinearLayout llWeiboType = ViewBindings.findChildViewById(rootView, id);
      if (llWeiboType == null) {
        break missingId;
      }

      id = R.id.rl_webView;
      RelativeLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlWebView == null) {
        break missingId;
      }

      id = R.id.rv_commentPic;
      RecyclerView rvCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentPic == null) {
        break missingId;
      }

      id = R.id.rv_detail_gridView;
      RecyclerView rvDetailGridView = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailGridView == null) {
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

      id = R.id.tv_detail_original;
      TextView tvDetailOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOriginal == null) {
        break missingId;
      }

      id = R.id.tv_forwarderContent;
      TextView tvForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent == null) {
        break missingId;
      }

      id = R.id.tv_oneCopy_icon;
      TextView tvOneCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCopyIcon == null) {
        break missingId;
      }

      id = R.id.tv_webTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.tv_weibo_content;
      TextView tvWeiboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboContent == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The cast requires the layout root to be a
      // FrameLayout; any other class throws a ClassCastException here.
      return new ActivityDetailWisdomPushBinding((FrameLayout) rootView, ivCommentHead,
          llCommentForwardContentHead, llForwarderContent, llOneCopy, llWeiboType, rlWebView,
          rvCommentPic, rvDetailGridView, tvCommentName, tvCommentPublished, tvContentPojoContent,
          tvDetailOriginal, tvForwarderContent, tvOneCopyIcon, tvWebTitle, tvWeiboContent);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing view. For instance, it would end in id/ll_oneCopy if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
