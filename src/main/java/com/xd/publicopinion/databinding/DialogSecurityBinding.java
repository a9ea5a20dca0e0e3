/*
 * Gives typed access to the views of a dialog that has a message, a content container and three
 * text buttons. Instances come from inflate or from bind on an existing root. bind checks the five
 * children in field order and throws at the first one that is absent. A returned binding therefore
 * has every field set, and callers can use them without null checks.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class DialogSecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by lookup rather than being the root, so it is a separate view from the FrameLayout
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView privateButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUpdateCancel;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogSecurityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView positiveButton, @NonNull TextView privateButton,
      @NonNull TextView tvMessage, @NonNull TextView tvUpdateCancel) {
    this.rootView = rootView;
    this.content = content;
    this.positiveButton = positiveButton;
    this.privateButton = privateButton;
    this.tvMessage = tvMessage;
    this.tvUpdateCancel = tvUpdateCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. The addView below attaches
    // the root, and a null parent there fails when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityBinding bind(@NonNull View rootView) {
    // Set before each lookup; e.g. if content, positiveButton and privateButton exist but
    // tv_message does not, id is left at R.id.tv_message and the message names it.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.privateButton;
      TextView privateButton = ViewBindings.findChildViewById(rootView, id);
      if (privateButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_update_cancel;
      TextView tvUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCancel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws if the root is not a
      // FrameLayout.
      return new DialogSecurityBinding((FrameLayout) rootView, content, positiveButton,
          privateButton, tvMessage, tvUpdateCancel);
    }
    // Converts the missing id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
