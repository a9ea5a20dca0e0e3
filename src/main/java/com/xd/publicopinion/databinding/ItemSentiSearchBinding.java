/*
 * Wraps one inflated item_senti_search layout, whose root is a RelativeLayout, and holds direct
 * references to thirty of its child views so callers can set text, images, checkbox state and
 * visibility without repeated id lookups. Both inflate overloads end in bind. bind looks up every
 * required view in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Callers then read the public final fields and
 * getRoot; nothing in the class changes them after construction.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Instances exist only through bind, since the constructor is private, so every field of a built
 * binding is non-null.
 */
public final class ItemSentiSearchBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final CheckBox delCheck;

  @NonNull
  public final ImageView emotionTag;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView forwardAuthor;

  @NonNull
  public final TextView forwardContent;

  @NonNull
  public final InterruptBlankGridView forwardPic;

  @NonNull
  public final InterruptBlankGridView gvPic;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivVerifiedType;

  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final LinearLayout layoutSimple;

  @NonNull
  public final LinearLayout llytMoreOperate;

  @NonNull
  public final LinearLayout llytWeibo;

  @NonNull
  public final ImageView moreOperate;

  @NonNull
  public final ImageView moreOperate1;

  @NonNull
  public final RelativeLayout rlytAuthor;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeyword1;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvRepost;

  @NonNull
  public final TextView tvSameCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  /**
   * Only stores the views that bind has already found and checked for null; it does no lookups of
   * its own.
   */
  private ItemSentiSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull RoundedImageView authorLogo, @NonNull TextView content, @NonNull CheckBox delCheck,
      @NonNull ImageView emotionTag, @NonNull TextView fansNum, @NonNull TextView forwardAuthor,
      @NonNull TextView forwardContent, @NonNull InterruptBlankGridView forwardPic,
      @NonNull InterruptBlankGridView gvPic, @NonNull TextView info, @NonNull ImageView ivVerifiedType,
      @NonNull LinearLayout layoutDefault, @NonNull LinearLayout layoutSimple,
      @NonNull LinearLayout llytMoreOperate, @NonNull LinearLayout llytWeibo,
      @NonNull ImageView moreOperate, @NonNull ImageView moreOperate1,
      @NonNull RelativeLayout rlytAuthor, @NonNull TextView title, @NonNull TextView tvAuthor,
      @NonNull TextView tvComment, @NonNull TextView tvForwarderContent,
      @NonNull TextView tvKeyword, @NonNull TextView tvKeyword1, @NonNull TextView tvPraise,
      @NonNull TextView tvRepost, @NonNull TextView tvSameCount, @NonNull TextView tvTime,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.author = author;
    this.authorLogo = authorLogo;
    this.content = content;
    this.delCheck = delCheck;
    this.emotionTag = emotionTag;
    this.fansNum = fansNum;
    this.forwardAuthor = forwardAuthor;
    this.forwardContent = forwardContent;
    this.forwardPic = forwardPic;
    this.gvPic = gvPic;
    this.info = info;
    this.ivVerifiedType = ivVerifiedType;
    this.layoutDefault = layoutDefault;
    this.layoutSimple = layoutSimple;
    this.llytMoreOperate = llytMoreOperate;
    this.llytWeibo = llytWeibo;
    this.moreOperate = moreOperate;
    this.moreOperate1 = moreOperate1;
    this.rlytAuthor = rlytAuthor;
    this.title = title;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvForwarderContent = tvForwarderContent;
    this.tvKeyword = tvKeyword;
    this.tvKeyword1 = tvKeyword1;
    this.tvPraise = tvPraise;
    this.tvRepost = tvRepost;
    this.tvSameCount = tvSameCount;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to RelativeLayout by bind's cast.
    return rootView;
  }

  @NonNull
  public static ItemSentiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to parent for the root
    // without adding it. Attaching, when asked for, is done on the next lines as a separate step.
    View root = inflater.inflate(R.layout.item_senti_search, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a parent is then required.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one made by inflate. The root must
   * still be a RelativeLayout because of the cast when the binding is built.
   */
  @NonNull
  public static ItemSentiSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Views later in the order are never searched.
    missingId: {
      id = R.id.author;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none has it; the assignment gives the result its type.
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

      id = R.id.del_check;
      CheckBox delCheck = ViewBindings.findChildViewById(rootView, id);
      if (delCheck == null) {
        break missingId;
      }

      id = R.id.emotion_tag;
      ImageView emotionTag = ViewBindings.findChildViewById(rootView, id);
      if (emotionTag == null) {
        break missingId;
      }

      id = R.id.fansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.forward_author;
      TextView forwardAuthor = ViewBindings.findChildViewById(rootView, id);
      if (forwardAuthor == null) {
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

      // The id for info, like the one for title, is read from butterknife.R instead of the app's R
      // class. The lookup matches whatever view in this layout carries that int value.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivVerifiedType;
      ImageView ivVerifiedType = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedType == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_simple;
      LinearLayout layoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimple == null) {
        break missingId;
      }

      id = R.id.llyt_more_operate;
      LinearLayout llytMoreOperate = ViewBindings.findChildViewById(rootView, id);
      if (llytMoreOperate == null) {
        break missingId;
      }

      id = R.id.llyt_weibo;
      LinearLayout llytWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llytWeibo == null) {
        break missingId;
      }

      id = R.id.more_operate;
      ImageView moreOperate = ViewBindings.findChildViewById(rootView, id);
      if (moreOperate == null) {
        break missingId;
      }

      id = R.id.more_operate1;
      ImageView moreOperate1 = ViewBindings.findChildViewById(rootView, id);
      if (moreOperate1 == null) {
        break missingId;
      }

      id = R.id.rlyt_author;
      RelativeLayout rlytAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlytAuthor == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_forwarder_content;
      TextView tvForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword1;
      TextView tvKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword1 == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_repost;
      TextView tvRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvRepost == null) {
        break missingId;
      }

      id = R.id.tvSameCount;
      TextView tvSameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemSentiSearchBinding((RelativeLayout) rootView, author, authorLogo, content,
          delCheck, emotionTag, fansNum, forwardAuthor, forwardContent, forwardPic, gvPic, info,
          ivVerifiedType, layoutDefault, layoutSimple, llytMoreOperate, llytWeibo, moreOperate,
          moreOperate1, rlytAuthor, title, tvAuthor, tvComment, tvForwarderContent, tvKeyword,
          tvKeyword1, tvPraise, tvRepost, tvSameCount, tvTime, tvView);
    }
    // Example: if author and author_logo are found but content is not, id is R.id.content here.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a caller that does not catch it fails at the bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
