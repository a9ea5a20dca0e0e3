/*
 * Binds the date-filter dialog layout. inflate builds the view tree from dialog_work_date_filter,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up nine required
 * child views by id and wraps them, with the root, in a holder whose fields never change. bind can
 * also be called directly on a tree inflated elsewhere. Callers use the public fields to reach the
 * five CheckedTextView time options, the two BLTextView time labels, the clSelfTime container and
 * the submit button. getRoot gives the LinearLayout to use as dialog content.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;

/**
 * 工作台-日期筛选对话框
 */
public final class DialogWorkDateFilterBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelfTime;

  @NonNull
  public final CheckedTextView time10day;

  @NonNull
  public final CheckedTextView time7day;

  @NonNull
  public final CheckedTextView timeAll;

  @NonNull
  public final CheckedTextView timeCustom;

  @NonNull
  public final CheckedTextView timeToday;

  @NonNull
  public final BLTextView tvEndTime;

  @NonNull
  public final BLTextView tvStartTime;

  @NonNull
  public final Button tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogWorkDateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelfTime, @NonNull CheckedTextView time10day,
      @NonNull CheckedTextView time7day, @NonNull CheckedTextView timeAll,
      @NonNull CheckedTextView timeCustom, @NonNull CheckedTextView timeToday,
      @NonNull BLTextView tvEndTime, @NonNull BLTextView tvStartTime,
      @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.clSelfTime = clSelfTime;
    this.time10day = time10day;
    this.time7day = time7day;
    this.timeAll = timeAll;
    this.timeCustom = timeCustom;
    this.timeToday = timeToday;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done explicitly below, which keeps the returned root as the inflated view
    // rather than the parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.dialog_work_date_filter, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkDateFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // if time_7day is absent, the first two lookups succeed, id equals R.id.time_7day, and the six
    // lookups after it are skipped.
    missingId: {
      id = R.id.clSelfTime;
      ConstraintLayout clSelfTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelfTime == null) {
        break missingId;
      }

      id = R.id.time_10day;
      CheckedTextView time10day = ViewBindings.findChildViewById(rootView, id);
      if (time10day == null) {
        break missingId;
      }

      id = R.id.time_7day;
      CheckedTextView time7day = ViewBindings.findChildViewById(rootView, id);
      if (time7day == null) {
        break missingId;
      }

      id = R.id.time_all;
      CheckedTextView timeAll = ViewBindings.findChildViewById(rootView, id);
      if (timeAll == null) {
        break missingId;
      }

      id = R.id.time_custom;
      CheckedTextView timeCustom = ViewBindings.findChildViewById(rootView, id);
      if (timeCustom == null) {
        break missingId;
      }

      id = R.id.time_today;
      CheckedTextView timeToday = ViewBindings.findChildViewById(rootView, id);
      if (timeToday == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      BLTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      BLTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the root to be a
      // LinearLayout.
      return new DialogWorkDateFilterBinding((LinearLayout) rootView, clSelfTime, time10day,
          time7day, timeAll, timeCustom, timeToday, tvEndTime, tvStartTime, tvSubmit);
    }
    // Turns the missing id into its resource name, so the exception names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
