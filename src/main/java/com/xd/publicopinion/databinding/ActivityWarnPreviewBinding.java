/*
 * Binds the activity_warn_preview layout, a GridView plus an included header. bind finds the grid,
 * takes the LinearLayout root as container, finds the header's root view and hands it to
 * HeaderBinding.bind, storing that nested binding rather than a raw view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityWarnPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView checkList;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for the included header layout, giving access to that layout's own views.
   */
  @NonNull
  public final HeaderBinding header;

  private ActivityWarnPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull GridView checkList, @NonNull LinearLayout container,
      @NonNull HeaderBinding header) {
    this.rootView = rootView;
    this.checkList = checkList;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_warn_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_list;
      GridView checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      // Same object as rootView; cast because findChildViewById looks only below the root.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header;
      // Found as a plain View since only its subtree matters here; its children are resolved by
      // HeaderBinding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed non-null.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      return new ActivityWarnPreviewBinding((LinearLayout) rootView, checkList, container,
          binding_header);
    }
    // id is R.id.check_list or R.id.header, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
