/*
 * Binds a warning snackbar layout, rooted in a BLLinearLayout, to two children: tvToDetail, a
 * BLTextView, and tvWarnInfo, a plain TextView. inflate builds the view and passes it to bind,
 * which must find both children before a binding is created.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;

public final class LayoutSnackbarWarnBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView tvToDetail;

  @NonNull
  public final TextView tvWarnInfo;

  private LayoutSnackbarWarnBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView tvToDetail, @NonNull TextView tvWarnInfo) {
    this.rootView = rootView;
    this.tvToDetail = tvToDetail;
    this.tvWarnInfo = tvWarnInfo;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only shapes LayoutParams, and addView below attaches on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_snackbar_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarWarnBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // tvToDetail is checked first, so if both children are missing the exception names tvToDetail.
    missingId: {
      id = R.id.tvToDetail;
      BLTextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.tvWarnInfo;
      TextView tvWarnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnInfo == null) {
        break missingId;
      }

      // The root is cast to BLLinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new LayoutSnackbarWarnBinding((BLLinearLayout) rootView, tvToDetail, tvWarnInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
