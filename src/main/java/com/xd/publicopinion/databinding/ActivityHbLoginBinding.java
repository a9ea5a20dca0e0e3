/*
 * Binds the login layout to typed references for its input and control views: a checkbox, an
 * autocomplete name field, a password field, two image views and three text views. inflate loads
 * the layout and passes its root to bind. bind checks the eight children in a fixed order and
 * throws on the first one missing. When all are found, it builds the binding through the private
 * constructor, so every public field is non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityHbLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAdmit;

  @NonNull
  public final TextView forgetPwBtn;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final AutoCompleteTextView nameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView pwShow;

  @NonNull
  public final TextView tvAdmit;

  /**
   * Private, so every instance passes through bind and has all its lookups already checked.
   */
  private ActivityHbLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAdmit,
      @NonNull TextView forgetPwBtn, @NonNull ImageView ivLoginLogo, @NonNull TextView loginBtn,
      @NonNull AutoCompleteTextView nameEdit, @NonNull EditText passwordEdit,
      @NonNull ImageView pwShow, @NonNull TextView tvAdmit) {
    this.rootView = rootView;
    this.cbAdmit = cbAdmit;
    this.forgetPwBtn = forgetPwBtn;
    this.ivLoginLogo = ivLoginLogo;
    this.loginBtn = loginBtn;
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.pwShow = pwShow;
    this.tvAdmit = tvAdmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build the root's layout params. Attachment happens afterwards so
    // the returned root, not the parent, is bound. A null parent with attachToParent true throws
    // on addView.
    View root = inflater.inflate(R.layout.activity_hb_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbLoginBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. The order of the checks decides which view the exception names
    // when several are missing. Example: if both name_edit and tv_admit are absent, the break
    // happens at name_edit and only that name is reported.
    int id;
    missingId: {
      id = R.id.cb_admit;
      CheckBox cbAdmit = ViewBindings.findChildViewById(rootView, id);
      if (cbAdmit == null) {
        break missingId;
      }

      id = R.id.forget_pw_btn;
      TextView forgetPwBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwBtn == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.name_edit;
      // The declared type on the left sets the generic return type of findChildViewById. A view
      // with this ID that is not an AutoCompleteTextView therefore fails with ClassCastException
      // here rather than returning null.
      AutoCompleteTextView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.pw_show;
      ImageView pwShow = ViewBindings.findChildViewById(rootView, id);
      if (pwShow == null) {
        break missingId;
      }

      id = R.id.tv_admit;
      TextView tvAdmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmit == null) {
        break missingId;
      }

      return new ActivityHbLoginBinding((LinearLayout) rootView, cbAdmit, forgetPwBtn, ivLoginLogo,
          loginBtn, nameEdit, passwordEdit, pwShow, tvAdmit);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
