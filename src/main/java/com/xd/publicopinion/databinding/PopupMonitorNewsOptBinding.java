/*
 * Binds the popup_monitor_news_opt layout into a holder of typed view references. The layout has a
 * LinearLayout root with a sentiment row, three radio buttons, a RecyclerView and a cancel label.
 * Callers either inflate it through one of two overloads or hand an existing view to bind. Both
 * paths end in bind, which requires all six children to be present and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class PopupMonitorNewsOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lySentiment;

  @NonNull
  public final RadioButton rbHalf;

  @NonNull
  public final RadioButton rbSensitive;

  @NonNull
  public final RadioButton rbUnSensitive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so a caller can only get an instance through bind or inflate, with every field
   * already non-null.
   */
  private PopupMonitorNewsOptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lySentiment, @NonNull RadioButton rbHalf,
      @NonNull RadioButton rbSensitive, @NonNull RadioButton rbUnSensitive,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.lySentiment = lySentiment;
    this.rbHalf = rbHalf;
    this.rbSensitive = rbSensitive;
    this.rbUnSensitive = rbUnSensitive;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMonitorNewsOptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMonitorNewsOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.xd.publicopinion.R, while the child IDs in bind use the
    // imported yqt R.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.popup_monitor_news_opt, parent, false);
    // The view is added by hand, so passing true with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMonitorNewsOptBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always names the view whose search just ran.
    int id;
    // The first missing child ends the search. With both rbHalf and tvCancel absent, the message
    // names rbHalf.
    missingId: {
      id = R.id.lySentiment;
      LinearLayout lySentiment = ViewBindings.findChildViewById(rootView, id);
      if (lySentiment == null) {
        break missingId;
      }

      id = R.id.rbHalf;
      RadioButton rbHalf = ViewBindings.findChildViewById(rootView, id);
      if (rbHalf == null) {
        break missingId;
      }

      id = R.id.rbSensitive;
      RadioButton rbSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbSensitive == null) {
        break missingId;
      }

      id = R.id.rbUnSensitive;
      RadioButton rbUnSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbUnSensitive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException, but only after all six lookups succeed.
      return new PopupMonitorNewsOptBinding((LinearLayout) rootView, lySentiment, rbHalf,
          rbSensitive, rbUnSensitive, recyclerView, tvCancel);
    }
    // Only reached on a break. The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
