/*
 * Binds layout fragment_chart_sensitive, whose root must be a LinearLayout, and exposes a PieChart
 * plus nine TextView and LinearLayout children as final fields. The neutral, sencetive and
 * unSencetive groups each pair a count TextView with a LinearLayout, and three label TextViews sit
 * beside them. As in the other bindings, inflate feeds bind. bind looks every child up by id in a
 * fixed order and throws for the first missing one instead of returning a partial object.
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

import com.github.mikephil.charting.charts.PieChart;
import com.xd.publicopinion.R;

public final class FragmentChartSensitiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView neutralCount;

  @NonNull
  public final LinearLayout neutralLayout;

  @NonNull
  public final TextView sencetiveCount;

  @NonNull
  public final LinearLayout sencetiveLayout;

  @NonNull
  public final TextView unSencetiveCount;

  @NonNull
  public final LinearLayout unSencetiveLayout;

  /**
   * Private; bind supplies every argument after checking that each is non-null, so the fields
   * never hold null.
   */
  private FragmentChartSensitiveBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView neutralCount, @NonNull LinearLayout neutralLayout,
      @NonNull TextView sencetiveCount, @NonNull LinearLayout sencetiveLayout,
      @NonNull TextView unSencetiveCount, @NonNull LinearLayout unSencetiveLayout) {
    this.rootView = rootView;
    this.chart = chart;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.neutralCount = neutralCount;
    this.neutralLayout = neutralLayout;
    this.sencetiveCount = sencetiveCount;
    this.sencetiveLayout = sencetiveLayout;
    this.unSencetiveCount = unSencetiveCount;
    this.unSencetiveLayout = unSencetiveLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartSensitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartSensitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating with false and then calling addView
    // returns the layout root itself rather than parent, so bind always receives the root view.
    View root = inflater.inflate(R.layout.fragment_chart_sensitive, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartSensitiveBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the failing id for getResourceName
    // below.
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.neutral_count;
      TextView neutralCount = ViewBindings.findChildViewById(rootView, id);
      if (neutralCount == null) {
        break missingId;
      }

      id = R.id.neutral_layout;
      LinearLayout neutralLayout = ViewBindings.findChildViewById(rootView, id);
      if (neutralLayout == null) {
        break missingId;
      }

      id = R.id.sencetive_count;
      TextView sencetiveCount = ViewBindings.findChildViewById(rootView, id);
      if (sencetiveCount == null) {
        break missingId;
      }

      id = R.id.sencetive_layout;
      LinearLayout sencetiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (sencetiveLayout == null) {
        break missingId;
      }

      id = R.id.un_sencetive_count;
      TextView unSencetiveCount = ViewBindings.findChildViewById(rootView, id);
      if (unSencetiveCount == null) {
        break missingId;
      }

      id = R.id.un_sencetive_layout;
      LinearLayout unSencetiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (unSencetiveLayout == null) {
        break missingId;
      }

      // All ten children were found; the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentChartSensitiveBinding((LinearLayout) rootView, chart, label1, label2,
          label3, neutralCount, neutralLayout, sencetiveCount, sencetiveLayout, unSencetiveCount,
          unSencetiveLayout);
    }
    // Only the first missing id is reported. If neutral_count and sencetive_layout were both
    // absent, the break at neutral_count stops the search and the message names neutral_count
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
