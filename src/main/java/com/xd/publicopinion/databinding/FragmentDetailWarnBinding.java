/*
 * Binds the views of the fragment_detail_warn layout, whose root is a NestedScrollView, to typed
 * final fields so callers reach each child without their own lookups. Either inflate overload
 * inflates the layout and hands its root to bind. A caller that already holds an inflated view can
 * call bind directly. bind resolves every child ID in a fixed order, stops at the first one not
 * found and throws, so an instance only exists when all thirty-five fields hold non-null views.
 * The fields are set once in the private constructor and are final after that.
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

import com.xd.publicopinion.yqt.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class FragmentDetailWarnBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type stays NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout llCommentHead;

  @NonNull
  public final LinearLayout llDetailKeyword;

  @NonNull
  public final LinearLayout llForwarderContent;

  @NonNull
  public final LinearLayout llUMedia;

  @NonNull
  public final LinearLayout llWeiboType;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyIndustry;

  @NonNull
  public final RelativeLayout rlFullData;

  /**
   * Declared as a TextView, so bind assigns the view found under R.id.rl_webView to a TextView
   * local. A view of another type under that ID fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final TextView rlWebView;

  /**
   * The four RecyclerView fields are only located here. This class sets no adapter or layout
   * manager on them, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final RecyclerView rvDetailGridView;

  @NonNull
  public final RecyclerView rvDetailMore;

  @NonNull
  public final RecyclerView rvUserGridView;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvDetailKeyword;

  @NonNull
  public final TextView tvDetailOrigin;

  @NonNull
  public final TextView tvDetailProvince;

  @NonNull
  public final TextView tvDetailSecondTradeList;

  @NonNull
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvMoreForward;

  @NonNull
  public final TextView tvMoreForwardIcon;

  @NonNull
  public final TextView tvMoreShare;

  @NonNull
  public final TextView tvMoreShareIcon;

  @NonNull
  public final TextView tvMoreSupport;

  @NonNull
  public final TextView tvMoreSupportIcon;

  @NonNull
  public final TextView tvShowFullData;

  @NonNull
  public final TextView tvUMediaIcon;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final TextView tvWeiboContent;

  /**
   * Typed as RelativeLayout, so only ViewGroup operations on the container are available through
   * this field.
   */
  @NonNull
  public final RelativeLayout videoPlayer;

  /**
   * Private, so bind is the sole way to build an instance, and bind passes only views it has
   * already null-checked. Arguments are positional and most share a type, so a swapped pair of
   * TextViews would still compile but bind the wrong view to a field.
   */
  private FragmentDetailWarnBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCommentHead, @NonNull ImageView ivCover,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout llCommentHead,
      @NonNull LinearLayout llDetailKeyword, @NonNull LinearLayout llForwarderContent,
      @NonNull LinearLayout llUMedia, @NonNull LinearLayout llWeiboType,
      @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyIndustry,
      @NonNull RelativeLayout rlFullData, @NonNull TextView rlWebView,
      @NonNull RecyclerView rvCommentPic, @NonNull RecyclerView rvDetailGridView,
      @NonNull RecyclerView rvDetailMore, @NonNull RecyclerView rvUserGridView,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvContentPojoContent, @NonNull TextView tvDetailKeyword,
      @NonNull TextView tvDetailOrigin, @NonNull TextView tvDetailProvince,
      @NonNull TextView tvDetailSecondTradeList, @NonNull TextView tvForwarderContent,
      @NonNull TextView tvMoreForward, @NonNull TextView tvMoreForwardIcon,
      @NonNull TextView tvMoreShare, @NonNull TextView tvMoreShareIcon,
      @NonNull TextView tvMoreSupport, @NonNull TextView tvMoreSupportIcon,
      @NonNull TextView tvShowFullData, @NonNull TextView tvUMediaIcon,
      @NonNull TextView tvWebTitle, @NonNull TextView tvWeiboContent,
      @NonNull RelativeLayout videoPlayer) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.ivCover = ivCover;
    this.linearContent = linearContent;
    this.llCommentHead = llCommentHead;
    this.llDetailKeyword = llDetailKeyword;
    this.llForwarderContent = llForwarderContent;
    this.llUMedia = llUMedia;
    this.llWeiboType = llWeiboType;
    this.lyAddress = lyAddress;
    this.lyIndustry = lyIndustry;
    this.rlFullData = rlFullData;
    this.rlWebView = rlWebView;
    this.rvCommentPic = rvCommentPic;
    this.rvDetailGridView = rvDetailGridView;
    this.rvDetailMore = rvDetailMore;
    this.rvUserGridView = rvUserGridView;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvDetailKeyword = tvDetailKeyword;
    this.tvDetailOrigin = tvDetailOrigin;
    this.tvDetailProvince = tvDetailProvince;
    this.tvDetailSecondTradeList = tvDetailSecondTradeList;
    this.tvForwarderContent = tvForwarderContent;
    this.tvMoreForward = tvMoreForward;
    this.tvMoreForwardIcon = tvMoreForwardIcon;
    this.tvMoreShare = tvMoreShare;
    this.tvMoreShareIcon = tvMoreShareIcon;
    this.tvMoreSupport = tvMoreSupport;
    this.tvMoreSupportIcon = tvMoreSupportIcon;
    this.tvShowFullData = tvShowFullData;
    this.tvUMediaIcon = tvUMediaIcon;
    this.tvWebTitle = tvWebTitle;
    this.tvWeiboContent = tvWeiboContent;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast. It
   * returns the same object that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout parameters on the layout's root element are not
   * resolved against any container. The caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentDetailWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentDetailWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than
    // parent, which is the view bind expects. parent still supplies layout parameters, and
    // attaching by hand afterwards has the same effect as attaching during inflation.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_detail_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks a required ID. In that case, with
    // attachToParent true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view holding this layout, not only one inflated by this class. The root itself
   * must be a NestedScrollView, or the cast at construction throws ClassCastException, and only
   * after all lookups have succeeded.
   */
  @NonNull
  public static FragmentDetailWarnBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each step writes its ID to id before searching, so a break leaves id holding exactly the ID
    // that was not found. Finishing the block returns, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.iv_comment_head;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // local type, so a view of an unrelated type under this ID fails with ClassCastException
      // rather than a break.
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are absent only the first in this order
      // is reported. For example, if both ivCover and videoPlayer are missing, the message names
      // the ivCover ID and videoPlayer is never searched.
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

      id = R.id.ll_comment_head;
      LinearLayout llCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (llCommentHead == null) {
        break missingId;
      }

      id = R.id.ll_detail_keyword;
      LinearLayout llDetailKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llDetailKeyword == null) {
        break missingId;
      }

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

      id = R.id.lyAddress;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyIndustry;
      LinearLayout lyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (lyIndustry == null) {
        break missingId;
      }

      id = R.id.rlFullData;
      RelativeLayout rlFullData = ViewBindings.findChildViewById(rootView, id);
      if (rlFullData == null) {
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

      id = R.id.tv_detail_keyword;
      TextView tvDetailKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKeyword == null) {
        break missingId;
      }

      id = R.id.tv_detail_origin;
      TextView tvDetailOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrigin == null) {
        break missingId;
      }

      id = R.id.tv_detail_province;
      TextView tvDetailProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProvince == null) {
        break missingId;
      }

      id = R.id.tv_detail_secondTradeList;
      TextView tvDetailSecondTradeList = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSecondTradeList == null) {
        break missingId;
      }

      id = R.id.tv_forwarderContent;
      TextView tvForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent == null) {
        break missingId;
      }

      // This ID and the other two tv_more IDs without the _icon suffix are taken from
      // com.xd.publicopinion.R, the class that also supplies the layout name. Every other ID here
      // comes from the imported R class.
      id = com.xd.publicopinion.R.id.tv_moreForward;
      TextView tvMoreForward = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForward == null) {
        break missingId;
      }

      id = R.id.tv_moreForward_icon;
      TextView tvMoreForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForwardIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_moreShare;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      id = R.id.tv_moreShare_icon;
      TextView tvMoreShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShareIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_moreSupport;
      TextView tvMoreSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSupport == null) {
        break missingId;
      }

      id = R.id.tv_moreSupport_icon;
      TextView tvMoreSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSupportIcon == null) {
        break missingId;
      }

      id = R.id.tvShowFullData;
      TextView tvShowFullData = ViewBindings.findChildViewById(rootView, id);
      if (tvShowFullData == null) {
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

      // Each local has passed its null check by this point, which is what keeps the @NonNull
      // annotations on the fields true.
      return new FragmentDetailWarnBinding((NestedScrollView) rootView, ivCommentHead, ivCover,
          linearContent, llCommentHead, llDetailKeyword, llForwarderContent, llUMedia, llWeiboType,
          lyAddress, lyIndustry, rlFullData, rlWebView, rvCommentPic, rvDetailGridView,
          rvDetailMore, rvUserGridView, tvCommentName, tvCommentPublished, tvContentPojoContent,
          tvDetailKeyword, tvDetailOrigin, tvDetailProvince, tvDetailSecondTradeList,
          tvForwarderContent, tvMoreForward, tvMoreForwardIcon, tvMoreShare, tvMoreShareIcon,
          tvMoreSupport, tvMoreSupportIcon, tvShowFullData, tvUMediaIcon, tvWebTitle,
          tvWeiboContent, videoPlayer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. If
    // these resources do not know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
