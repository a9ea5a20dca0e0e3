/*
 * Binds the activity_chart_sensitive layout, whose root is a ScrollView, and exposes a FrameLayout
 * and a nested HeaderBinding. bind finds the container first, then finds the header view and binds
 * it through HeaderBinding.bind, so both bindings cover one hierarchy. A missing container or
 * header is reported by its resource name in a NullPointerException.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityChartSensitiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the result of HeaderBinding.bind on the header view rather than the view itself, so
   * callers reach that part of the layout through its own binding.
   */
  @NonNull
  public final HeaderBinding header;

  private ActivityChartSensitiveBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout container, @NonNull HeaderBinding header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartSensitiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartSensitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chart_sensitive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartSensitiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view itself was found. Any exception thrown by
      // HeaderBinding.bind is not caught here, so no outer binding is created.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // The cast requires the root to be a ScrollView, matching the type getRoot returns.
      return new ActivityChartSensitiveBinding((ScrollView) rootView, container, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
