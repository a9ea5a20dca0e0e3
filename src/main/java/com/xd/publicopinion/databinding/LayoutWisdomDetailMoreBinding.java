/*
 * Holds typed references to the views of the layout_wisdom_detail_more layout. Its root is a
 * LinearLayout holding two LinearLayout rows and ten TextViews, each paired by name with an
 * ...Icon counterpart. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated view straight to bind. bind finds every
 * view before the constructor runs, so a finished binding never holds a null field, and a failed
 * lookup ends in an exception instead. The layout resource comes from the fully qualified
 * com.xd.publicopinion.R, while every view id comes from the imported yqt R class.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutWisdomDetailMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailInfoLevel;

  @NonNull
  public final LinearLayout llDetailKeyword;

  @NonNull
  public final TextView tvDetailArea;

  @NonNull
  public final TextView tvDetailAreaIcon;

  @NonNull
  public final TextView tvDetailInfoLevel;

  @NonNull
  public final TextView tvDetailInfoLevelIcon;

  @NonNull
  public final TextView tvDetailKeyword;

  @NonNull
  public final TextView tvDetailKeywordIcon;

  @NonNull
  public final TextView tvDetailPushTime;

  @NonNull
  public final TextView tvDetailPushTimeIcon;

  @NonNull
  public final TextView tvDetailSentiType;

  @NonNull
  public final TextView tvDetailSentiTypeIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LayoutWisdomDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailInfoLevel, @NonNull LinearLayout llDetailKeyword,
      @NonNull TextView tvDetailArea, @NonNull TextView tvDetailAreaIcon,
      @NonNull TextView tvDetailInfoLevel, @NonNull TextView tvDetailInfoLevelIcon,
      @NonNull TextView tvDetailKeyword, @NonNull TextView tvDetailKeywordIcon,
      @NonNull TextView tvDetailPushTime, @NonNull TextView tvDetailPushTimeIcon,
      @NonNull TextView tvDetailSentiType, @NonNull TextView tvDetailSentiTypeIcon) {
    this.rootView = rootView;
    this.llDetailInfoLevel = llDetailInfoLevel;
    this.llDetailKeyword = llDetailKeyword;
    this.tvDetailArea = tvDetailArea;
    this.tvDetailAreaIcon = tvDetailAreaIcon;
    this.tvDetailInfoLevel = tvDetailInfoLevel;
    this.tvDetailInfoLevelIcon = tvDetailInfoLevelIcon;
    this.tvDetailKeyword = tvDetailKeyword;
    this.tvDetailKeywordIcon = tvDetailKeywordIcon;
    this.tvDetailPushTime = tvDetailPushTime;
    this.tvDetailPushTimeIcon = tvDetailPushTimeIcon;
    this.tvDetailSentiType = tvDetailSentiType;
    this.tvDetailSentiTypeIcon = tvDetailSentiTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWisdomDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWisdomDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a non-null parent only supplies layout params;
    // attaching, when asked for, happens as a separate step below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_wisdom_detail_more, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true together with a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWisdomDetailMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If tv_detail_area were absent, the
      // two LinearLayout lookups would succeed, and the third would break out with id still set to
      // R.id.tv_detail_area.
      id = R.id.ll_detail_infoLevel;
      LinearLayout llDetailInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfoLevel == null) {
        break missingId;
      }

      id = R.id.ll_detail_keyword;
      LinearLayout llDetailKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llDetailKeyword == null) {
        break missingId;
      }

      id = R.id.tv_detail_area;
      TextView tvDetailArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailArea == null) {
        break missingId;
      }

      id = R.id.tv_detail_area_icon;
      TextView tvDetailAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAreaIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_infoLevel;
      TextView tvDetailInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfoLevel == null) {
        break missingId;
      }

      id = R.id.tv_detail_infoLevel_icon;
      TextView tvDetailInfoLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfoLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_keyword;
      TextView tvDetailKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKeyword == null) {
        break missingId;
      }

      id = R.id.tv_detail_keyword_icon;
      TextView tvDetailKeywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKeywordIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_pushTime;
      TextView tvDetailPushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPushTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_pushTime_icon;
      TextView tvDetailPushTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPushTimeIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_sentiType;
      TextView tvDetailSentiType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSentiType == null) {
        break missingId;
      }

      id = R.id.tv_detail_sentiType_icon;
      TextView tvDetailSentiTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSentiTypeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when every child
      // was found.
      return new LayoutWisdomDetailMoreBinding((LinearLayout) rootView, llDetailInfoLevel,
          llDetailKeyword, tvDetailArea, tvDetailAreaIcon, tvDetailInfoLevel, tvDetailInfoLevelIcon,
          tvDetailKeyword, tvDetailKeywordIcon, tvDetailPushTime, tvDetailPushTimeIcon,
          tvDetailSentiType, tvDetailSentiTypeIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the message ends in something like id/tv_detail_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
