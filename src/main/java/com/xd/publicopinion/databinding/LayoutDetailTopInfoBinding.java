/*
 * Binds the layout_detail_top_info layout: a RelativeLayout root holding one ImageView, one
 * LinearLayout and three TextViews, each exposed as a final field. inflate builds the tree and
 * passes its root to bind, which must find all five children by id before the private constructor
 * runs. A missing child makes bind throw a NullPointerException carrying that view's resource
 * name, so a returned binding never holds null.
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

import com.xd.publicopinion.yqt.R;

public final class LayoutDetailTopInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDetailWeiboHead;

  @NonNull
  public final LinearLayout llSimilar;

  @NonNull
  public final TextView tvDetailSameCount;

  @NonNull
  public final TextView tvDetailWeiboName;

  @NonNull
  public final TextView tvDetailWeiboTime;

  private LayoutDetailTopInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDetailWeiboHead, @NonNull LinearLayout llSimilar,
      @NonNull TextView tvDetailSameCount, @NonNull TextView tvDetailWeiboName,
      @NonNull TextView tvDetailWeiboTime) {
    this.rootView = rootView;
    this.ivDetailWeiboHead = ivDetailWeiboHead;
    this.llSimilar = llSimilar;
    this.tvDetailSameCount = tvDetailSameCount;
    this.tvDetailWeiboName = tvDetailWeiboName;
    this.tvDetailWeiboTime = tvDetailWeiboTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; when inflate ran without attaching, the caller still has to
    // add this view to a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind casts and
    // searches; attaching happens below only on request.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_detail_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailTopInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so if both iv_detailWeibo_head and ll_similar are missing, only
    // iv_detailWeibo_head is reported.
    missingId: {
      id = R.id.iv_detailWeibo_head;
      ImageView ivDetailWeiboHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetailWeiboHead == null) {
        break missingId;
      }

      id = R.id.ll_similar;
      LinearLayout llSimilar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSimilar == null) {
        break missingId;
      }

      id = R.id.tv_detail_sameCount;
      TextView tvDetailSameCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSameCount == null) {
        break missingId;
      }

      id = R.id.tv_detailWeibo_name;
      TextView tvDetailWeiboName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWeiboName == null) {
        break missingId;
      }

      id = R.id.tv_detailWeibo_time;
      TextView tvDetailWeiboTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWeiboTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is another type throws
      // ClassCastException even after all children were found.
      return new LayoutDetailTopInfoBinding((RelativeLayout) rootView, ivDetailWeiboHead, llSimilar,
          tvDetailSameCount, tvDetailWeiboName, tvDetailWeiboTime);
    }
    // id holds the constant of the failed lookup; getResourceName gives its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
