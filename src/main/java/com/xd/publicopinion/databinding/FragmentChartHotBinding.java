/*
 * Binds the fragment_chart_hot layout, a ScrollView root holding a HorizontalBarChart, a LineChart
 * and a TextView. Both inflate overloads end in bind, which looks up the three ids in order and
 * returns a binding only if none is missing; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.xd.publicopinion.R;

public final class FragmentChartHotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalBarChart locationchart;

  @NonNull
  public final LineChart timechart;

  @NonNull
  public final TextView tvRegion;

  private FragmentChartHotBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalBarChart locationchart, @NonNull LineChart timechart,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.locationchart = locationchart;
    this.timechart = timechart;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chart_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.locationchart;
      // The declared type fixes the expected class; a view with this id of another class throws
      // ClassCastException at this assignment.
      HorizontalBarChart locationchart = ViewBindings.findChildViewById(rootView, id);
      if (locationchart == null) {
        break missingId;
      }

      id = R.id.timechart;
      LineChart timechart = ViewBindings.findChildViewById(rootView, id);
      if (timechart == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Any root other than a ScrollView throws ClassCastException at this cast.
      return new FragmentChartHotBinding((ScrollView) rootView, locationchart, timechart, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
