/*
 * Wraps the list_warn_time layout, whose root is itself a single TextView, so no child lookups
 * take place. bind casts the root and stores it as both rootView and tvWarnTime, which makes
 * getRoot() and tvWarnTime the same view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

import java.util.Objects;

public final class ListWarnTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWarnTime;

  private ListWarnTimeBinding(@NonNull TextView rootView, @NonNull TextView tvWarnTime) {
    this.rootView = rootView;
    this.tvWarnTime = tvWarnTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWarnTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWarnTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_warn_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWarnTimeBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A root that
    // is not a TextView fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvWarnTime = (TextView) rootView;

    return new ListWarnTimeBinding((TextView) rootView, tvWarnTime);
  }
}
