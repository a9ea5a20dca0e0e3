/*
 * Wraps the date-range popup layout, whose root is a ScrollView, in an object holding typed
 * references to its begin and end time labels, a confirm button, a label named dao and seven radio
 * buttons. Both inflate overloads pass the new view tree to bind. bind looks up each child once,
 * in a fixed order. It throws a NullPointerException naming the first ID it cannot find, and
 * builds the instance only when every view is present. The fields are final, so they never change
 * after construction.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class PopupDateRangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView dao;

  @NonNull
  public final TextView endTime;

  /**
   * Refers to the same ScrollView object as rootView, because bind casts the root itself instead
   * of searching for a child.
   */
  @NonNull
  public final ScrollView layout1;

  @NonNull
  public final RadioButton time10day;

  @NonNull
  public final RadioButton time24;

  @NonNull
  public final RadioButton time2day;

  @NonNull
  public final RadioButton time3day;

  @NonNull
  public final RadioButton time7day;

  @NonNull
  public final RadioButton timeCustom;

  @NonNull
  public final RadioButton timeToday;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private PopupDateRangeBinding(@NonNull ScrollView rootView, @NonNull TextView beginTime,
      @NonNull Button btnConfirm, @NonNull TextView dao, @NonNull TextView endTime,
      @NonNull ScrollView layout1, @NonNull RadioButton time10day, @NonNull RadioButton time24,
      @NonNull RadioButton time2day, @NonNull RadioButton time3day, @NonNull RadioButton time7day,
      @NonNull RadioButton timeCustom, @NonNull RadioButton timeToday) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.btnConfirm = btnConfirm;
    this.dao = dao;
    this.endTime = endTime;
    this.layout1 = layout1;
    this.time10day = time10day;
    this.time24 = time24;
    this.time2day = time2day;
    this.time3day = time3day;
    this.time7day = time7day;
    this.timeCustom = timeCustom;
    this.timeToday = timeToday;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself. A given
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.popup_date_range, parent, false);
    // Attaching happens by hand here, so a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateRangeBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the code after the block can report exactly the lookup that
    // failed.
    int id;
    // Each failed lookup breaks out of this labeled block. Lookups run in order, so if begin_time
    // and dao were both missing, the message would name begin_time.
    missingId: {
      id = R.id.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dao;
      TextView dao = ViewBindings.findChildViewById(rootView, id);
      if (dao == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, before any radio button is
      // looked up.
      ScrollView layout1 = (ScrollView) rootView;

      // This ID and the time_7day, time_custom and time_today IDs are read from the yqt R class.
      // The other IDs come from the imported R.
      id = com.xd.publicopinion.yqt.R.id.time_10day;
      RadioButton time10day = ViewBindings.findChildViewById(rootView, id);
      if (time10day == null) {
        break missingId;
      }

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

      id = com.xd.publicopinion.yqt.R.id.time_7day;
      RadioButton time7day = ViewBindings.findChildViewById(rootView, id);
      if (time7day == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.time_custom;
      RadioButton timeCustom = ViewBindings.findChildViewById(rootView, id);
      if (timeCustom == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.time_today;
      RadioButton timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      return new PopupDateRangeBinding((ScrollView) rootView, beginTime, btnConfirm, dao, endTime,
          layout1, time10day, time24, time2day, time3day, time7day, timeCustom, timeToday);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
