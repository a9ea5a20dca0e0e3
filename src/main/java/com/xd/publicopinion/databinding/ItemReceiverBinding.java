/*
 * Binds the receiver list item: a LinearLayout root holding a check image, an inner LinearLayout
 * and three text views. bind looks the five views up in declaration order and constructs the
 * binding only when all of them exist. Both inflate overloads delegate to bind, so callers always
 * get either a full binding or an exception.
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

public final class ItemReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llytReceiver;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so the only path to an instance is bind with all five views found.
   */
  private ItemReceiverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llytReceiver, @NonNull TextView name, @NonNull TextView tvEmail,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llytReceiver = llytReceiver;
    this.name = name;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so inflate returns the item root; when attachToParent is
    // true the root is added by hand below.
    View root = inflater.inflate(R.layout.item_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several views are missing, the exception names only the first one in this lookup order.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // llytReceiver is a separate LinearLayout, not the root. The search covers only the root's
      // children and their descendants, so the root's own ID would not match here.
      id = R.id.llyt_receiver;
      LinearLayout llytReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llytReceiver == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemReceiverBinding((LinearLayout) rootView, ivCheck, llytReceiver, name, tvEmail,
          tvPhone);
    }
    // The ID of the failed lookup is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
