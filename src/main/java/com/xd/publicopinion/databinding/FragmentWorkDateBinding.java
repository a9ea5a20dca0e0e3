/*
 * Binds the fragment_work_date layout, a LinearLayout holding five date-range radio buttons
 * (today, seven days, ten days, all and custom), to typed fields. inflate creates the tree and
 * passes the root to bind. bind resolves every button before building the binding and throws,
 * naming the first id not found. The layout comes from com.xd.publicopinion.R, while the button
 * ids come from com.xd.publicopinion.yqt.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentWorkDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton time10day;

  @NonNull
  public final RadioButton time7day;

  @NonNull
  public final RadioButton timeAll;

  @NonNull
  public final RadioButton timeCustom;

  @NonNull
  public final RadioButton timeToday;

  private FragmentWorkDateBinding(@NonNull LinearLayout rootView, @NonNull RadioButton time10day,
      @NonNull RadioButton time7day, @NonNull RadioButton timeAll,
      @NonNull RadioButton timeCustom, @NonNull RadioButton timeToday) {
    this.rootView = rootView;
    this.time10day = time10day;
    this.time7day = time7day;
    this.timeAll = timeAll;
    this.timeCustom = timeCustom;
    this.timeToday = timeToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_work_date, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkDateBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are resolved in field order: time_10day, time_7day, time_all, time_custom,
    // time_today. If time_all and time_today are both missing, the message names time_all, because
    // the block exits at the first failure.
    missingId: {
      id = R.id.time_10day;
      RadioButton time10day = ViewBindings.findChildViewById(rootView, id);
      if (time10day == null) {
        break missingId;
      }

      id = R.id.time_7day;
      RadioButton time7day = ViewBindings.findChildViewById(rootView, id);
      if (time7day == null) {
        break missingId;
      }

      id = R.id.time_all;
      RadioButton timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.time_custom;
      RadioButton timeCustom = ViewBindings.findChildViewById(rootView, id);
      if (timeCustom == null) {
        break missingId;
      }

      id = R.id.time_today;
      RadioButton timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, so every field is non-null; a root that
      // is not a LinearLayout throws ClassCastException here.
      return new FragmentWorkDateBinding((LinearLayout) rootView, time10day, time7day, timeAll,
          timeCustom, timeToday);
    }
    // The id stored just before the failed lookup is rendered here as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
