/*
 * Binds the wheel_view layout, a LinearLayout root with a WheelView and two TextViews, cancel_wv
 * and submit_wv. Both inflate overloads end in bind. bind must find all three children, or it
 * throws a NullPointerException naming the first one missing, checking in the order cancel,
 * submit, warn.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.WheelView;

public final class WheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelWv;

  @NonNull
  public final TextView submitWv;

  @NonNull
  public final WheelView warnWv;

  private WheelViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelWv,
      @NonNull TextView submitWv, @NonNull WheelView warnWv) {
    this.rootView = rootView;
    this.cancelWv = cancelWv;
    this.submitWv = submitWv;
    this.warnWv = warnWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. The check below adds the view to parent, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the block by break skips the constructor, so a binding is never built with a null
    // field.
    missingId: {
      id = R.id.cancel_wv;
      TextView cancelWv = ViewBindings.findChildViewById(rootView, id);
      if (cancelWv == null) {
        break missingId;
      }

      id = R.id.submit_wv;
      TextView submitWv = ViewBindings.findChildViewById(rootView, id);
      if (submitWv == null) {
        break missingId;
      }

      id = R.id.warn_wv;
      WheelView warnWv = ViewBindings.findChildViewById(rootView, id);
      if (warnWv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, which throws if the layout root has another type.
      return new WheelViewBinding((LinearLayout) rootView, cancelWv, submitWv, warnWv);
    }
    // id holds whichever ID failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
