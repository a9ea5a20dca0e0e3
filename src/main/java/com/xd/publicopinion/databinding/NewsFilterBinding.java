/*
 * Binds the news filter layout: a LinearLayout root holding a read-state RadioGroup with six radio
 * buttons, a time-sort RadioGroup with six time options, two text labels, three inner
 * LinearLayouts and a submit Button. inflate creates the tree from the layout and passes it to
 * bind. bind looks up each required view by id in a fixed order and fills a holder of public final
 * fields. If any lookup fails, bind throws rather than return a partial binding, so callers can
 * use every field without null checks.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class NewsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attribute;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout filterFull;

  @NonNull
  public final Button filterSubmit;

  @NonNull
  public final LinearLayout llytAttribute;

  @NonNull
  public final LinearLayout llytFilter;

  @NonNull
  public final LinearLayout llytRead;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioGroup readState;

  @NonNull
  public final TextView resultShowType;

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
  public final RadioGroup timeSort;

  @NonNull
  public final RadioButton timeToday;

  private NewsFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView attribute,
      @NonNull LinearLayout filterFull, @NonNull Button filterSubmit,
      @NonNull LinearLayout llytAttribute, @NonNull LinearLayout llytFilter,
      @NonNull LinearLayout llytRead, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5,
      @NonNull RadioButton radio6, @NonNull RadioGroup readState,
      @NonNull TextView resultShowType, @NonNull RadioButton time24,
      @NonNull RadioButton time2day, @NonNull RadioButton time3day,
      @NonNull RadioButton time7day, @NonNull RadioButton timeAll, @NonNull RadioGroup timeSort,
      @NonNull RadioButton timeToday) {
    this.rootView = rootView;
    this.attribute = attribute;
    this.filterFull = filterFull;
    this.filterSubmit = filterSubmit;
    this.llytAttribute = llytAttribute;
    this.llytFilter = llytFilter;
    this.llytRead = llytRead;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.readState = readState;
    this.resultShowType = resultShowType;
    this.time24 = time24;
    this.time2day = time2day;
    this.time3day = time3day;
    this.time7day = time7day;
    this.timeAll = timeAll;
    this.timeSort = timeSort;
    this.timeToday = timeToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, so callers need no cast to reach layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static NewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for its layout params, and added to
    // parent just once and only when asked; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.news_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFilterBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names exactly the view that
    // was missing. For example, if radio3 is absent, id is still R.id.radio3 when the block exits.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // always means some lookup gave null.
    missingId: {
      id = R.id.attribute;
      // The lookup's generic result is cast at assignment, so a view found under this id but of
      // another class throws ClassCastException instead of the missing-view error.
      TextView attribute = ViewBindings.findChildViewById(rootView, id);
      if (attribute == null) {
        break missingId;
      }

      // The root serves as filterFull directly, so this step needs no lookup and cannot take the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout filterFull = (LinearLayout) rootView;

      id = R.id.filter_submit;
      Button filterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (filterSubmit == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.llyt_attribute;
      LinearLayout llytAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llytAttribute == null) {
        break missingId;
      }

      id = R.id.llyt_filter;
      LinearLayout llytFilter = ViewBindings.findChildViewById(rootView, id);
      if (llytFilter == null) {
        break missingId;
      }

      id = R.id.llyt_read;
      LinearLayout llytRead = ViewBindings.findChildViewById(rootView, id);
      if (llytRead == null) {
        break missingId;
      }

      // When several views are absent, the order of these checks decides which id is reported,
      // since only the first failure is named.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.read_state;
      RadioGroup readState = ViewBindings.findChildViewById(rootView, id);
      if (readState == null) {
        break missingId;
      }

      id = R.id.result_show_type;
      TextView resultShowType = ViewBindings.findChildViewById(rootView, id);
      if (resultShowType == null) {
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

      id = com.xd.publicopinion.yqt.R.id.time_all;
      RadioButton timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.time_sort;
      RadioGroup timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.time_today;
      RadioButton timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views, so each field of the binding is
      // non-null.
      return new NewsFilterBinding((LinearLayout) rootView, attribute, filterFull, filterSubmit,
          llytAttribute, llytFilter, llytRead, radio1, radio2, radio3, radio4, radio5, radio6,
          readState, resultShowType, time24, time2day, time3day, time7day, timeAll, timeSort,
          timeToday);
    }
    // getResourceName turns the numeric id back into its readable resource name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
