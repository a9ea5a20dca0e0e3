/*
 * Binds a sentiment-screen layout with a LinearLayout root to twenty-one typed descendants: four
 * image views, eight nested linear layouts, four text views, four radio buttons and one plain
 * view. Callers go through either inflate overload or call bind on an existing view. bind looks up
 * each child in alphabetical field order and calls the private constructor only after all have
 * been found. Any absent child ends the lookup with a NullPointerException naming its resource, so
 * every public field of a built instance is non-null. The fields are final and public, so callers
 * read the views directly.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentOriginSentiBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llytAttribute;

  @NonNull
  public final LinearLayout llytDate;

  @NonNull
  public final LinearLayout llytOther;

  @NonNull
  public final LinearLayout llytSentiment;

  @NonNull
  public final LinearLayout llytSource;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvAll;

  /**
   * tvAttribute, tvDate, tvOther and tvSource are RadioButtons, although they share the tv prefix
   * with the plain TextViews tvAll, tvChart, tvSensitive and tvTips. The declared type decides
   * which methods are available.
   */
  @NonNull
  public final RadioButton tvAttribute;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final RadioButton tvDate;

  @NonNull
  public final RadioButton tvOther;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final RadioButton tvSource;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View viewMargin;

  /**
   * Private; only bind calls it, with all twenty-one views already checked for null.
   */
  private FragmentOriginSentiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChatEntrance, @NonNull ImageView btnSwitch, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTop, @NonNull LinearLayout linearBtn, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llytAttribute, @NonNull LinearLayout llytDate,
      @NonNull LinearLayout llytOther, @NonNull LinearLayout llytSentiment,
      @NonNull LinearLayout llytSource, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvAll, @NonNull RadioButton tvAttribute, @NonNull TextView tvChart,
      @NonNull RadioButton tvDate, @NonNull RadioButton tvOther, @NonNull TextView tvSensitive,
      @NonNull RadioButton tvSource, @NonNull TextView tvTips, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.btnSwitch = btnSwitch;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.linearBtn = linearBtn;
    this.llSearch = llSearch;
    this.llytAttribute = llytAttribute;
    this.llytDate = llytDate;
    this.llytOther = llytOther;
    this.llytSentiment = llytSentiment;
    this.llytSource = llytSource;
    this.selectLayout = selectLayout;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvChart = tvChart;
    this.tvDate = tvDate;
    this.tvOther = tvOther;
    this.tvSensitive = tvSensitive;
    this.tvSource = tvSource;
    this.tvTips = tvTips;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOriginSentiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOriginSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than the parent;
    // the optional attach happens next through addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_origin_senti, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOriginSentiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves the block with id set to the view that was not found and skips to the throw.
    // For example, if the four image views are found but linear_btn is not, the message names
    // linear_btn even when later ids are also missing.
    missingId: {
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      // Ids for btn_switch, iv_search, iv_top, linear_btn, ll_search, llyt_sentiment, tvTips and
      // view_margin come from com.xd.publicopinion.R; the other thirteen come from the imported R.
      id = com.xd.publicopinion.R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llyt_attribute;
      LinearLayout llytAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llytAttribute == null) {
        break missingId;
      }

      id = R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, id);
      if (llytDate == null) {
        break missingId;
      }

      id = R.id.llyt_other;
      LinearLayout llytOther = ViewBindings.findChildViewById(rootView, id);
      if (llytOther == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.llyt_sentiment;
      LinearLayout llytSentiment = ViewBindings.findChildViewById(rootView, id);
      if (llytSentiment == null) {
        break missingId;
      }

      id = R.id.llyt_source;
      LinearLayout llytSource = ViewBindings.findChildViewById(rootView, id);
      if (llytSource == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      RadioButton tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RadioButton tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_other;
      RadioButton tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      id = R.id.tv_source;
      RadioButton tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child lookup succeeded.
      return new FragmentOriginSentiBinding((LinearLayout) rootView, btnChatEntrance, btnSwitch,
          ivSearch, ivTop, linearBtn, llSearch, llytAttribute, llytDate, llytOther, llytSentiment,
          llytSource, selectLayout, tvAll, tvAttribute, tvChart, tvDate, tvOther, tvSensitive,
          tvSource, tvTips, viewMargin);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
