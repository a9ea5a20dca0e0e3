/*
 * Holds typed references to the views of the layout_wisdom_edit_detail_more layout. Its root is a
 * LinearLayout holding one LinearLayout row and twelve TextViews, each paired by name with an
 * ...Icon counterpart. Both inflate overloads funnel into bind, which can also be called directly
 * on a view inflated elsewhere. bind resolves every child before the constructor runs, so no
 * public field is ever null. Unlike the wisdom detail binding, both the layout and the ids are
 * read from com.xd.publicopinion.R.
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

import com.xd.publicopinion.R;

public final class LayoutWisdomEditDetailMoreBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailEditKeyword;

  @NonNull
  public final TextView tvCaptureTime;

  @NonNull
  public final TextView tvCaptureTimeIcon;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyIcon;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvKeywordIcon;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceIcon;

  @NonNull
  public final TextView tvRelateWord;

  @NonNull
  public final TextView tvRelateWordIcon;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTradeIcon;

  /**
   * Only bind calls this constructor, and it passes it arguments that have already been checked
   * against null.
   */
  private LayoutWisdomEditDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailEditKeyword, @NonNull TextView tvCaptureTime,
      @NonNull TextView tvCaptureTimeIcon, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyIcon, @NonNull TextView tvKeyword, @NonNull TextView tvKeywordIcon,
      @NonNull TextView tvProvince, @NonNull TextView tvProvinceIcon,
      @NonNull TextView tvRelateWord, @NonNull TextView tvRelateWordIcon,
      @NonNull TextView tvTrade, @NonNull TextView tvTradeIcon) {
    this.rootView = rootView;
    this.llDetailEditKeyword = llDetailEditKeyword;
    this.tvCaptureTime = tvCaptureTime;
    this.tvCaptureTimeIcon = tvCaptureTimeIcon;
    this.tvCompany = tvCompany;
    this.tvCompanyIcon = tvCompanyIcon;
    this.tvKeyword = tvKeyword;
    this.tvKeywordIcon = tvKeywordIcon;
    this.tvProvince = tvProvince;
    this.tvProvinceIcon = tvProvinceIcon;
    this.tvRelateWord = tvRelateWord;
    this.tvRelateWordIcon = tvRelateWordIcon;
    this.tvTrade = tvTrade;
    this.tvTradeIcon = tvTradeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWisdomEditDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWisdomEditDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given. The parent then only shapes the
    // root's layout params, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_wisdom_edit_detail_more, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWisdomEditDetailMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup records its id before searching. If tv_company were missing, the first three
      // lookups would succeed, and the fourth would leave through the break with id equal to
      // R.id.tv_company.
      id = R.id.ll_detail_edit_keyword;
      LinearLayout llDetailEditKeyword = ViewBindings.findChildViewById(rootView, id);
      if (llDetailEditKeyword == null) {
        break missingId;
      }

      id = R.id.tv_capture_time;
      TextView tvCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTime == null) {
        break missingId;
      }

      id = R.id.tv_capture_time_icon;
      TextView tvCaptureTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTimeIcon == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_icon;
      TextView tvCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIcon == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword_icon;
      TextView tvKeywordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordIcon == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_province_icon;
      TextView tvProvinceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceIcon == null) {
        break missingId;
      }

      id = R.id.tv_relate_word;
      TextView tvRelateWord = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateWord == null) {
        break missingId;
      }

      id = R.id.tv_relate_word_icon;
      TextView tvRelateWordIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvRelateWordIcon == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_trade_icon;
      TextView tvTradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeIcon == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutWisdomEditDetailMoreBinding((LinearLayout) rootView, llDetailEditKeyword,
          tvCaptureTime, tvCaptureTimeIcon, tvCompany, tvCompanyIcon, tvKeyword, tvKeywordIcon,
          tvProvince, tvProvinceIcon, tvRelateWord, tvRelateWordIcon, tvTrade, tvTradeIcon);
    }
    // Only a break reaches this point. The recorded id is resolved to its full resource name so
    // the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
