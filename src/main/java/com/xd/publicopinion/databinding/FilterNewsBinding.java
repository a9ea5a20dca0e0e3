/*
 * Binds the filter_news layout, a LinearLayout holding six RadioButtons, to typed final fields.
 * Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves the buttons one id at a time and calls the private constructor only once all six are
 * found, so every field of a built instance is non-null and fixed for its lifetime.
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

import com.xd.publicopinion.R;

public final class FilterNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton time24;

  @NonNull
  public final RadioButton time2day;

  @NonNull
  public final RadioButton time3day;

  @NonNull
  public final RadioButton time7day;

  @NonNull
  public final RadioButton timeAll;

  @NonNull
  public final RadioButton timeToday;

  /**
   * Private so that instances come only from bind, after every RadioButton has been found.
   */
  private FilterNewsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton time24,
      @NonNull RadioButton time2day, @NonNull RadioButton time3day,
      @NonNull RadioButton time7day, @NonNull RadioButton timeAll, @NonNull RadioButton timeToday) {
    this.rootView = rootView;
    this.time24 = time24;
    this.time2day = time2day;
    this.time3day = time3day;
    this.time7day = time7day;
    this.timeAll = timeAll;
    this.timeToday = timeToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it
    // without adding the view; the add is done below when asked. An attachToParent of true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.filter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break jumps past this block with id still set to the lookup that failed; for example, with
    // time_3day absent, id is R.id.time_3day and the exception names that resource.
    missingId: {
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

      // This id and the next two come from com.xd.publicopinion.yqt.R; findChildViewById matches
      // on the integer value alone.
      id = com.xd.publicopinion.yqt.R.id.time_7day;
      RadioButton time7day = ViewBindings.findChildViewById(rootView, id);
      if (time7day == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.time_all;
      RadioButton timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.time_today;
      RadioButton timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FilterNewsBinding((LinearLayout) rootView, time24, time2day, time3day, time7day,
          timeAll, timeToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
