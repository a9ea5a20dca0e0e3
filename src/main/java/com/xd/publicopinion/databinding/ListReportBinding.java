/*
 * Binds the list_report row layout. inflate builds the tree from list_report, and bind resolves a
 * delete icon and two text views under a LinearLayout root into a holder with final fields. If any
 * of the three is absent, bind throws naming it, so a partly filled holder is never returned.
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

import com.xd.publicopinion.R;

public final class ListReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reportDel;

  @NonNull
  public final TextView reportTime;

  @NonNull
  public final TextView title;

  private ListReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView reportDel,
      @NonNull TextView reportTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.reportDel = reportDel;
    this.reportTime = reportTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching happens below so that bind receives
    // the row root rather than the parent.
    View root = inflater.inflate(R.layout.list_report, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the message names report_del
    // before report_time and title.
    missingId: {
      id = R.id.report_del;
      ImageView reportDel = ViewBindings.findChildViewById(rootView, id);
      if (reportDel == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      // The title ID comes from another library's R class. It must match the integer ID set on the
      // title view in list_report, or bind throws.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ListReportBinding((LinearLayout) rootView, reportDel, reportTime, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
