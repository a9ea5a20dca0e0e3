/*
 * Binds the item_wisdom_push_normal layout: a RelativeLayout root with sixteen children, two image
 * views, three linear layouts, two recycler views and nine text views. inflate builds the tree and
 * bind looks up the sixteen children one after another in a fixed order, stopping at the first
 * absent one and throwing with its resource name. Only a full set of views yields an instance, so
 * every public field is non-null for its whole life. Child IDs come from the imported
 * com.xd.publicopinion.yqt.R, while the layout is named through com.xd.publicopinion.R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemWisdomPushNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivProfileImageUrl;

  @NonNull
  public final LinearLayout llCommentForwardContentHead;

  @NonNull
  public final LinearLayout llForwardContent;

  @NonNull
  public final LinearLayout llWebAndWeibo;

  /**
   * The binding only hands over these recycler views; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvForwardList;

  @NonNull
  public final RecyclerView rvWeibo;

  @NonNull
  public final TextView tvCommentForwardContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentPublished;

  @NonNull
  public final TextView tvContentPojoContent;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvOrgin;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWebContent;

  /**
   * Private, so instances are made only by bind after all sixteen lookups have succeeded.
   */
  private ItemWisdomPushNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentHead, @NonNull ImageView ivProfileImageUrl,
      @NonNull LinearLayout llCommentForwardContentHead, @NonNull LinearLayout llForwardContent,
      @NonNull LinearLayout llWebAndWeibo, @NonNull RecyclerView rvForwardList,
      @NonNull RecyclerView rvWeibo, @NonNull TextView tvCommentForwardContent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentPublished,
      @NonNull TextView tvContentPojoContent, @NonNull TextView tvForwardContent,
      @NonNull TextView tvOrgin, @NonNull TextView tvPushTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWebContent) {
    this.rootView = rootView;
    this.ivCommentHead = ivCommentHead;
    this.ivProfileImageUrl = ivProfileImageUrl;
    this.llCommentForwardContentHead = llCommentForwardContentHead;
    this.llForwardContent = llForwardContent;
    this.llWebAndWeibo = llWebAndWeibo;
    this.rvForwardList = rvForwardList;
    this.rvWeibo = rvWeibo;
    this.tvCommentForwardContent = tvCommentForwardContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentPublished = tvCommentPublished;
    this.tvContentPojoContent = tvContentPojoContent;
    this.tvForwardContent = tvForwardContent;
    this.tvOrgin = tvOrgin;
    this.tvPushTime = tvPushTime;
    this.tvTitle = tvTitle;
    this.tvWebContent = tvWebContent;
  }

  /**
   * The return type is the RelativeLayout itself, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWisdomPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWisdomPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the item root rather than the
    // parent, which bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_wisdom_push_normal, parent,
        false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWisdomPushNormalBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // For example, if ll_forwardContent is absent, the first three lookups succeed, id is left
      // at R.id.ll_forwardContent, and the break skips the remaining twelve lookups.
      id = R.id.iv_comment_head;
      // The generic findChildViewById casts the found view to the declared type, so a view of
      // another class under this ID fails with ClassCastException instead of returning null.
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_profileImageUrl;
      ImageView ivProfileImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImageUrl == null) {
        break missingId;
      }

      id = R.id.ll_comment_forwardContent_head;
      LinearLayout llCommentForwardContentHead = ViewBindings.findChildViewById(rootView, id);
      if (llCommentForwardContentHead == null) {
        break missingId;
      }

      id = R.id.ll_forwardContent;
      LinearLayout llForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (llForwardContent == null) {
        break missingId;
      }

      id = R.id.ll_webAndWeibo;
      LinearLayout llWebAndWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWebAndWeibo == null) {
        break missingId;
      }

      id = R.id.rv_forwardList;
      RecyclerView rvForwardList = ViewBindings.findChildViewById(rootView, id);
      if (rvForwardList == null) {
        break missingId;
      }

      id = R.id.rv_weibo;
      RecyclerView rvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (rvWeibo == null) {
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

      id = R.id.tv_forwardContent;
      TextView tvForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_orgin;
      TextView tvOrgin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgin == null) {
        break missingId;
      }

      id = R.id.tv_pushTime;
      TextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_webContent;
      TextView tvWebContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebContent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order.
      return new ItemWisdomPushNormalBinding((RelativeLayout) rootView, ivCommentHead,
          ivProfileImageUrl, llCommentForwardContentHead, llForwardContent, llWebAndWeibo,
          rvForwardList, rvWeibo, tvCommentForwardContent, tvCommentName, tvCommentPublished,
          tvContentPojoContent, tvForwardContent, tvOrgin, tvPushTime, tvTitle, tvWebContent);
    }
    // id always holds the last ID tried, which is the missing one, because each break comes
    // straight after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
