/*
 * Gives typed access to the views of the layout_detail_wisdom_push_bottom layout, whose
 * LinearLayout root is also exposed as llDetailMore. inflate builds the tree from that layout and
 * hands the root to bind. bind resolves nine children by id in order, reuses the root for
 * llDetailMore, and only then calls the private constructor. Every field is therefore set,
 * non-null and unchanged afterwards. The first child that cannot be found stops bind with a
 * NullPointerException naming its resource.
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

public final class LayoutDetailWisdomPushBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailInfoLevel;

  @NonNull
  public final LinearLayout llDetailKeyword;

  /**
   * Same object as the root and getRoot(), assigned in bind by a cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout llDetailMore;

  @NonNull
  public final TextView tvDetailArea;

  @NonNull
  public final TextView tvDetailInfoLevel;

  @NonNull
  public final TextView tvDetailKeyword;

  @NonNull
  public final TextView tvDetailPushTime;

  @NonNull
  public final TextView tvDetailSentiType;

  /**
   * A plain View: bind only checks that a view with this id exists and does not cast it, so any
   * View subclass fills this field and vDetailKeywordLine.
   */
  @NonNull
  public final View vDetailInfoLevelLine;

  @NonNull
  public final View vDetailKeywordLine;

  private LayoutDetailWisdomPushBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailInfoLevel, @NonNull LinearLayout llDetailKeyword,
      @NonNull LinearLayout llDetailMore, @NonNull TextView tvDetailArea,
      @NonNull TextView tvDetailInfoLevel, @NonNull TextView tvDetailKeyword,
      @NonNull TextView tvDetailPushTime, @NonNull TextView tvDetailSentiType,
      @NonNull View vDetailInfoLevelLine, @NonNull View vDetailKeywordLine) {
    this.rootView = rootView;
    this.llDetailInfoLevel = llDetailInfoLevel;
    this.llDetailKeyword = llDetailKeyword;
    this.llDetailMore = llDetailMore;
    this.tvDetailArea = tvDetailArea;
    this.tvDetailInfoLevel = tvDetailInfoLevel;
    this.tvDetailKeyword = tvDetailKeyword;
    this.tvDetailPushTime = tvDetailPushTime;
    this.tvDetailSentiType = tvDetailSentiType;
    this.vDetailInfoLevelLine = vDetailInfoLevelLine;
    this.vDetailKeywordLine = vDetailKeywordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailWisdomPushBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailWisdomPushBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of the parent, which
    // bind requires.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_detail_wisdom_push_bottom, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailWisdomPushBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: any null lookup breaks out of it with id still set, skipping the constructor
    // and reaching the throw below.
    missingId: {
      id = R.id.ll_detail_infoLevel;
      LinearLayout llDetailInfoLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfoLevel == null) {
        break missingId;
      }

      id = R.id.ll_detail_keyword;
      LinearLayout llDetailKeyword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailKeyword == null) {
        break missingId;
      }

      // id is not updated for this step, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout llDetailMore = (LinearLayout) rootView;

      id = R.id.tv_detail_area;
      TextView tvDetailArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailArea == null) {
        break missingId;
      }

      id = R.id.tv_detail_infoLevel;
      TextView tvDetailInfoLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfoLevel == null) {
        break missingId;
      }

      id = R.id.tv_detail_keyword;
      TextView tvDetailKeyword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKeyword == null) {
        break missingId;
      }

      id = R.id.tv_detail_pushTime;
      TextView tvDetailPushTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPushTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_sentiType;
      TextView tvDetailSentiType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSentiType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.v_detail_infoLevel_line;
      View vDetailInfoLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailInfoLevelLine == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.v_detail_keyword_line;
      View vDetailKeywordLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailKeywordLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the same root instance is passed both as
      // rootView and as llDetailMore.
      return new LayoutDetailWisdomPushBottomBinding((LinearLayout) rootView, llDetailInfoLevel,
          llDetailKeyword, llDetailMore, tvDetailArea, tvDetailInfoLevel, tvDetailKeyword,
          tvDetailPushTime, tvDetailSentiType, vDetailInfoLevelLine, vDetailKeywordLine);
    }
    // Example: a layout missing only tv_detail_pushTime passes the first five checks, breaks with
    // id set to R.id.tv_detail_pushTime, and the message ends in id/tv_detail_pushTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
