/*
 * Binds the activity_modify_phone tree, rooted in a LinearLayout, to one EditText and one TextView
 * looked up by ID. Both inflate overloads end in bind, which returns the binding or throws for the
 * first ID it could not find.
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

import com.xd.publicopinion.yqt.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etModifyPhone;

  @NonNull
  public final TextView tvEtModifyPhoneIcon;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etModifyPhone, @NonNull TextView tvEtModifyPhoneIcon) {
    this.rootView = rootView;
    this.etModifyPhone = etModifyPhone;
    this.tvEtModifyPhoneIcon = tvEtModifyPhoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R, written in full because the imported R is used
    // for the view IDs in bind.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_modify_phone, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in an
    // exception naming its ID.
    int id;
    // Each null lookup breaks to the code after this block, where id names the view that is
    // absent.
    missingId: {
      id = R.id.et_ModifyPhone;
      EditText etModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etModifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_et_ModifyPhone_icon;
      TextView tvEtModifyPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEtModifyPhoneIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both children have been found.
      return new ActivityModifyPhoneBinding((LinearLayout) rootView, etModifyPhone,
          tvEtModifyPhoneIcon);
    }
    // If the TextView is absent, for instance, the message ends in ":id/tv_et_ModifyPhone_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
