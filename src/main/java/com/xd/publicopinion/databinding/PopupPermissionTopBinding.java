/*
 * Holds typed references for the popup_permission_top layout, a CardView root carrying a title and
 * a tip TextView. bind casts the root, looks up the two texts and throws a NullPointerException
 * naming the ID of the first one absent. The inflate overloads only create the view tree and hand
 * it to bind.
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

import com.xd.publicopinion.yqt.R;

public final class PopupPermissionTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CardView cvWarnInfo;

  @NonNull
  public final TextView snaclBarTip;

  @NonNull
  public final TextView snaclBarTitle;

  private PopupPermissionTopBinding(@NonNull CardView rootView, @NonNull CardView cvWarnInfo,
      @NonNull TextView snaclBarTip, @NonNull TextView snaclBarTitle) {
    this.rootView = rootView;
    this.cvWarnInfo = cvWarnInfo;
    this.snaclBarTip = snaclBarTip;
    this.snaclBarTitle = snaclBarTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.popup_permission_top, parent, false);
    // Attached manually after inflating, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-CardView root fails with ClassCastException even
      // when both texts exist.
      CardView cvWarnInfo = (CardView) rootView;

      // The tip is checked before the title, so if both are missing the message names
      // snacl_bar_tip.
      id = R.id.snacl_bar_tip;
      TextView snaclBarTip = ViewBindings.findChildViewById(rootView, id);
      if (snaclBarTip == null) {
        break missingId;
      }

      id = R.id.snacl_bar_title;
      TextView snaclBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snaclBarTitle == null) {
        break missingId;
      }

      return new PopupPermissionTopBinding((CardView) rootView, cvWarnInfo, snaclBarTip,
          snaclBarTitle);
    }
    // getResourceName converts the failing ID into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
