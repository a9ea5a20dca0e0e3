/*
 * Binds the activity_origin_add layout: a LinearLayout root holding a clear button, a name
 * EditText, a PullToRefreshListView, a refresh RelativeLayout and a query-icon TextView. inflate
 * builds the tree and hands its root to bind. bind finds the five children in a fixed order and
 * builds the binding only if every lookup succeeds. The private constructor means callers cannot
 * create an instance with null views.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class ActivityOriginAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClearInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final RelativeLayout rlRefreshView;

  @NonNull
  public final TextView tvQueryIcon;

  private ActivityOriginAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClearInput, @NonNull EditText etName,
      @NonNull PullToRefreshListView list, @NonNull RelativeLayout rlRefreshView,
      @NonNull TextView tvQueryIcon) {
    this.rootView = rootView;
    this.btnClearInput = btnClearInput;
    this.etName = etName;
    this.list = list;
    this.rlRefreshView = rlRefreshView;
    this.tvQueryIcon = tvQueryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of parent so it can be
    // bound. attachToParent true then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_origin_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The generic lookup is cast to TextView on assignment, so a view with this id of an
      // unrelated type throws ClassCastException.
      id = R.id.btnClearInput;
      TextView btnClearInput = ViewBindings.findChildViewById(rootView, id);
      if (btnClearInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rl_refreshView alone is resolved through the com.xd.publicopinion.yqt R class; the other
      // four ids use the imported R.
      id = com.xd.publicopinion.yqt.R.id.rl_refreshView;
      RelativeLayout rlRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (rlRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_query_icon;
      TextView tvQueryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryIcon == null) {
        break missingId;
      }

      return new ActivityOriginAddBinding((LinearLayout) rootView, btnClearInput, etName, list,
          rlRefreshView, tvQueryIcon);
    }
    // Only the first missing id reaches this line. With both etName and list absent, the search
    // stops at etName and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
