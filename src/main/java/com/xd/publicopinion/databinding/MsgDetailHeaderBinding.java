/*
 * Binds a message detail header: a LinearLayout root with a ScaleImage, three ImageViews and four
 * TextViews. inflate builds the layout and calls bind, which checks the eight ids in a fixed order
 * and creates the binding only if each lookup returns a view, so callers can use every field
 * without null checks. A missing view surfaces as a NullPointerException naming its id.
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
import com.jaltero.widget.ScaleImage;

public final class MsgDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns this to a ScaleImage, so the view under confirm_scale must be that
   * type or a subclass.
   */
  @NonNull
  public final ScaleImage confirmScale;

  @NonNull
  public final ImageView messageTag;

  @NonNull
  public final ImageView msgCircle;

  @NonNull
  public final TextView msgConfirm;

  @NonNull
  public final TextView msgConfirmNum;

  @NonNull
  public final TextView msgInfo;

  @NonNull
  public final ImageView msgRing;

  @NonNull
  public final TextView msgTitle;

  /**
   * Private; only bind constructs this, after every argument has been found.
   */
  private MsgDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleImage confirmScale, @NonNull ImageView messageTag, @NonNull ImageView msgCircle,
      @NonNull TextView msgConfirm, @NonNull TextView msgConfirmNum, @NonNull TextView msgInfo,
      @NonNull ImageView msgRing, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.confirmScale = confirmScale;
    this.messageTag = messageTag;
    this.msgCircle = msgCircle;
    this.msgConfirm = msgConfirm;
    this.msgConfirmNum = msgConfirmNum;
    this.msgInfo = msgInfo;
    this.msgRing = msgRing;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the header's own LinearLayout; passing parent still lets
    // the inflater give it layout params.
    View root = inflater.inflate(R.layout.msg_detail_header, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is confirm_scale, message_tag, msg_circle, msg_confirm, msg_confirm_num, msg_info,
    // msg_ring, msg_title. If msg_circle and msg_title are both missing, only msg_circle is
    // reported, because a break leaves id on the first failure.
    missingId: {
      id = R.id.confirm_scale;
      ScaleImage confirmScale = ViewBindings.findChildViewById(rootView, id);
      if (confirmScale == null) {
        break missingId;
      }

      id = R.id.message_tag;
      ImageView messageTag = ViewBindings.findChildViewById(rootView, id);
      if (messageTag == null) {
        break missingId;
      }

      id = R.id.msg_circle;
      ImageView msgCircle = ViewBindings.findChildViewById(rootView, id);
      if (msgCircle == null) {
        break missingId;
      }

      id = R.id.msg_confirm;
      TextView msgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (msgConfirm == null) {
        break missingId;
      }

      id = R.id.msg_confirm_num;
      TextView msgConfirmNum = ViewBindings.findChildViewById(rootView, id);
      if (msgConfirmNum == null) {
        break missingId;
      }

      id = R.id.msg_info;
      TextView msgInfo = ViewBindings.findChildViewById(rootView, id);
      if (msgInfo == null) {
        break missingId;
      }

      id = R.id.msg_ring;
      ImageView msgRing = ViewBindings.findChildViewById(rootView, id);
      if (msgRing == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a LinearLayout root.
      return new MsgDetailHeaderBinding((LinearLayout) rootView, confirmScale, messageTag,
          msgCircle, msgConfirm, msgConfirmNum, msgInfo, msgRing, msgTitle);
    }
    // Resolves the stored id to its package:type/entry name, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
