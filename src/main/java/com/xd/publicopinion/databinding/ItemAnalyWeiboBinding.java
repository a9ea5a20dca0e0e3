/*
 * Inflates the item_analy_weibo layout and holds typed references to twenty-two views under its
 * RelativeLayout root. Both inflate overloads end in bind. It finds twenty-one views by id in a
 * fixed sequence and takes the last one, rlAnalyWeibo, by casting the root itself. Only after all
 * of these succeed does it call the private constructor. Most ids come from the app's R class. The
 * info id comes from butterknife.R and the tv_status id comes from com.xd.publicopinion.yqt.R, so
 * a change to any of those classes affects this lookup.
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
import com.jaltero.widget.RoundedImageView;

public final class ItemAnalyWeiboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView analyDel;

  @NonNull
  public final LinearLayout analyOperate;

  @NonNull
  public final TextView analyRestart;

  @NonNull
  public final TextView author;

  /**
   * Because this field is typed as RoundedImageView, the view with id author_logo must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUserV;

  /**
   * Holds the same object as rootView, because bind fills it from the root cast rather than by an
   * id search.
   */
  @NonNull
  public final RelativeLayout rlAnalyWeibo;

  @NonNull
  public final RelativeLayout rlOriginalText;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentIcon;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvForwordIcon;

  @NonNull
  public final TextView tvOriginalText;

  @NonNull
  public final TextView tvOriginalTextIcon;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeiboForwardContent;

  /**
   * Private, so every instance comes from bind. The argument order must match the call in bind
   * exactly, and many arguments share the TextView type, so a swap would still compile.
   */
  private ItemAnalyWeiboBinding(@NonNull RelativeLayout rootView, @NonNull TextView analyDel,
      @NonNull LinearLayout analyOperate, @NonNull TextView analyRestart, @NonNull TextView author,
      @NonNull RoundedImageView authorLogo, @NonNull TextView content, @NonNull TextView info,
      @NonNull ImageView ivStatus, @NonNull ImageView ivUserV,
      @NonNull RelativeLayout rlAnalyWeibo, @NonNull RelativeLayout rlOriginalText,
      @NonNull TextView tvComment, @NonNull TextView tvCommentIcon, @NonNull TextView tvCreatetime,
      @NonNull TextView tvForward, @NonNull TextView tvForwordIcon, @NonNull TextView tvOriginalText,
      @NonNull TextView tvOriginalTextIcon, @NonNull TextView tvPraise,
      @NonNull TextView tvPraiseIcon, @NonNull TextView tvStatus,
      @NonNull TextView tvWeiboForwardContent) {
    this.rootView = rootView;
    this.analyDel = analyDel;
    this.analyOperate = analyOperate;
    this.analyRestart = analyRestart;
    this.author = author;
    this.authorLogo = authorLogo;
    this.content = content;
    this.info = info;
    this.ivStatus = ivStatus;
    this.ivUserV = ivUserV;
    this.rlAnalyWeibo = rlAnalyWeibo;
    this.rlOriginalText = rlOriginalText;
    this.tvComment = tvComment;
    this.tvCommentIcon = tvCommentIcon;
    this.tvCreatetime = tvCreatetime;
    this.tvForward = tvForward;
    this.tvForwordIcon = tvForwordIcon;
    this.tvOriginalText = tvOriginalText;
    this.tvOriginalTextIcon = tvOriginalTextIcon;
    this.tvPraise = tvPraise;
    this.tvPraiseIcon = tvPraiseIcon;
    this.tvStatus = tvStatus;
    this.tvWeiboForwardContent = tvWeiboForwardContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyWeiboBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens only through the addView below. A
    // null parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_analy_weibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyWeiboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, and the first miss leaves the labeled block. When
      // several views are missing, only the earliest in this sequence is reported.
      id = R.id.analy_del;
      TextView analyDel = ViewBindings.findChildViewById(rootView, id);
      if (analyDel == null) {
        break missingId;
      }

      id = R.id.analy_operate;
      // findChildViewById returns whatever type the assignment asks for. If the view with this id
      // is not a LinearLayout, the implicit cast throws ClassCastException, not the
      // NullPointerException below.
      LinearLayout analyOperate = ViewBindings.findChildViewById(rootView, id);
      if (analyOperate == null) {
        break missingId;
      }

      id = R.id.analy_restart;
      TextView analyRestart = ViewBindings.findChildViewById(rootView, id);
      if (analyRestart == null) {
        break missingId;
      }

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

      // This id is read from butterknife.R instead of the app's R class.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_userV;
      ImageView ivUserV = ViewBindings.findChildViewById(rootView, id);
      if (ivUserV == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException, and the
      // remaining lookups never run.
      RelativeLayout rlAnalyWeibo = (RelativeLayout) rootView;

      id = R.id.rl_originalText;
      RelativeLayout rlOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_icon;
      TextView tvCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIcon == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_forword_icon;
      TextView tvForwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvForwordIcon == null) {
        break missingId;
      }

      id = R.id.tv_originalText;
      TextView tvOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalText == null) {
        break missingId;
      }

      id = R.id.tv_originalText_icon;
      TextView tvOriginalTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTextIcon == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_icon;
      TextView tvPraiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseIcon == null) {
        break missingId;
      }

      // This id is read from com.xd.publicopinion.yqt.R. The search matches only the integer
      // value, so the layout must carry that same value.
      id = com.xd.publicopinion.yqt.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_weibo_forwardContent;
      TextView tvWeiboForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboForwardContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlAnalyWeibo.
      return new ItemAnalyWeiboBinding((RelativeLayout) rootView, analyDel, analyOperate,
          analyRestart, author, authorLogo, content, info, ivStatus, ivUserV, rlAnalyWeibo,
          rlOriginalText, tvComment, tvCommentIcon, tvCreatetime, tvForward, tvForwordIcon,
          tvOriginalText, tvOriginalTextIcon, tvPraise, tvPraiseIcon, tvStatus,
          tvWeiboForwardContent);
    }
    // id holds whichever lookup failed. For example, if every view through tv_comment is found but
    // tv_comment_icon is not, the exception names tv_comment_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
