/*
 * Binds the fragment_senti_new_source layout, whose RelativeLayout root holds two required
 * buttons, cancel and confirm. inflate builds the tree and passes its root to bind, which looks up
 * both buttons and throws a NullPointerException naming the first one missing.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentSentiNewSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * Not a separate child: bind sets it to the root itself, so rlBlank and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  private FragmentSentiNewSourceBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RelativeLayout rlBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rlBlank = rlBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiNewSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiNewSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value. parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_new_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiNewSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // No id lookup happens here, so this field can never cause the missing-view exception.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      return new FragmentSentiNewSourceBinding((RelativeLayout) rootView, cancel, confirm, rlBlank);
    }
    // Reached only by a break; id then names the button not found, with cancel checked before
    // confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
