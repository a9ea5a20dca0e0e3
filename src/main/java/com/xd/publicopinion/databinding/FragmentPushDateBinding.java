/*
 * Binds the fragment_push_date layout, a RelativeLayout root holding five RadioButtons for time
 * choices. inflate builds the tree and calls bind, which takes the root directly and looks up each
 * button by id, throwing on the first one missing. The root is exposed twice, as getRoot and as
 * rlBlank, so both return the same view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FragmentPushDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself rather than a child.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final RadioButton time24;

  @NonNull
  public final RadioButton time2day;

  @NonNull
  public final RadioButton time3day;

  @NonNull
  public final RadioButton timeCustomDay;

  @NonNull
  public final RadioButton timeToday;

  private FragmentPushDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBlank, @NonNull RadioButton time24, @NonNull RadioButton time2day,
      @NonNull RadioButton time3day, @NonNull RadioButton timeCustomDay,
      @NonNull RadioButton timeToday) {
    this.rootView = rootView;
    this.rlBlank = rlBlank;
    this.time24 = time24;
    this.time2day = time2day;
    this.time3day = time3day;
    this.timeCustomDay = timeCustomDay;
    this.timeToday = timeToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only to obtain suitable layout params, then attaches manually. A
   * null parent combined with attachToParent set to true makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPushDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_push_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root instead of looked up by id, so it can never trip the missing-view
      // check. A root that is not a RelativeLayout throws a ClassCastException here, before any
      // lookup runs.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      id = R.id.time_24;
      RadioButton time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = R.id.time_2day;
      RadioButton time2day = ViewBindings.findChildViewById(rootView, id);
      if (time2day == null) {
        break missingId;
      }

      id = R.id.time_3day;
      RadioButton time3day = ViewBindings.findChildViewById(rootView, id);
      if (time3day == null) {
        break missingId;
      }

      id = R.id.time_customDay;
      RadioButton timeCustomDay = ViewBindings.findChildViewById(rootView, id);
      if (timeCustomDay == null) {
        break missingId;
      }

      // Only time_today is read from com.xd.publicopinion.yqt.R. The other four radio ids come
      // from the imported com.xd.publicopinion.R.
      id = com.xd.publicopinion.yqt.R.id.time_today;
      RadioButton timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      return new FragmentPushDateBinding((RelativeLayout) rootView, rlBlank, time24, time2day,
          time3day, timeCustomDay, timeToday);
    }
    // Turns the stored id into a name of the form package:id/time_3day for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
