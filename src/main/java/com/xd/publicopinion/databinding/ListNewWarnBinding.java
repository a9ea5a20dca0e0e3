/*
 * Binds the row layout list_new_warn to 27 typed child-view references plus its RelativeLayout
 * root, so callers never look views up by id themselves. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand the root to bind. bind resolves every
 * required id in a fixed order and builds the immutable holder only if all of them are found.
 * Otherwise it throws, naming the first missing id.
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
 * Every public field is final and non-null once an instance exists, because bind is the only path
 * to the private constructor and it rejects any null lookup first.
 */
public final class ListNewWarnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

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

  @NonNull
  public final ImageView ivEmotion;

  /**
   * Bound as a TextView, not an ImageView, so only TextView operations apply to it.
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
  public final LinearLayout layoutSimple;

  @NonNull
  public final LinearLayout llytForward;

  @NonNull
  public final LinearLayout llytForward1;

  @NonNull
  public final TextView moreOperate1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthor1;

  @NonNull
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeyword1;

  @NonNull
  public final TextView tvSameCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSimilar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not its widget
   * class.
   */
  @NonNull
  public final View vSameLine;

  /**
   * Performs no checks of its own. It relies on bind having already proven each argument non-null.
   */
  private ListNewWarnBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView content1, @NonNull TextView forwardContent,
      @NonNull InterruptBlankGridView forwardPic, @NonNull InterruptBlankGridView gvPic,
      @NonNull TextView info, @NonNull ImageView ivAvatar, @NonNull ImageView ivEmotion,
      @NonNull TextView ivOperate, @NonNull ImageView ivPic, @NonNull ImageView ivVerifiedType,
      @NonNull LinearLayout layoutDefault, @NonNull LinearLayout layoutSimple,
      @NonNull LinearLayout llytForward, @NonNull LinearLayout llytForward1,
      @NonNull TextView moreOperate1, @NonNull TextView title1, @NonNull TextView tvAuthor,
      @NonNull TextView tvAuthor1, @NonNull TextView tvForwarderContent, @NonNull TextView tvKeyword,
      @NonNull TextView tvKeyword1, @NonNull TextView tvSameCount, @NonNull TextView tvTime,
      @NonNull TextView tvTimeSimilar, @NonNull TextView tvTitle, @NonNull View vSameLine) {
    this.rootView = rootView;
    this.content = content;
    this.content1 = content1;
    this.forwardContent = forwardContent;
    this.forwardPic = forwardPic;
    this.gvPic = gvPic;
    this.info = info;
    this.ivAvatar = ivAvatar;
    this.ivEmotion = ivEmotion;
    this.ivOperate = ivOperate;
    this.ivPic = ivPic;
    this.ivVerifiedType = ivVerifiedType;
    this.layoutDefault = layoutDefault;
    this.layoutSimple = layoutSimple;
    this.llytForward = llytForward;
    this.llytForward1 = llytForward1;
    this.moreOperate1 = moreOperate1;
    this.title1 = title1;
    this.tvAuthor = tvAuthor;
    this.tvAuthor1 = tvAuthor1;
    this.tvForwarderContent = tvForwarderContent;
    this.tvKeyword = tvKeyword;
    this.tvKeyword1 = tvKeyword1;
    this.tvSameCount = tvSameCount;
    this.tvTime = tvTime;
    this.tvTimeSimilar = tvTimeSimilar;
    this.tvTitle = tvTitle;
    this.vSameLine = vSameLine;
  }

  /**
   * Returns the exact view that was passed to bind; after inflate, that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater ignores the root's layout_*
   * attributes until the caller adds it to a container.
   */
  @NonNull
  public static ListNewWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce LayoutParams for the root
    // while attachment stays manual. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.list_new_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * The argument must be a RelativeLayout. The cast happens only after every lookup succeeds, so a
   * wrong root type surfaces as ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static ListNewWarnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so the code after the block knows which
    // one failed.
    int id;
    // Each null lookup breaks out of this block, which skips the constructor. Lookups run top to
    // bottom and stop at the first failure. For example, if content is found but content1 is
    // absent, id still equals R.id.content1 when control leaves the block.
    missingId: {
      id = R.id.content;
      // Searches the root's descendants, so an id placed on the root itself would not match.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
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

      // This id is read from another package's generated R class rather than this app's, so the
      // layout must use that same id value.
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

      id = R.id.layout_simple;
      LinearLayout layoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimple == null) {
        break missingId;
      }

      id = R.id.llyt_forward;
      LinearLayout llytForward = ViewBindings.findChildViewById(rootView, id);
      if (llytForward == null) {
        break missingId;
      }

      id = R.id.llyt_forward1;
      LinearLayout llytForward1 = ViewBindings.findChildViewById(rootView, id);
      if (llytForward1 == null) {
        break missingId;
      }

      id = R.id.more_operate1;
      TextView moreOperate1 = ViewBindings.findChildViewById(rootView, id);
      if (moreOperate1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthor1;
      TextView tvAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor1 == null) {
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

      id = R.id.tv_time_similar;
      TextView tvTimeSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSimilar == null) {
        break missingId;
      }

      // Resolved through a different module's R class; the layout must declare this exact id.
      id = com.xd.publicopinion.yqt.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_SameLine;
      View vSameLine = ViewBindings.findChildViewById(rootView, id);
      if (vSameLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null views.
      return new ListNewWarnBinding((RelativeLayout) rootView, content, content1, forwardContent,
          forwardPic, gvPic, info, ivAvatar, ivEmotion, ivOperate, ivPic, ivVerifiedType,
          layoutDefault, layoutSimple, llytForward, llytForward1, moreOperate1, title1, tvAuthor,
          tvAuthor1, tvForwarderContent, tvKeyword, tvKeyword1, tvSameCount, tvTime, tvTimeSimilar,
          tvTitle, vSameLine);
    }
    // Converts the failing int id into its full resource name, in the form package:id/content1 for
    // the content1 example above, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
