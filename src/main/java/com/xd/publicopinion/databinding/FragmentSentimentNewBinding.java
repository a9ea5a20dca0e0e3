/*
 * Gives typed access to the views in the fragment_sentiment_new layout, whose root is a
 * LinearLayout holding image buttons, search and filter rows, tip texts and a spacer view. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up all twenty-seven
 * required children by id in a fixed order. It builds the holder only if every lookup succeeds,
 * and otherwise throws naming the first missing id. The result is immutable, and callers read its
 * public final fields or getRoot.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentSentimentNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from bind's cast of the view it was given, so the layout root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final ImageView btnRefreshSwitch;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView btnTop;

  @NonNull
  public final LinearLayout linearAllNum;

  @NonNull
  public final LinearLayout linearBtn;

  /**
   * Field names such as this one match their resource ids as written, so a search for the id text
   * finds both the field and the lookup in bind.
   */
  @NonNull
  public final LinearLayout linearRefeshSwithTips;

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
  public final TextView textTipsRefeshSwitch;

  @NonNull
  public final TextView tvAll;

  /**
   * Unlike the RadioButton field with this name in FragmentSentimentBinding, this filter view only
   * needs to be a TextView. Any TextView subclass, including a RadioButton, is accepted.
   */
  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishSelect;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as a plain View, so the child found under this id can be of any view type.
   */
  @NonNull
  public final View viewMargin;

  private FragmentSentimentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChatEntrance, @NonNull ImageView btnRefreshSwitch,
      @NonNull ImageView btnSearch, @NonNull ImageView btnSwitch, @NonNull ImageView btnTop,
      @NonNull LinearLayout linearAllNum, @NonNull LinearLayout linearBtn,
      @NonNull LinearLayout linearRefeshSwithTips, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llytAttribute, @NonNull LinearLayout llytDate,
      @NonNull LinearLayout llytOther, @NonNull LinearLayout llytSentiment,
      @NonNull LinearLayout llytSource, @NonNull LinearLayout selectLayout,
      @NonNull TextView textTipsRefeshSwitch, @NonNull TextView tvAll,
      @NonNull TextView tvAttribute, @NonNull TextView tvChart, @NonNull TextView tvDate,
      @NonNull TextView tvFinishSelect, @NonNull TextView tvOther, @NonNull TextView tvSelect,
      @NonNull TextView tvSensitive, @NonNull TextView tvSource, @NonNull TextView tvTips,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.btnRefreshSwitch = btnRefreshSwitch;
    this.btnSearch = btnSearch;
    this.btnSwitch = btnSwitch;
    this.btnTop = btnTop;
    this.linearAllNum = linearAllNum;
    this.linearBtn = linearBtn;
    this.linearRefeshSwithTips = linearRefeshSwithTips;
    this.llSearch = llSearch;
    this.llytAttribute = llytAttribute;
    this.llytDate = llytDate;
    this.llytOther = llytOther;
    this.llytSentiment = llytSentiment;
    this.llytSource = llytSource;
    this.selectLayout = selectLayout;
    this.textTipsRefeshSwitch = textTipsRefeshSwitch;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvChart = tvChart;
    this.tvDate = tvDate;
    this.tvFinishSelect = tvFinishSelect;
    this.tvOther = tvOther;
    this.tvSelect = tvSelect;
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

  /**
   * Equivalent to calling the three-argument overload with a null parent and false. The root is
   * neither given container layout params nor attached.
   */
  @NonNull
  public static FragmentSentimentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it
   * unconditionally.
   */
  @NonNull
  public static FragmentSentimentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.xd.publicopinion.R, while the imported R here is
    // com.xd.publicopinion.yqt.R. The inflater gets false so that it returns the layout root
    // itself rather than parent. Passing parent still lets the root receive layout params for that
    // container.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_sentiment_new, parent,
        false);
    if (attachToParent) {
      // The root is added only after inflation finishes, and bind still runs afterwards, so a
      // missing view throws even after the root is already in parent.
      parent.addView(root);
    }
    // Inflation and binding share the same validation: both overloads go through bind.
    return bind(root);
  }

  /**
   * rootView must be the layout root itself. Its descendants are searched by id, and rootView is
   * then cast to LinearLayout.
   */
  @NonNull
  public static FragmentSentimentNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw below. id still holds the value that just failed, so the message names that view and
    // not the last one in the list.
    missingId: {
      // Lookups alternate between the imported com.xd.publicopinion.yqt.R and the fully qualified
      // com.xd.publicopinion.R. A replacement id must come from the class that actually declares
      // it for the lookup to match the inflated layout.
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing. Here, if
      // both btn_refresh_switch and btn_top are absent, only btn_refresh_switch is named.
      id = com.xd.publicopinion.R.id.btn_refresh_switch;
      ImageView btnRefreshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshSwitch == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ImageView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_all_num;
      LinearLayout linearAllNum = ViewBindings.findChildViewById(rootView, id);
      if (linearAllNum == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_refesh_swith_tips;
      LinearLayout linearRefeshSwithTips = ViewBindings.findChildViewById(rootView, id);
      if (linearRefeshSwithTips == null) {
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

      id = com.xd.publicopinion.R.id.text_tips_refesh_switch;
      TextView textTipsRefeshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textTipsRefeshSwitch == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_finish_select;
      TextView tvFinishSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishSelect == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This lookup is the last one, so if it fails, every earlier view was found and this is the
      // id reported.
      id = com.xd.publicopinion.R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups are non-null. The arguments follow the
      // constructor's parameter order, which is also the order of the fields.
      return new FragmentSentimentNewBinding((LinearLayout) rootView, btnChatEntrance,
          btnRefreshSwitch, btnSearch, btnSwitch, btnTop, linearAllNum, linearBtn,
          linearRefeshSwithTips, llSearch, llytAttribute, llytDate, llytOther, llytSentiment,
          llytSource, selectLayout, textTipsRefeshSwitch, tvAll, tvAttribute, tvChart, tvDate,
          tvFinishSelect, tvOther, tvSelect, tvSensitive, tvSource, tvTips, viewMargin);
    }
    // Converts the numeric id into its full package:type/name form for the message. This call
    // itself throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it reads as the prefix
    // joined to the package:id/name form of the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
