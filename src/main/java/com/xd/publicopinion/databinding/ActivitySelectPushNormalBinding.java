/*
 * Wraps the layout that holds a single RecyclerView for choosing push targets. inflate builds the
 * layout and delegates to bind, which returns a binding only when that RecyclerView is found under
 * the root, and throws otherwise.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySelectPushNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPushNormalSelect;

  /**
   * Private; bind supplies a RecyclerView it has already checked for null.
   */
  private ActivitySelectPushNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPushNormalSelect) {
    this.rootView = rootView;
    this.rvPushNormalSelect = rvPushNormalSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_select_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPushNormalBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    // A failed lookup breaks out of the block with id still set, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.rv_pushNormalSelect;
      RecyclerView rvPushNormalSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvPushNormalSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySelectPushNormalBinding((LinearLayout) rootView, rvPushNormalSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
