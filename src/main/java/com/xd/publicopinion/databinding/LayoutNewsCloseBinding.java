/*
 * Builds a typed holder for the layout_news_close view tree so callers can reach its two buttons
 * without their own lookups. Both inflate overloads parse the layout and pass its root to bind.
 * bind finds each required child by id and either builds the holder or throws, naming the first id
 * it could not find. The root and both children are set once in the constructor, so one instance
 * stays tied to one inflated tree.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutNewsCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnClose;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every view exists.
   */
  private LayoutNewsCloseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params; if
    // attachToParent is true, parent must not be null because the add step dereferences it.
    View root = inflater.inflate(R.layout.layout_news_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id holds the first missing view: if
    // btn_cancel exists but btn_close does not, the message names btn_close.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNewsCloseBinding((LinearLayout) rootView, btnCancel, btnClose);
    }
    // This line is reached only through a break, and it turns the numeric id into its full
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
