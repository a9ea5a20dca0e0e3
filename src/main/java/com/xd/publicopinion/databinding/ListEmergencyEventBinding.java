/*
 * Binds a list_emergency_event layout whose root is a RelativeLayout to typed references for its
 * child views. Both inflate overloads end in bind, and bind can also take a view inflated
 * elsewhere. bind looks up nine children by ID in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. The root itself is stored twice, as rootView and as
 * rlEmergency, so a caller can use either name for the same object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ListEmergencyEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analyOperate;

  @NonNull
  public final TextView analysisTime;

  @NonNull
  public final TextView dataTotal;

  @NonNull
  public final TextView forwardTotal;

  @NonNull
  public final TextView hourTotal;

  /**
   * Not looked up by ID: bind fills this with the root view, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEmergency;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExport;

  private ListEmergencyEventBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analyOperate, @NonNull TextView analysisTime,
      @NonNull TextView dataTotal, @NonNull TextView forwardTotal, @NonNull TextView hourTotal,
      @NonNull RelativeLayout rlEmergency, @NonNull TextView title, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.analyOperate = analyOperate;
    this.analysisTime = analysisTime;
    this.dataTotal = dataTotal;
    this.forwardTotal = forwardTotal;
    this.hourTotal = hourTotal;
    this.rlEmergency = rlEmergency;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmergencyEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmergencyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params here. The
    // addView below means a null parent with attachToParent set to true cannot work.
    View root = inflater.inflate(R.layout.list_emergency_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmergencyEventBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // Because id is reassigned before every lookup, a break leaves it holding the first missing ID
    // in this order. For example, if dataTotal and tv_edit are both absent, only dataTotal is
    // reported.
    missingId: {
      id = R.id.analy_operate;
      LinearLayout analyOperate = ViewBindings.findChildViewById(rootView, id);
      if (analyOperate == null) {
        break missingId;
      }

      id = R.id.analysis_time;
      TextView analysisTime = ViewBindings.findChildViewById(rootView, id);
      if (analysisTime == null) {
        break missingId;
      }

      id = R.id.dataTotal;
      TextView dataTotal = ViewBindings.findChildViewById(rootView, id);
      if (dataTotal == null) {
        break missingId;
      }

      id = R.id.forwardTotal;
      TextView forwardTotal = ViewBindings.findChildViewById(rootView, id);
      if (forwardTotal == null) {
        break missingId;
      }

      id = R.id.hourTotal;
      TextView hourTotal = ViewBindings.findChildViewById(rootView, id);
      if (hourTotal == null) {
        break missingId;
      }

      // This assignment is a cast of the root, not a lookup, so it cannot break out of the block.
      // A root that is not a RelativeLayout throws a ClassCastException here instead.
      RelativeLayout rlEmergency = (RelativeLayout) rootView;

      // The title ID comes from butterknife.R.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The tv_delete ID comes from the com.xd.publicopinion.yqt R class, while the other IDs here
      // come from com.xd.publicopinion.R or butterknife.R.
      id = com.xd.publicopinion.yqt.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      return new ListEmergencyEventBinding((RelativeLayout) rootView, analyOperate, analysisTime,
          dataTotal, forwardTotal, hourTotal, rlEmergency, title, tvDelete, tvEdit, tvExport);
    }
    // The resource name has the "package:id/entry" form, so the message ends with the missing
    // view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
