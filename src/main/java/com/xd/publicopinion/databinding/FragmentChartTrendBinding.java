/*
 * Connects the chart-trend fragment layout to typed references for its pie chart, line chart,
 * text, image, grid and container views. Either inflate method inflates the layout resource and
 * hands the root to bind. bind looks up thirteen required child views by ID in a fixed order. It
 * then either builds an instance holding all of them or throws an exception naming the first ID it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * exists only when every view was found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.xd.publicopinion.R;

/**
 * Instances come only through bind, because the constructor is private; callers use inflate, or
 * bind when the view is already inflated.
 */
public final class FragmentChartTrendBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to ScrollView, so a layout with
   * another outermost view type fails with ClassCastException at construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayout chartCenterLyt;

  @NonNull
  public final FrameLayout chartParent;

  @NonNull
  public final TextView count;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LineChart timechart;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton turn;

  @NonNull
  public final TextView tvRegion;

  /**
   * Stores the references without checks, because bind has already confirmed that none is null.
   */
  private FragmentChartTrendBinding(@NonNull ScrollView rootView, @NonNull PieChart chart,
      @NonNull LinearLayout chartCenterLyt, @NonNull FrameLayout chartParent,
      @NonNull TextView count, @NonNull GridLayout grid, @NonNull TextView label,
      @NonNull ImageView line, @NonNull ImageView logo, @NonNull LinearLayout part1,
      @NonNull LineChart timechart, @NonNull TextView title, @NonNull ImageButton turn,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartCenterLyt = chartCenterLyt;
    this.chartParent = chartParent;
    this.count = count;
    this.grid = grid;
    this.label = label;
    this.line = line;
    this.logo = logo;
    this.part1 = part1;
    this.timechart = timechart;
    this.title = title;
    this.turn = turn;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given LayoutParams generated by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing parent still lets the inflater build
    // suitable layout params for the root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_chart_trend, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, because parent
      // is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartTrendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. So when a break leaves this labeled
    // block, id still holds the ID that was not found, and the code after the block reports it.
    // Because the order is fixed, only the first missing view is named: if label and logo are both
    // absent, the message names label.
    missingId: {
      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_center_lyt;
      LinearLayout chartCenterLyt = ViewBindings.findChildViewById(rootView, id);
      if (chartCenterLyt == null) {
        break missingId;
      }

      id = R.id.chart_parent;
      FrameLayout chartParent = ViewBindings.findChildViewById(rootView, id);
      if (chartParent == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.part_1;
      LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.timechart;
      LineChart timechart = ViewBindings.findChildViewById(rootView, id);
      if (timechart == null) {
        break missingId;
      }

      // This ID is read from the butterknife library's R class rather than the app R imported
      // above; it is still searched for under the same root.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turn;
      ImageButton turn = ViewBindings.findChildViewById(rootView, id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentChartTrendBinding((ScrollView) rootView, chart, chartCenterLyt,
          chartParent, count, grid, label, line, logo, part1, timechart, title, turn, tvRegion);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:type/entry, so
    // the message names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
