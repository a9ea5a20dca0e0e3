/*
 * Holds typed references to the views of the login layout: a LinearLayout root with a CheckBox, a
 * Button, an AutoCompleteTextView, an EditText, two ImageViews and five TextViews. Callers get an
 * instance from inflate, which builds the layout and passes its root to bind, or from bind alone
 * on a root they already have. bind looks up the eleven ids and builds the binding only when every
 * lookup finds a view, so each public field is non-null once an instance exists.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public final class LoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast at the end of bind requires the layout's root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAdmit;

  @NonNull
  public final TextView forgetPwBtn;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final Button loginBtn;

  /**
   * The lookup in bind assigns this to an AutoCompleteTextView, so the view under name_edit must
   * be that type or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView nameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView pwShow;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvAdmit;

  @NonNull
  public final TextView tvEnvironment;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAdmit,
      @NonNull TextView forgetPwBtn, @NonNull ImageView ivLoginLogo, @NonNull Button loginBtn,
      @NonNull AutoCompleteTextView nameEdit, @NonNull EditText passwordEdit,
      @NonNull ImageView pwShow, @NonNull TextView registerBtn, @NonNull TextView textEmail,
      @NonNull TextView tvAdmit, @NonNull TextView tvEnvironment) {
    this.rootView = rootView;
    this.cbAdmit = cbAdmit;
    this.forgetPwBtn = forgetPwBtn;
    this.ivLoginLogo = ivLoginLogo;
    this.loginBtn = loginBtn;
    this.nameEdit = nameEdit;
    this.passwordEdit = passwordEdit;
    this.pwShow = pwShow;
    this.registerBtn = registerBtn;
    this.textEmail = textEmail;
    this.tvAdmit = tvAdmit;
    this.tvEnvironment = tvEnvironment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * one.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that root is the layout's own LinearLayout and not the parent; attaching is
    // done below by addView.
    View root = inflater.inflate(R.layout.login, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves id holding that view's id and breaks out past the return to the
    // throw below. If cb_admit and tv_admit are both missing, only cb_admit is reported, because
    // it is checked first.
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
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.name_edit;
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

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_admit;
      TextView tvAdmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmit == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new LoginBinding((LinearLayout) rootView, cbAdmit, forgetPwBtn, ivLoginLogo, loginBtn,
          nameEdit, passwordEdit, pwShow, registerBtn, textEmail, tvAdmit, tvEnvironment);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form, for
    // example one ending in id/tv_admit, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
