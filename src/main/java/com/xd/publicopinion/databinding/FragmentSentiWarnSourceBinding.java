/*
 * Binds the fragment_senti_warn_source layout: a RelativeLayout root with cancel and confirm
 * buttons and a tv_attribute TextView. inflate creates the tree and passes the root to bind. bind
 * looks up the three children, reuses the root as rlBlank, and returns an object with all fields
 * set or throws a NullPointerException naming the first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentSentiWarnSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvAttribute;

  private FragmentSentiWarnSourceBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RelativeLayout rlBlank, @NonNull TextView tvAttribute) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rlBlank = rlBlank;
    this.tvAttribute = tvAttribute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiWarnSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiWarnSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root and not parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_warn_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiWarnSourceBinding bind(@NonNull View rootView) {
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

      // No lookup here: the root is cast and reused, so this step can fail only with a
      // ClassCastException, never a missing-view error.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      return new FragmentSentiWarnSourceBinding((RelativeLayout) rootView, cancel, confirm, rlBlank,
          tvAttribute);
    }
    // Only a break gets here, and id is the last one tried. tv_attribute is checked after both
    // buttons, so the message names it only when cancel and confirm both exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
