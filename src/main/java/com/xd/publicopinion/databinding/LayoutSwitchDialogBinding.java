/*
 * Binds a switch dialog layout, rooted in a FrameLayout, to a content container, a title, a
 * positive button, two option rows, two images and two name texts. inflate creates the view tree
 * and passes it to bind, which resolves the nine children by id in order before calling the
 * private constructor. The root is cast only at the end, after every lookup has succeeded.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * Fields are public and final; a binding is obtained through inflate or bind, not built directly.
 */
public final class LayoutSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout radio1;

  @NonNull
  public final TextView radio1Name;

  @NonNull
  public final LinearLayout radio2;

  @NonNull
  public final TextView radio2Name;

  @NonNull
  public final TextView title;

  private LayoutSwitchDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull Button positiveButton,
      @NonNull LinearLayout radio1, @NonNull TextView radio1Name, @NonNull LinearLayout radio2,
      @NonNull TextView radio2Name, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.img1 = img1;
    this.img2 = img2;
    this.positiveButton = positiveButton;
    this.radio1 = radio1;
    this.radio1Name = radio1Name;
    this.radio2 = radio2;
    this.radio2Name = radio2Name;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the addView below does the attaching and the method
    // still has the layout root to bind.
    View root = inflater.inflate(R.layout.layout_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A miss breaks out with id set to the missing view's id. If radio_2 is absent, the earlier
    // views were found but the exception names radio_2.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.radio_1;
      LinearLayout radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_1_name;
      TextView radio1Name = ViewBindings.findChildViewById(rootView, id);
      if (radio1Name == null) {
        break missingId;
      }

      id = R.id.radio_2;
      LinearLayout radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_2_name;
      TextView radio2Name = ViewBindings.findChildViewById(rootView, id);
      if (radio2Name == null) {
        break missingId;
      }

      // The title id is read from butterknife.R rather than the imported R; the view is found by
      // that int value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type fails with ClassCastException
      // only after all children were found.
      return new LayoutSwitchDialogBinding((FrameLayout) rootView, content, img1, img2,
          positiveButton, radio1, radio1Name, radio2, radio2Name, title);
    }
    // Resolves the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
