/*
 * Binds the update_pw layout: three text inputs, a container row and a clickable-looking text
 * label. inflate builds R.layout.update_pw and hands the root to bind. bind resolves the five
 * child IDs in order, then builds the instance or throws naming the first ID it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class UpdatePwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final EditText confirmPwEdit;

  @NonNull
  public final EditText pwEdit;

  @NonNull
  public final EditText pwNewEdit;

  @NonNull
  public final TextView tvForgetOldPassword;

  /**
   * Stores references only; bind guarantees that none of them is null.
   */
  private UpdatePwBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLayout,
      @NonNull EditText confirmPwEdit, @NonNull EditText pwEdit, @NonNull EditText pwNewEdit,
      @NonNull TextView tvForgetOldPassword) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.confirmPwEdit = confirmPwEdit;
    this.pwEdit = pwEdit;
    this.pwNewEdit = pwNewEdit;
    this.tvForgetOldPassword = tvForgetOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it by the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static UpdatePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePwBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return to the error path, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.about_layout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pw_edit;
      EditText confirmPwEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwEdit == null) {
        break missingId;
      }

      id = R.id.pw_edit;
      EditText pwEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwEdit == null) {
        break missingId;
      }

      id = R.id.pw_new_edit;
      EditText pwNewEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwNewEdit == null) {
        break missingId;
      }

      id = R.id.tv_forget_old_password;
      TextView tvForgetOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetOldPassword == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new UpdatePwBinding((LinearLayout) rootView, aboutLayout, confirmPwEdit, pwEdit,
          pwNewEdit, tvForgetOldPassword);
    }
    // The message carries the resource name, not the raw integer, so the failing view can be
    // identified in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
