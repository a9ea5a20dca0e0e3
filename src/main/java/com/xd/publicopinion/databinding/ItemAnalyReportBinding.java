/*
 * Inflates the item_analy_report layout and holds typed references to its RelativeLayout root and
 * four TextViews. Both inflate overloads end in bind, which looks up each child by id before it
 * calls the private constructor, so no binding is built while a required view is missing. The root
 * also fills rlAnalyReport, so that field and getRoot return the same object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemAnalyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reportDel;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView reportTimeIcon;

  @NonNull
  public final RelativeLayout rlAnalyReport;

  @NonNull
  public final TextView title;

  private ItemAnalyReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView reportDel,
      @NonNull TextView reportTime, @NonNull TextView reportTimeIcon,
      @NonNull RelativeLayout rlAnalyReport, @NonNull TextView title) {
    this.rootView = rootView;
    this.reportDel = reportDel;
    this.reportTime = reportTime;
    this.reportTimeIcon = reportTimeIcon;
    this.rlAnalyReport = rlAnalyReport;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the explicit addView below. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_analy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first view that is missing.
      id = R.id.report_del;
      TextView reportDel = ViewBindings.findChildViewById(rootView, id);
      if (reportDel == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      id = R.id.report_time_icon;
      TextView reportTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeIcon == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException before
      // title is looked up.
      RelativeLayout rlAnalyReport = (RelativeLayout) rootView;

      // Unlike the other ids in this method, this one is read from butterknife.R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAnalyReportBinding((RelativeLayout) rootView, reportDel, reportTime,
          reportTimeIcon, rlAnalyReport, title);
    }
    // This is reached only through a break, so id still holds the last id tried. For example, if
    // report_del and report_time are found but report_time_icon is not, the message names
    // report_time_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
