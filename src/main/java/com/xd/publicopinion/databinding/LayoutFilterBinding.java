/*
 * Binds the layout_filter layout, a LinearLayout root with five llyt_ filter containers, a
 * select_layout container, and seven tv_ labels. inflate creates the hierarchy and forwards its
 * root to bind. bind resolves thirteen children one at a time and builds the object only if every
 * one is present. If any is missing, it throws NullPointerException naming the first id in lookup
 * order that was not found. Most ids come from the imported com.xd.publicopinion.yqt.R, while the
 * layout constant and the sentiment id come from com.xd.publicopinion.R.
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

public final class LayoutFilterBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Containers for the attribute, date, other, sentiment and source filters; each must exist in
   * the layout or bind fails.
   */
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

  /**
   * Looked up by select_layout as a separate child; it is a distinct LinearLayout from the root.
   */
  @NonNull
  public final LinearLayout selectLayout;

  /**
   * Seven labels, tv_all through tv_source, all required by bind.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final TextView tvSource;

  /**
   * Private; bind is its only caller and passes the thirteen views in field order after checking
   * each is non-null.
   */
  private LayoutFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytAttribute,
      @NonNull LinearLayout llytDate, @NonNull LinearLayout llytOther,
      @NonNull LinearLayout llytSentiment, @NonNull LinearLayout llytSource,
      @NonNull LinearLayout selectLayout, @NonNull TextView tvAll, @NonNull TextView tvAttribute,
      @NonNull TextView tvChart, @NonNull TextView tvDate, @NonNull TextView tvOther,
      @NonNull TextView tvSensitive, @NonNull TextView tvSource) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is taken from com.xd.publicopinion.R, not the imported yqt R.
    // attachToRoot is false so that the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id holding the failing constant. Lookups
    // run from llyt_attribute down to tv_source, which means that if both tv_all and tv_date were
    // missing, tv_all is the one reported.
    missingId: {
      // Uses the imported yqt R; the view is found only if this constant equals the id set in the
      // layout.
      id = R.id.llyt_attribute;
      LinearLayout llytAttribute = ViewBindings.findChildViewById(rootView, R.id.llyt_attribute);
      if (llytAttribute == null) {
        break missingId;
      }

      id = R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, R.id.llyt_date);
      if (llytDate == null) {
        break missingId;
      }

      id = R.id.llyt_other;
      LinearLayout llytOther = ViewBindings.findChildViewById(rootView, R.id.llyt_other);
      if (llytOther == null) {
        break missingId;
      }

      // This id comes from com.xd.publicopinion.R.id rather than the imported R. It must
      // match the id used in the layout, or the lookup returns null and bind throws.
      id = com.xd.publicopinion.R.id.llyt_sentiment;
      LinearLayout llytSentiment = ViewBindings.findChildViewById(rootView,
          com.xd.publicopinion.R.id.llyt_sentiment);
      if (llytSentiment == null) {
        break missingId;
      }

      id = R.id.llyt_source;
      LinearLayout llytSource = ViewBindings.findChildViewById(rootView, R.id.llyt_source);
      if (llytSource == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, R.id.select_layout);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, R.id.tv_attribute);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, R.id.tv_chart);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, R.id.tv_other);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, R.id.tv_sensitive);
      if (tvSensitive == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      // All thirteen lookups passed; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutFilterBinding((LinearLayout) rootView, llytAttribute, llytDate, llytOther,
          llytSentiment, llytSource, selectLayout, tvAll, tvAttribute, tvChart, tvDate, tvOther,
          tvSensitive, tvSource);
    }
    // Converts the recorded id into its full resource name for the exception text, whichever R
    // class the constant came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
