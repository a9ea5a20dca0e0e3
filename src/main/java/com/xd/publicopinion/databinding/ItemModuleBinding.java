/*
 * Wraps the item_module layout, a LinearLayout root with an ImageView, an inner LinearLayout and a
 * TextView. Inflating always finishes in bind, and bind can also wrap a root inflated elsewhere.
 * It fetches the three views in order and throws NullPointerException naming the first absent id,
 * so a partly built wrapper is never returned.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llytReceiver;

  @NonNull
  public final TextView name;

  private ItemModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llytReceiver, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llytReceiver = llytReceiver;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, with the parent used only for
    // layout parameters; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup. If iv_check is present but llyt_receiver is
      // absent, id still holds llyt_receiver at the break, so that is the view the message names.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llyt_receiver;
      LinearLayout llytReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llytReceiver == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all three views were found.
      id = com.xd.publicopinion.yqt.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemModuleBinding((LinearLayout) rootView, ivCheck, llytReceiver, name);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
