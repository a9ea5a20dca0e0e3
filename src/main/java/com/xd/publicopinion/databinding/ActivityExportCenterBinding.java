/*
 * Gives typed access to the views of the activity_export_center layout, including an included
 * header that gets its own nested binding. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class ActivityExportCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header rather than a raw view, so callers reach the header's
   * children through it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final TextView textDt;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textUsed;

  private ActivityExportCenterBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull PullToRefreshListView list, @NonNull TextView textDt, @NonNull TextView textNumber,
      @NonNull TextView textUsed) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.textDt = textDt;
    this.textNumber = textNumber;
    this.textUsed = textUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_export_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The header is found as a plain View and is wrapped by HeaderBinding.bind only after the
      // null check passes.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before list and the text views are checked, so anything thrown while binding the
      // header surfaces ahead of those checks.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_dt;
      TextView textDt = ViewBindings.findChildViewById(rootView, id);
      if (textDt == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_used;
      TextView textUsed = ViewBindings.findChildViewById(rootView, id);
      if (textUsed == null) {
        break missingId;
      }

      return new ActivityExportCenterBinding((LinearLayout) rootView, binding_header, list, textDt,
          textNumber, textUsed);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
