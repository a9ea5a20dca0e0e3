/*
 * Wraps the fragment_senti_date layout in typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each RadioButton below the root and hands them, with the
 * root, to the private constructor. Binding is all or nothing: a returned instance has every field
 * set, and the first missing view ends binding with a NullPointerException that names that view's
 * resource.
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

import com.xd.publicopinion.yqt.R;

public final class FragmentSentiDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, because findChildViewById searches
   * only below the root and never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rlBlank;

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
  public final RadioButton timeDefault;

  @NonNull
  public final RadioButton timeToday;

  private FragmentSentiDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBlank, @NonNull RadioButton time10day,
      @NonNull RadioButton time24, @NonNull RadioButton time2day, @NonNull RadioButton time3day,
      @NonNull RadioButton time7day, @NonNull RadioButton timeCustom,
      @NonNull RadioButton timeDefault, @NonNull RadioButton timeToday) {
    this.rootView = rootView;
    this.rlBlank = rlBlank;
    this.time10day = time10day;
    this.time24 = time24;
    this.time2day = time2day;
    this.time3day = time3day;
    this.time7day = time7day;
    this.timeCustom = timeCustom;
    this.timeDefault = timeDefault;
    this.timeToday = timeToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, and the
    // view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached by hand below, so bind gets the same root
    // either way; passing parent still lets the inflater build fitting LayoutParams.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_date, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view message.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that was not
      // found. Lookups follow field order, so if both time_24 and time_7day are missing, the
      // message names time_24.
      id = R.id.time_10day;
      RadioButton time10day = ViewBindings.findChildViewById(rootView, id);
      if (time10day == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.time_24;
      RadioButton time24 = ViewBindings.findChildViewById(rootView, id);
      if (time24 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.time_2day;
      RadioButton time2day = ViewBindings.findChildViewById(rootView, id);
      if (time2day == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.time_3day;
      RadioButton time3day = ViewBindings.findChildViewById(rootView, id);
      if (time3day == null) {
        break missingId;
      }

      id = R.id.time_7day;
      RadioButton time7day = ViewBindings.findChildViewById(rootView, id);
      if (time7day == null) {
        break missingId;
      }

      id = R.id.time_custom;
      RadioButton timeCustom = ViewBindings.findChildViewById(rootView, id);
      if (timeCustom == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.time_default;
      RadioButton timeDefault = ViewBindings.findChildViewById(rootView, id);
      if (timeDefault == null) {
        break missingId;
      }

      id = R.id.time_today;
      RadioButton timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      return new FragmentSentiDateBinding((RelativeLayout) rootView, rlBlank, time10day, time24,
          time2day, time3day, time7day, timeCustom, timeDefault, timeToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
