/*
 * Binds the warn_operate layout, which has two text views under a LinearLayout root. inflate
 * builds the layout and passes it to bind, which checks both IDs in order and throws if either is
 * absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class WarnOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warnAdd;

  @NonNull
  public final TextView warnMod;

  /**
   * Receives views already checked by bind.
   */
  private WarnOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView warnAdd,
      @NonNull TextView warnMod) {
    this.rootView = rootView;
    this.warnAdd = warnAdd;
    this.warnMod = warnMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static WarnOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warn_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnOperateBinding bind(@NonNull View rootView) {
    int id;
    // warn_add is checked before warn_mod, so if both are absent the error names warn_add.
    missingId: {
      id = R.id.warn_add;
      TextView warnAdd = ViewBindings.findChildViewById(rootView, id);
      if (warnAdd == null) {
        break missingId;
      }

      id = R.id.warn_mod;
      TextView warnMod = ViewBindings.findChildViewById(rootView, id);
      if (warnMod == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new WarnOperateBinding((LinearLayout) rootView, warnAdd, warnMod);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
