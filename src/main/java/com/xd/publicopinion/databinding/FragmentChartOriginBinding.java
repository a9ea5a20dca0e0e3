/*
 * Wraps the view tree of layout fragment_chart_origin, whose root must be a ScrollView, and
 * exposes 11 of its child views as final fields, among them a PieChart and a GridLayout. Both
 * inflate overloads end in bind, and a root inflated elsewhere can be passed to bind directly.
 * bind finds each child by id in a fixed order. It then either builds the instance through the
 * private constructor or throws, naming the first id it could not find.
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

import com.github.mikephil.charting.charts.PieChart;
import com.xd.publicopinion.R;

public final class FragmentChartOriginBinding implements ViewBinding {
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
  public final TextView title;

  @NonNull
  public final ImageButton turn;

  /**
   * Private, so bind is the only caller; it stores references without checks because bind has
   * already found each one non-null.
   */
  private FragmentChartOriginBinding(@NonNull ScrollView rootView, @NonNull PieChart chart,
      @NonNull LinearLayout chartCenterLyt, @NonNull FrameLayout chartParent,
      @NonNull TextView count, @NonNull GridLayout grid, @NonNull TextView label,
      @NonNull ImageView line, @NonNull ImageView logo, @NonNull LinearLayout part1,
      @NonNull TextView title, @NonNull ImageButton turn) {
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
    this.title = title;
    this.turn = turn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take the root's layout params from
    // parent, while attaching is left to the next step. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chart_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartOriginBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labeled block, it still holds the
    // failing id for the message below.
    int id;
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

      // title is looked up with an id from butterknife.R, not R.id. The layout's title view
      // must carry that same id or bind stops here.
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

      // Reached only if all 11 lookups succeed; the cast throws ClassCastException when rootView
      // is not a ScrollView.
      return new FragmentChartOriginBinding((ScrollView) rootView, chart, chartCenterLyt,
          chartParent, count, grid, label, line, logo, part1, title, turn);
    }
    // For a missing count view this gives a package:type/entry name such as
    // com.xd.publicopinion:id/count, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
