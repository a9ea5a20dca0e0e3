/*
 * Binds the fragment_chart_blogger layout, a ScrollView root holding a BarChart, a LineChart, a
 * GridView, a TextView and a LinearLayout; the two charts are MPAndroidChart views. Both inflate
 * overloads inflate the layout and pass it to bind. bind resolves the five ids in order and
 * constructs the binding only when all are found; otherwise it throws with the missing id's
 * resource name.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.xd.publicopinion.R;

public final class FragmentChartBloggerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BarChart blogChart;

  @NonNull
  public final LineChart fansChart;

  @NonNull
  public final GridView gvFansTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout unSencetiveLayout;

  private FragmentChartBloggerBinding(@NonNull ScrollView rootView, @NonNull BarChart blogChart,
      @NonNull LineChart fansChart, @NonNull GridView gvFansTag, @NonNull TextView tvTips,
      @NonNull LinearLayout unSencetiveLayout) {
    this.rootView = rootView;
    this.blogChart = blogChart;
    this.fansChart = fansChart;
    this.gvFansTag = gvFansTag;
    this.tvTips = tvTips;
    this.unSencetiveLayout = unSencetiveLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below instead of by the inflater; an attachToParent of true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_chart_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBloggerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // For example, if gvFansTag is absent, the block breaks with id set to R.id.gvFansTag, and
    // tv_tips and un_sencetive_layout are never looked up.
    missingId: {
      id = R.id.blogChart;
      BarChart blogChart = ViewBindings.findChildViewById(rootView, id);
      if (blogChart == null) {
        break missingId;
      }

      id = R.id.fansChart;
      LineChart fansChart = ViewBindings.findChildViewById(rootView, id);
      if (fansChart == null) {
        break missingId;
      }

      id = R.id.gvFansTag;
      GridView gvFansTag = ViewBindings.findChildViewById(rootView, id);
      if (gvFansTag == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.un_sencetive_layout;
      LinearLayout unSencetiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (unSencetiveLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException at this cast.
      return new FragmentChartBloggerBinding((ScrollView) rootView, blogChart, fansChart, gvFansTag,
          tvTips, unSencetiveLayout);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
