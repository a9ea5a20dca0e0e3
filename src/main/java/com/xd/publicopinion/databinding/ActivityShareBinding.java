/*
 * Binds the share sheet layout, exposing its container views, action list and share and cancel
 * labels as non-null fields. inflate builds the tree from the activity_share layout and passes the
 * root to bind. bind checks seven ids in order and throws, naming the first one that is absent.
 * The imported R here is com.xd.publicopinion.yqt.R, unlike the other bindings, so the layout and
 * the weibo label are referenced by full name to reach com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearShareQqweixin;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvShareAction;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final TextView tvShareQQ;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final TextView tvShareWeixin;

  /**
   * Reached only through bind after all seven lookups succeed, so every field is non-null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearShareQqweixin, @NonNull RelativeLayout rlShare,
      @NonNull RecyclerView rvShareAction, @NonNull TextView tvShareCancel,
      @NonNull TextView tvShareQQ, @NonNull TextView tvShareWeibo, @NonNull TextView tvShareWeixin) {
    this.rootView = rootView;
    this.linearShareQqweixin = linearShareQqweixin;
    this.rlShare = rlShare;
    this.rvShareAction = rvShareAction;
    this.tvShareCancel = tvShareCancel;
    this.tvShareQQ = tvShareQQ;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWeixin = tvShareWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read from com.xd.publicopinion.R by full name, because the unqualified R in
    // this class is the yqt one.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_share, parent, false);
    // parent must be non-null when attachToParent is true; the root is added by hand so that bind
    // gets the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup leaves this block early, so the return is skipped and control falls to the
    // error path with id holding the id that was not found.
    missingId: {
      // This unqualified R is com.xd.publicopinion.yqt.R, as are the other ids here except
      // tv_share_weibo.
      id = R.id.linear_share_qqweixin;
      LinearLayout linearShareQqweixin = ViewBindings.findChildViewById(rootView, id);
      if (linearShareQqweixin == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rv_share_action;
      RecyclerView rvShareAction = ViewBindings.findChildViewById(rootView, id);
      if (rvShareAction == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_QQ;
      TextView tvShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQ == null) {
        break missingId;
      }

      // This is the only id here read from com.xd.publicopinion.R.id. Moving it to the
      // imported R changes which id is looked up.
      id = com.xd.publicopinion.R.id.tv_share_weibo;
      TextView tvShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShareBinding((LinearLayout) rootView, linearShareQqweixin, rlShare,
          rvShareAction, tvShareCancel, tvShareQQ, tvShareWeibo, tvShareWeixin);
    }
    // Converts the failing id into its "package:id/entry" name for the message; for example, a
    // missing tv_share_cancel after three successful lookups is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
