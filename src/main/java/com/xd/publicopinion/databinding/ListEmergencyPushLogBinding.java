/*
 * Binds a list_emergency_push_log layout whose root is a RelativeLayout to typed references for
 * six child text views and the root. Both inflate overloads end in bind. bind checks each ID in a
 * fixed order and returns a binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first gap. rlEmergency is the root cast to RelativeLayout, so it
 * is identical to what getRoot returns.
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

public final class ListEmergencyPushLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pushTime;

  /**
   * Filled by bind from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlEmergency;

  @NonNull
  public final TextView textIncrementNum;

  @NonNull
  public final TextView textTimeIcon;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ListEmergencyPushLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pushTime, @NonNull RelativeLayout rlEmergency,
      @NonNull TextView textIncrementNum, @NonNull TextView textTimeIcon,
      @NonNull TextView textTotal, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.pushTime = pushTime;
    this.rlEmergency = rlEmergency;
    this.textIncrementNum = textIncrementNum;
    this.textTimeIcon = textTimeIcon;
    this.textTotal = textTotal;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmergencyPushLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmergencyPushLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_emergency_push_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmergencyPushLogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and reports its ID below.
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the first missing
    // view. For example, if pushTime is present and text_incrementNum is absent, the error reports
    // text_incrementNum.
    missingId: {
      id = R.id.pushTime;
      TextView pushTime = ViewBindings.findChildViewById(rootView, id);
      if (pushTime == null) {
        break missingId;
      }

      // Cast, not lookup; a root that is not a RelativeLayout fails here with a ClassCastException
      // instead of the missing-view error.
      RelativeLayout rlEmergency = (RelativeLayout) rootView;

      id = R.id.text_incrementNum;
      TextView textIncrementNum = ViewBindings.findChildViewById(rootView, id);
      if (textIncrementNum == null) {
        break missingId;
      }

      id = R.id.text_time_icon;
      TextView textTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textTimeIcon == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The title ID is read from butterknife.R; the other IDs here use the app's R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListEmergencyPushLogBinding((RelativeLayout) rootView, pushTime, rlEmergency,
          textIncrementNum, textTimeIcon, textTotal, time, title);
    }
    // The name comes back as "package:id/entry" and is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
