/*
 * Wraps the popup_warn_attrs layout in an object of final typed references. The layout has a
 * LinearLayout root with four CheckedTextView options and a cancel TextView. inflate creates the
 * tree and passes it to bind. bind finds the five children in a fixed order and either returns the
 * holder or throws a NullPointerException naming the first missing ID.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class PopupWarnAttrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckedTextView, not RadioButton, so callers use Checkable methods such as setChecked
   * and isChecked on these four option fields.
   */
  @NonNull
  public final CheckedTextView rbAll;

  @NonNull
  public final CheckedTextView rbHalf;

  @NonNull
  public final CheckedTextView rbSensitive;

  @NonNull
  public final CheckedTextView rbUnSensitive;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private. bind calls it only once every lookup has produced a view.
   */
  private PopupWarnAttrsBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView rbAll,
      @NonNull CheckedTextView rbHalf, @NonNull CheckedTextView rbSensitive,
      @NonNull CheckedTextView rbUnSensitive, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbHalf = rbHalf;
    this.rbSensitive = rbSensitive;
    this.rbUnSensitive = rbUnSensitive;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarnAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarnAttrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root and
    // bind can cast it.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.popup_warn_attrs, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarnAttrsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress so the error after the block can name it.
    int id;
    // Breaking out at the first null means, for example, that a layout lacking rbAll and tvCancel
    // reports only rbAll.
    missingId: {
      id = R.id.rbAll;
      CheckedTextView rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbHalf;
      CheckedTextView rbHalf = ViewBindings.findChildViewById(rootView, id);
      if (rbHalf == null) {
        break missingId;
      }

      id = R.id.rbSensitive;
      CheckedTextView rbSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbSensitive == null) {
        break missingId;
      }

      id = R.id.rbUnSensitive;
      CheckedTextView rbUnSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbUnSensitive == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-LinearLayout root throws ClassCastException after the
      // lookups succeed.
      return new PopupWarnAttrsBinding((LinearLayout) rootView, rbAll, rbHalf, rbSensitive,
          rbUnSensitive, tvCancel);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
