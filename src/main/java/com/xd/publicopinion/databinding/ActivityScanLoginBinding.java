/*
 * Wraps the scan-login layout in a holder with its LinearLayout root, a ZBarView scanner view, a
 * result image, a LinearLayout for the submit area and four text views. inflate builds the tree
 * from com.xd.publicopinion.R.layout.activity_scan_login, while bind reads ids from the yqt R
 * class, so each lookup depends on those id values matching the layout. bind checks the seven
 * children in field order and either returns a binding holding all of them or throws a
 * NullPointerException for the first missing one.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.xd.publicopinion.yqt.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final LinearLayout lySubmitView;

  /**
   * Only the view reference is held; bind does not start, stop or configure the scanner, so that
   * is left to whoever owns the binding.
   */
  @NonNull
  public final ZBarView mZBarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private and called only from bind after all seven lookups returned views, which is what keeps
   * every public field non-null.
   */
  private ActivityScanLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultStatus, @NonNull LinearLayout lySubmitView,
      @NonNull ZBarView mZBarView, @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.ivResultStatus = ivResultStatus;
    this.lySubmitView = lySubmitView;
    this.mZBarView = mZBarView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_scan_login, parent, false);
    // A null parent with attachToParent true throws at addView; without attaching, the caller must
    // add getRoot() to a parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and reports its id.
    int id;
    missingId: {
      // Order matters for the error: if ivResultStatus is missing, no later view is searched and
      // the message names R.id.ivResultStatus even if others are missing too.
      id = R.id.ivResultStatus;
      ImageView ivResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStatus == null) {
        break missingId;
      }

      id = R.id.lySubmitView;
      LinearLayout lySubmitView = ViewBindings.findChildViewById(rootView, id);
      if (lySubmitView == null) {
        break missingId;
      }

      id = R.id.mZBarView;
      ZBarView mZBarView = ViewBindings.findChildViewById(rootView, id);
      if (mZBarView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityScanLoginBinding((LinearLayout) rootView, ivResultStatus, lySubmitView,
          mZBarView, tvCancel, tvSubmit, tvTips1, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
