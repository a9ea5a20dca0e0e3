/*
 * Binds the views of the weibo detail layout to typed final fields so callers can reach each one
 * directly. Both inflate overloads end in bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up every required id below the root in a fixed order and wraps
 * the included detail-more layout in its own binding. If every view is found, it builds one
 * instance holding all of them; otherwise it throws, naming the first id it could not find. The
 * instance holds no state beyond these view references.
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

import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;
import com.jaltero.utils.AttachButton;

public final class ActivityDetailWeiboBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, as the ViewBinding interface
   * requires; its FrameLayout type depends on the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout linearSp;

  @NonNull
  public final LinearLayout linearSp2;

  @NonNull
  public final LinearLayout llCommentHead;

  /**
   * Holds a nested binding rather than a plain view, so children of the included layout are
   * reached through llDetailMore's own fields.
   */
  @NonNull
  public final LayoutDetailMoreBinding llDetailMore;

  @NonNull
  public final LinearLayout llForwarderContent;

  @NonNull
  public final LinearLayout llUMedia;

  @NonNull
  public final LinearLayout llWeiboType;

  /**
   * Typed as the imported AttachButton class. The view declared under this id in the layout must
   * be of that class, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AttachButton rlVoiceControl;

  @NonNull
  public final TextView rlWebView;

  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final RecyclerView rvDetailGridView;

  @NonNull
  public final RecyclerView rvDetailMore;

  @NonNull
  public final RecyclerView rvUserGridView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCommentName;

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
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvTagInfo;

  @NonNull
  public final TextView tvUMediaIcon;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView tvWeiboContent;

  @NonNull
  public final RelativeLayout videoPlayer;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null before construction.
   */
  private ActivityDetailWeiboBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnChatEntrance,
      @NonNull ImageView ivCommentHead, @NonNull ImageView ivCover, @NonNull LinearLayout linearSp,
      @NonNull LinearLayout linearSp2, @NonNull LinearLayout llCommentHead,
      @NonNull LayoutDetailMoreBinding llDetailMore, @NonNull LinearLayout llForwarderContent,
      @NonNull LinearLayout llUMedia, @NonNull LinearLayout llWeiboType,
      @NonNull AttachButton rlVoiceControl, @NonNull TextView rlWebView,
      @NonNull RecyclerView rvCommentPic, @NonNull RecyclerView rvDetailGridView,
      @NonNull RecyclerView rvDetailMore, @NonNull RecyclerView rvUserGridView,
      @NonNull TabLayout tab, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentPublished, @NonNull TextView tvContentPojoContent,
      @NonNull TextView tvDetailAddCollect, @NonNull TextView tvDetailBrief,
      @NonNull TextView tvDetailOriginal, @NonNull TextView tvDetailSensitive,
      @NonNull TextView tvDetailShare, @NonNull TextView tvForwarderContent,
      @NonNull TextView tvTagInfo, @NonNull TextView tvUMediaIcon, @NonNull TextView tvWebTitle,
      @NonNull TextView tvWeiboContent, @NonNull RelativeLayout videoPlayer) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.ivCommentHead = ivCommentHead;
    this.ivCover = ivCover;
    this.linearSp = linearSp;
    this.linearSp2 = linearSp2;
    this.llCommentHead = llCommentHead;
    this.llDetailMore = llDetailMore;
    this.llForwarderContent = llForwarderContent;
    this.llUMedia = llUMedia;
    this.llWeiboType = llWeiboType;
    this.rlVoiceControl = rlVoiceControl;
    this.rlWebView = rlWebView;
    this.rvCommentPic = rvCommentPic;
    this.rvDetailGridView = rvDetailGridView;
    this.rvDetailMore = rvDetailMore;
    this.rvUserGridView = rvUserGridView;
    this.tab = tab;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvDetailAddCollect = tvDetailAddCollect;
    this.tvDetailBrief = tvDetailBrief;
    this.tvDetailOriginal = tvDetailOriginal;
    this.tvDetailSensitive = tvDetailSensitive;
    this.tvDetailShare = tvDetailShare;
    this.tvForwarderContent = tvForwarderContent;
    this.tvTagInfo = tvTagInfo;
    this.tvUMediaIcon = tvUMediaIcon;
    this.tvWebTitle = tvWebTitle;
    this.tvWeiboContent = tvWeiboContent;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same root view that bind received; callers of the one-argument inflate attach this
   * view themselves.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityDetailWeiboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // always false here and done by hand below, so bind always receives the layout's own root
    // rather than the parent. The layout resource comes from com.xd.publicopinion.R, while the ids
    // looked up in bind come from the imported yqt R class.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_detail_weibo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy was built from this layout. Each lookup assigns id first and
   * then searches below rootView. Because of the typed assignment, a view of the wrong class fails
   * with a ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public static ActivityDetailWeiboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so only one id is ever reported.
    // For example, if both tab and tvTagInfo were absent, the message would name tab alone.
    missingId: {
      id = R.id.btn_chat_entrance;
      // findChildViewById returns null instead of throwing when the id is absent, which lets each
      // check below branch to the error path.
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.linear_sp;
      LinearLayout linearSp = ViewBindings.findChildViewById(rootView, id);
      if (linearSp == null) {
        break missingId;
      }

      id = R.id.linear_sp2;
      LinearLayout linearSp2 = ViewBindings.findChildViewById(rootView, id);
      if (linearSp2 == null) {
        break missingId;
      }

      id = R.id.ll_comment_head;
      LinearLayout llCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (llCommentHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_more;
      // Looked up as a plain View because it is the root of an included layout; it gets its own
      // binding below.
      View llDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMore == null) {
        break missingId;
      }
      // Hands the included layout to its own bind, which checks its children against that layout's
      // ids. This runs before the remaining lookups, so a failure there surfaces ahead of any
      // later missing id in this method.
      LayoutDetailMoreBinding binding_llDetailMore = LayoutDetailMoreBinding.bind(llDetailMore);

      id = R.id.ll_forwarderContent;
      LinearLayout llForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (llForwarderContent == null) {
        break missingId;
      }

      id = R.id.ll_UMedia;
      LinearLayout llUMedia = ViewBindings.findChildViewById(rootView, id);
      if (llUMedia == null) {
        break missingId;
      }

      id = R.id.ll_weiboType;
      LinearLayout llWeiboType = ViewBindings.findChildViewById(rootView, id);
      if (llWeiboType == null) {
        break missingId;
      }

      id = R.id.rl_voiceControl;
      AttachButton rlVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceControl == null) {
        break missingId;
      }

      id = R.id.rl_webView;
      TextView rlWebView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rv_detail_more;
      RecyclerView rvDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailMore == null) {
        break missingId;
      }

      id = R.id.rv_user_gridView;
      RecyclerView rvUserGridView = ViewBindings.findChildViewById(rootView, id);
      if (rvUserGridView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.tv_forwarderContent;
      TextView tvForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent == null) {
        break missingId;
      }

      id = R.id.tvTagInfo;
      TextView tvTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagInfo == null) {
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

      id = R.id.tv_weibo_content;
      TextView tvWeiboContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboContent == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      RelativeLayout videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // FrameLayout; any other root class fails here with a ClassCastException.
      return new ActivityDetailWeiboBinding((FrameLayout) rootView, btnChatEntrance, ivCommentHead,
          ivCover, linearSp, linearSp2, llCommentHead, binding_llDetailMore, llForwarderContent,
          llUMedia, llWeiboType, rlVoiceControl, rlWebView, rvCommentPic, rvDetailGridView,
          rvDetailMore, rvUserGridView, tab, tvCommentName, tvCommentPublished, tvContentPojoContent,
          tvDetailAddCollect, tvDetailBrief, tvDetailOriginal, tvDetailSensitive, tvDetailShare,
          tvForwarderContent, tvTagInfo, tvUMediaIcon, tvWebTitle, tvWeiboContent, videoPlayer);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns
    // the numeric id into its package:type/name form, so a missing tab view yields a name ending
    // in id/tab and a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
