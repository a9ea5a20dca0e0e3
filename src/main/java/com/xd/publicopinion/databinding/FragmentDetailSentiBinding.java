/*
 * Binds the sentiment detail fragment layout, rooted in a NestedScrollView, to typed references
 * for its text, image, list, tab and container views. It also holds a nested binding for an
 * included block. inflate inflates the layout and hands the root to bind, which looks up each
 * required view by ID in a fixed order. If a view is missing, bind breaks out and throws an
 * exception naming the first missing one. The nestedScrollView field is the root itself rather
 * than a looked-up child, and llDetailMore holds a LayoutDetailMoreBinding instead of a view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

/**
 * Built only through bind, because the constructor is private; all 26 public fields are final and
 * assigned once.
 */
public final class FragmentDetailSentiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearSp;

  @NonNull
  public final LinearLayout linearSp2;

  @NonNull
  public final LinearLayout llCommentHead;

  /**
   * Holds the binding created from the included view, so the included layout's children are
   * reached through this object instead of being found again by ID.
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
   * The same object as rootView, because bind assigns it by casting the root rather than searching
   * for it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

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
   * Takes its arguments in the same order bind passes them; rootView and nestedScrollView both
   * receive the cast root.
   */
  private FragmentDetailSentiBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCommentHead, @NonNull ImageView ivCover,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearSp,
      @NonNull LinearLayout linearSp2, @NonNull LinearLayout llCommentHead,
      @NonNull LayoutDetailMoreBinding llDetailMore, @NonNull LinearLayout llForwarderContent,
      @NonNull LinearLayout llUMedia, @NonNull LinearLayout llWeiboType,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView rlWebView,
      @NonNull RecyclerView rvCommentPic, @NonNull RecyclerView rvDetailGridView,
      @NonNull RecyclerView rvDetailMore, @NonNull RecyclerView rvUserGridView,
      @NonNull TabLayout tab, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentPublished, @NonNull TextView tvContentPojoContent,
      @NonNull TextView tvForwarderContent, @NonNull TextView tvTagInfo,
      @NonNull TextView tvUMediaIcon, @NonNull TextView tvWebTitle,
      @NonNull TextView tvWeiboContent, @NonNull RelativeLayout videoPlayer) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.ivCover = ivCover;
    this.linearContent = linearContent;
    this.linearSp = linearSp;
    this.linearSp2 = linearSp2;
    this.llCommentHead = llCommentHead;
    this.llDetailMore = llDetailMore;
    this.llForwarderContent = llForwarderContent;
    this.llUMedia = llUMedia;
    this.llWeiboType = llWeiboType;
    this.nestedScrollView = nestedScrollView;
    this.rlWebView = rlWebView;
    this.rvCommentPic = rvCommentPic;
    this.rvDetailGridView = rvDetailGridView;
    this.rvDetailMore = rvDetailMore;
    this.rvUserGridView = rvUserGridView;
    this.tab = tab;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvForwarderContent = tvForwarderContent;
    this.tvTagInfo = tvTagInfo;
    this.tvUMediaIcon = tvUMediaIcon;
    this.tvWebTitle = tvWebTitle;
    this.tvWeiboContent = tvWeiboContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation. A requested attach is done by addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_detail_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSentiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after any break it holds the ID of the view that was not
    // found. When several views are missing, only the first in this order is reported; for
    // example, if both ivCover and tab are absent, the message names ivCover.
    missingId: {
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

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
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
      // Fetched as a plain View, with only a null check, because typed access to the included
      // block comes from the nested binding built next.
      View llDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMore == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the remaining lookups below run; the
      // nested binding's own bind decides how the included children are resolved.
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

      // No lookup and no null check: the root is cast directly, so this step can never take the
      // missing-ID path. A root that is not a NestedScrollView throws ClassCastException here,
      // before any of the lookups that follow run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The field is a TextView, so the element with this ID must be a TextView or a subclass of
      // it.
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // argument, giving the same object already held in nestedScrollView.
      return new FragmentDetailSentiBinding((NestedScrollView) rootView, ivCommentHead, ivCover,
          linearContent, linearSp, linearSp2, llCommentHead, binding_llDetailMore,
          llForwarderContent, llUMedia, llWeiboType, nestedScrollView, rlWebView, rvCommentPic,
          rvDetailGridView, rvDetailMore, rvUserGridView, tab, tvCommentName, tvCommentPublished,
          tvContentPojoContent, tvForwarderContent, tvTagInfo, tvUMediaIcon, tvWebTitle,
          tvWeiboContent, videoPlayer);
    }
    // Converts the ID left in id into its resource name, of the form package:type/entry, so the
    // message identifies the layout element by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
