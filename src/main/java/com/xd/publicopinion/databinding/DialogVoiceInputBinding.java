/*
 * Binds the voice-input dialog's views to typed fields: an arc view, two microphone images, a send
 * frame, two linear containers and a tip text, plus the root layout itself. Instances come from
 * inflate, which inflates the layout and passes its root to bind, or from bind on an existing
 * root. bind looks up seven children in field order. The root is reused instead of looked up, and
 * bind throws at the first child that is missing, so a returned binding has every field set.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.assistant.view.ArcView;

public final class DialogVoiceInputBinding implements ViewBinding {
  /**
   * Also stored in dialogRoot, because bind passes the same view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final FrameLayout frameSend;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final ImageView imgMicrophoneSwitch;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearRound;

  @NonNull
  public final TextView textPopupTip;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private DialogVoiceInputBinding(@NonNull RelativeLayout rootView, @NonNull ArcView arcView,
      @NonNull RelativeLayout dialogRoot, @NonNull FrameLayout frameSend,
      @NonNull ImageView imgMicrophone, @NonNull ImageView imgMicrophoneSwitch,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearRound,
      @NonNull TextView textPopupTip) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.dialogRoot = dialogRoot;
    this.frameSend = frameSend;
    this.imgMicrophone = imgMicrophone;
    this.imgMicrophoneSwitch = imgMicrophoneSwitch;
    this.linearContent = linearContent;
    this.linearRound = linearRound;
    this.textPopupTip = textPopupTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.dialog_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInputBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.arcView;
      // The generic result is assigned as ArcView, so a view with this id of another class fails
      // here with ClassCastException.
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      // The root is reused as dialogRoot, so it is never reported missing. The cast runs only
      // after the arcView check passes, and it throws if the root is not a RelativeLayout.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.frame_send;
      FrameLayout frameSend = ViewBindings.findChildViewById(rootView, id);
      if (frameSend == null) {
        break missingId;
      }

      id = R.id.img_microphone;
      ImageView imgMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophone == null) {
        break missingId;
      }

      // If img_microphone is found but this id is not, the message names img_microphone_switch,
      // since id was just overwritten.
      id = R.id.img_microphone_switch;
      ImageView imgMicrophoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophoneSwitch == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_round;
      LinearLayout linearRound = ViewBindings.findChildViewById(rootView, id);
      if (linearRound == null) {
        break missingId;
      }

      id = R.id.text_popup_tip;
      TextView textPopupTip = ViewBindings.findChildViewById(rootView, id);
      if (textPopupTip == null) {
        break missingId;
      }

      // rootView is passed as both the root and dialogRoot, so both refer to one view.
      return new DialogVoiceInputBinding((RelativeLayout) rootView, arcView, dialogRoot, frameSend,
          imgMicrophone, imgMicrophoneSwitch, linearContent, linearRound, textPopupTip);
    }
    // Turns the missing id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
