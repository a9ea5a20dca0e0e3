/*
 * Binds the biometric prompt dialog layout to typed fields: a cancel button, a state text, a
 * use-password button and the RelativeLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and throws if any is absent. Callers
 * then read the views from the fields and attach getRoot() where the dialog content is shown.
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

public final class LayoutBiometricPromptDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView cancelBtn;

  /**
   * bind fills this field and rootView_ from the same root view, so both always refer to the one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView usePasswordBtn;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null after its lookups succeed.
   */
  private LayoutBiometricPromptDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout rootView, @NonNull TextView stateTv,
      @NonNull TextView usePasswordBtn) {
    this.rootView_ = rootView_;
    this.cancelBtn = cancelBtn;
    this.rootView = rootView;
    this.stateTv = stateTv;
    this.usePasswordBtn = usePasswordBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutBiometricPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it to parent. Passing attachToParent true with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_biometric_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricPromptDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root view itself fills the public rootView field. This cast throws ClassCastException
      // if the inflated root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.use_password_btn;
      TextView usePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (usePasswordBtn == null) {
        break missingId;
      }

      return new LayoutBiometricPromptDialogBinding((RelativeLayout) rootView, cancelBtn,
          rootLayout, stateTv, usePasswordBtn);
    }
    // This line runs only after a break. For example, if cancel_btn is found but state_tv is
    // absent, id still holds R.id.state_tv, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
