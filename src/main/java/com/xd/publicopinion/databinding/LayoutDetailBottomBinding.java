/*
 * Holds typed references to the views of the layout_detail_bottom layout, so callers reach them
 * without repeated findViewById calls. The inflate methods build the view tree from that layout
 * and pass its root to bind. bind resolves six children by id, takes the root itself as
 * llDetailMore, and only then runs the private constructor. Because the constructor is private,
 * every instance comes from bind, and every field is non-null and never reassigned. A layout
 * lacking any required child ends bind with a NullPointerException instead of returning a partial
 * binding.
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

public final class LayoutDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailKeyword;

  /**
   * Same object as the root: bind casts the root into this field instead of searching for it, so
   * this LinearLayout contains every other bound view.
   */
  @NonNull
  public final LinearLayout llDetailMore;

  @NonNull
  public final TextView tvDetailKeyword;

  @NonNull
  public final TextView tvDetailOrigin;

  @NonNull
  public final TextView tvDetailProvince;

  @NonNull
  public final TextView tvDetailSecondTradeList;

  @NonNull
  public final View vDetailKeywordLine;

  private LayoutDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailKeyword, @NonNull LinearLayout llDetailMore,
      @NonNull TextView tvDetailKeyword, @NonNull TextView tvDetailOrigin,
      @NonNull TextView tvDetailProvince, @NonNull TextView tvDetailSecondTradeList,
      @NonNull View vDetailKeywordLine) {
    this.rootView = rootView;
    this.llDetailKeyword = llDetailKeyword;
    this.llDetailMore = llDetailMore;
    this.tvDetailKeyword = tvDetailKeyword;
    this.tvDetailOrigin = tvDetailOrigin;
    this.tvDetailProvince = tvDetailProvince;
    this.tvDetailSecondTradeList = tvDetailSecondTradeList;
    this.vDetailKeywordLine = vDetailKeywordLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_detail_bottom, parent, false);
    // The root is added only when asked; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_detail_keyword;
      LinearLayout llDetailKeyword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailKeyword == null) {
        break missingId;
      }

      // The root itself is llDetailMore, so there is no lookup and id is left unchanged; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llDetailMore = (LinearLayout) rootView;

      id = R.id.tv_detail_keyword;
      TextView tvDetailKeyword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKeyword == null) {
        break missingId;
      }

      id = R.id.tv_detail_origin;
      TextView tvDetailOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrigin == null) {
        break missingId;
      }

      id = R.id.tv_detail_province;
      TextView tvDetailProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProvince == null) {
        break missingId;
      }

      id = R.id.tv_detail_secondTradeList;
      TextView tvDetailSecondTradeList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSecondTradeList == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.v_detail_keyword_line;
      View vDetailKeywordLine = ViewBindings.findChildViewById(rootView, id);
      if (vDetailKeywordLine == null) {
        break missingId;
      }

      return new LayoutDetailBottomBinding((LinearLayout) rootView, llDetailKeyword, llDetailMore,
          tvDetailKeyword, tvDetailOrigin, tvDetailProvince, tvDetailSecondTradeList,
          vDetailKeywordLine);
    }
    // Each step sets id before its search, so id still holds the constant whose lookup returned
    // null; getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
