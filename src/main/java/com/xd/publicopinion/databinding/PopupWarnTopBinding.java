/*
 * Binds the popup_warn_top layout into typed fields. The layout is a CardView root holding a
 * warning text and a BLTextView that leads to details. inflate builds the tree and bind checks it,
 * throwing a NullPointerException with the resource name of the first child it cannot find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;

public final class PopupWarnTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final CardView cvWarnInfo;

  /**
   * If the view found under tvToDetail is not a BLTextView, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final BLTextView tvToDetail;

  @NonNull
  public final TextView tvWarnInfo;

  private PopupWarnTopBinding(@NonNull CardView rootView, @NonNull CardView cvWarnInfo,
      @NonNull BLTextView tvToDetail, @NonNull TextView tvWarnInfo) {
    this.rootView = rootView;
    this.cvWarnInfo = cvWarnInfo;
    this.tvToDetail = tvToDetail;
    this.tvWarnInfo = tvWarnInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarnTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWarnTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.popup_warn_top, parent, false);
    // Attaches after inflating, so a true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarnTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView fails before either text is
      // searched.
      CardView cvWarnInfo = (CardView) rootView;

      id = R.id.tvToDetail;
      BLTextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      id = R.id.tvWarnInfo;
      TextView tvWarnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnInfo == null) {
        break missingId;
      }

      return new PopupWarnTopBinding((CardView) rootView, cvWarnInfo, tvToDetail, tvWarnInfo);
    }
    // Reached only after a break. The ID is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
