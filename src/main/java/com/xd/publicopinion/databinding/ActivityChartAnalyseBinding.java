/*
 * Binds the activity_chart_analyse layout and exposes its divider image, TabPageIndicator and
 * ViewPager as typed non-null fields. inflate creates the layout and passes its root to bind. bind
 * looks up the three views in order and throws a NullPointerException naming the first one it
 * cannot find. A root that is not a LinearLayout fails the cast in bind with ClassCastException,
 * after all lookups succeed.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.xd.publicopinion.R;

public final class ActivityChartAnalyseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView divider;

  /**
   * Found here but not linked to pager; any pairing of the two is left to the caller.
   */
  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private ActivityChartAnalyseBinding(@NonNull LinearLayout rootView, @NonNull ImageView divider,
      @NonNull TabPageIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chart_analyse, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it. That call
    // happens before bind, so a bind failure leaves root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartAnalyseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // All three ids come from this module's R class. This line is reached only after each lookup
      // returned a view.
      return new ActivityChartAnalyseBinding((LinearLayout) rootView, divider, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
