/*
 * Binds the welcome_producttou layout, a RelativeLayout root holding a ViewPager, a LinearLayout
 * named circles, a RelativeLayout button area, a done TextView and a skip Button. inflate creates
 * the tree and passes it to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when it has found all five.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.xd.publicopinion.R;

public final class WelcomeProducttouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final TextView done;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button skip;

  private WelcomeProducttouBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout, @NonNull LinearLayout circles,
      @NonNull TextView done, @NonNull ViewPager pager, @NonNull Button skip) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.circles = circles;
    this.done = done;
    this.pager = pager;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeProducttouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeProducttouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout parameters only. The view is attached by
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_producttou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeProducttouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, and the first null breaks out of the block with
    // id still naming that view. Only the first missing view is reported: if circles and skip are
    // both absent, the message names circles, because it is checked earlier.
    missingId: {
      id = R.id.button_layout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.circles;
      LinearLayout circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The constructor is reached only when all five lookups succeed. The root cast throws
      // ClassCastException if the tree's root is not a RelativeLayout.
      return new WelcomeProducttouBinding((RelativeLayout) rootView, buttonLayout, circles, done,
          pager, skip);
    }
    // getResourceName turns the numeric ID that failed into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
