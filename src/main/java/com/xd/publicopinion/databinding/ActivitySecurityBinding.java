/*
 * Binds the activity_security layout to ten required child views under a LinearLayout root: two
 * TextViews, three Switches, three LinearLayouts, one RelativeLayout and one ImageView. inflate
 * produces the tree without attaching it, adds it to the parent only on request, then calls bind.
 * bind resolves each child by id in a fixed order, and the constructor receives all of them at
 * once, so a binding exists only when every view was found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGesture;

  @NonNull
  public final Switch fingerCheck;

  @NonNull
  public final LinearLayout fingerLayout;

  @NonNull
  public final ImageView fingerLayoutLine;

  @NonNull
  public final Switch gestureCheck;

  @NonNull
  public final LinearLayout gestureLayout;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final RelativeLayout rlUserPassword;

  @NonNull
  public final Switch swFinger;

  @NonNull
  public final TextView tvUserPasswordIcon;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGesture,
      @NonNull Switch fingerCheck, @NonNull LinearLayout fingerLayout,
      @NonNull ImageView fingerLayoutLine, @NonNull Switch gestureCheck,
      @NonNull LinearLayout gestureLayout, @NonNull LinearLayout llFinger,
      @NonNull RelativeLayout rlUserPassword, @NonNull Switch swFinger,
      @NonNull TextView tvUserPasswordIcon) {
    this.rootView = rootView;
    this.btnGesture = btnGesture;
    this.fingerCheck = fingerCheck;
    this.fingerLayout = fingerLayout;
    this.fingerLayoutLine = fingerLayoutLine;
    this.gestureCheck = gestureCheck;
    this.gestureLayout = gestureLayout;
    this.llFinger = llFinger;
    this.rlUserPassword = rlUserPassword;
    this.swFinger = swFinger;
    this.tvUserPasswordIcon = tvUserPasswordIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root the parent's layout
    // parameters while leaving attachment to the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten steps sets id before searching, so the value left on a break is the id of
    // the first missing child; with the first five present and gesture_layout absent, the block
    // exits at the sixth step and later views such as ll_finger are not searched.
    missingId: {
      id = R.id.btn_gesture;
      // A view found under an id but of another class fails at its cast with ClassCastException,
      // not with the missing-view exception below.
      TextView btnGesture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGesture == null) {
        break missingId;
      }

      id = R.id.finger_check;
      Switch fingerCheck = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (fingerCheck == null) {
        break missingId;
      }

      id = R.id.finger_layout;
      LinearLayout fingerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fingerLayout == null) {
        break missingId;
      }

      id = R.id.finger_layout_line;
      ImageView fingerLayoutLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fingerLayoutLine == null) {
        break missingId;
      }

      id = R.id.gesture_check;
      Switch gestureCheck = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (gestureCheck == null) {
        break missingId;
      }

      id = R.id.gesture_layout;
      LinearLayout gestureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.rl_userPassword;
      RelativeLayout rlUserPassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserPassword == null) {
        break missingId;
      }

      id = R.id.sw_finger;
      Switch swFinger = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swFinger == null) {
        break missingId;
      }

      id = R.id.tv_userPassword_icon;
      TextView tvUserPasswordIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserPasswordIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups, so a missing child is
      // reported before a wrong root type would be.
      return new ActivitySecurityBinding((LinearLayout) rootView, btnGesture, fingerCheck,
          fingerLayout, fingerLayoutLine, gestureCheck, gestureLayout, llFinger, rlUserPassword,
          swFinger, tvUserPasswordIcon);
    }
    // getResourceName maps the leftover numeric id to its full resource name for the exception
    // message, e.g. the one for R.id.sw_finger when only that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
