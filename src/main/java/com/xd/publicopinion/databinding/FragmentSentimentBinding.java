/*
 * Gives typed access to the views in the fragment_sentiment layout, whose root is a LinearLayout
 * holding a pull-to-refresh list, two image buttons, several filter rows and four radio buttons.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up all
 * seventeen required children by id in a fixed order. It builds the holder only if every lookup
 * succeeds, and otherwise throws an exception naming the first id it could not find. After
 * construction nothing changes, so callers just read the public final fields or getRoot.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class FragmentSentimentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTop;

  /**
   * This is the only field whose type comes from a library outside the Android framework.
   */
  @NonNull
  public final PullToRefreshListView list;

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
   * The field is typed RadioButton, so the child found under this id must be a RadioButton. If it
   * is another view type, the assignment in bind fails with a ClassCastException.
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

  private FragmentSentimentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTop, @NonNull PullToRefreshListView list,
      @NonNull LinearLayout llytAttribute, @NonNull LinearLayout llytDate,
      @NonNull LinearLayout llytOther, @NonNull LinearLayout llytSentiment,
      @NonNull LinearLayout llytSource, @NonNull LinearLayout selectLayout,
      @NonNull TextView tvAll, @NonNull RadioButton tvAttribute, @NonNull TextView tvChart,
      @NonNull RadioButton tvDate, @NonNull RadioButton tvOther, @NonNull TextView tvSensitive,
      @NonNull RadioButton tvSource, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTop = ivTop;
    this.list = list;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static FragmentSentimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentSentimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, so it returns the layout's own root rather than
    // parent, which is the view bind needs. Passing parent still lets the inflater give the root
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind's checks run even when the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView is the layout root itself, not a container that holds it. Its children are searched
   * by id, and rootView is then cast to LinearLayout.
   */
  @NonNull
  public static FragmentSentimentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw. At that point id still holds the
    // value of the lookup that failed.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This id and several others are read from com.xd.publicopinion.yqt.R, while the remaining
      // lookups use the imported R. Each lookup takes whichever class it names.
      id = com.xd.publicopinion.yqt.R.id.llyt_attribute;
      LinearLayout llytAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llytAttribute == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, id);
      if (llytDate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.llyt_other;
      LinearLayout llytOther = ViewBindings.findChildViewById(rootView, id);
      if (llytOther == null) {
        break missingId;
      }

      id = R.id.llyt_sentiment;
      LinearLayout llytSentiment = ViewBindings.findChildViewById(rootView, id);
      if (llytSentiment == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.llyt_source;
      LinearLayout llytSource = ViewBindings.findChildViewById(rootView, id);
      if (llytSource == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_attribute;
      RadioButton tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_date;
      RadioButton tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_other;
      RadioButton tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_source;
      RadioButton tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null.
      return new FragmentSentimentBinding((LinearLayout) rootView, ivSearch, ivTop, list,
          llytAttribute, llytDate, llytOther, llytSentiment, llytSource, selectLayout, tvAll,
          tvAttribute, tvChart, tvDate, tvOther, tvSensitive, tvSource, tvTips);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
