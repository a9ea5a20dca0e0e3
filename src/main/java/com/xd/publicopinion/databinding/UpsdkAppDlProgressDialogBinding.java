/*
 * Binds the upsdk_app_dl_progress_dialog layout: a progress bar with its percentage text, a
 * warning text, and a cancel image inside its own background layout. inflate builds the layout and
 * passes the root to bind. bind treats the root itself as the action field and looks up the other
 * five views by ID, throwing if any is absent. The action field and rootView therefore refer to
 * the same object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class UpsdkAppDlProgressDialogBinding implements ViewBinding {
  /**
   * Shares its object with action; both are set from the same root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final RelativeLayout cancelBg;

  @NonNull
  public final ImageView cancelImageview;

  @NonNull
  public final TextView thirdAppDlProgressText;

  @NonNull
  public final ProgressBar thirdAppDlProgressbar;

  @NonNull
  public final TextView thirdAppWarnText;

  /**
   * Both the first and second arguments receive the root from bind.
   */
  private UpsdkAppDlProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action, @NonNull RelativeLayout cancelBg,
      @NonNull ImageView cancelImageview, @NonNull TextView thirdAppDlProgressText,
      @NonNull ProgressBar thirdAppDlProgressbar, @NonNull TextView thirdAppWarnText) {
    this.rootView = rootView;
    this.action = action;
    this.cancelBg = cancelBg;
    this.cancelImageview = cancelImageview;
    this.thirdAppDlProgressText = thirdAppDlProgressText;
    this.thirdAppDlProgressbar = thirdAppDlProgressbar;
    this.thirdAppWarnText = thirdAppWarnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsdkAppDlProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static UpsdkAppDlProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsdk_app_dl_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsdkAppDlProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // action is taken from the root before any lookup, so it never causes a break and never
    // appears in the error message.
    missingId: {
      // The root view itself is the "action" layout
      LinearLayout action = (LinearLayout) rootView;

      // Lookups run cancel_bg first and third_app_warn_text last; when several views are absent,
      // the earliest one in this order is reported.
      id = R.id.cancel_bg;
      RelativeLayout cancelBg = ViewBindings.findChildViewById(rootView, id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.cancel_imageview;
      ImageView cancelImageview = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageview == null) {
        break missingId;
      }

      id = R.id.third_app_dl_progress_text;
      TextView thirdAppDlProgressText = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppDlProgressText == null) {
        break missingId;
      }

      id = R.id.third_app_dl_progressbar;
      ProgressBar thirdAppDlProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppDlProgressbar == null) {
        break missingId;
      }

      id = R.id.third_app_warn_text;
      TextView thirdAppWarnText = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppWarnText == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same LinearLayout already held in
      // action.
      return new UpsdkAppDlProgressDialogBinding((LinearLayout) rootView, action, cancelBg,
          cancelImageview, thirdAppDlProgressText, thirdAppDlProgressbar, thirdAppWarnText);
    }
    // id holds the last ID assigned before the break, which is exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
