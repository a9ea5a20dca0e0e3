/*
 * Binds the welcome_fragment2 layout, whose root is a LinearLayout. Both inflate overloads pass
 * the new tree to bind, which wraps the root without searching for children.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xd.publicopinion.R;

public final class WelcomeFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout welcomeFragment;

  private WelcomeFragment2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout welcomeFragment) {
    this.rootView = rootView;
    this.welcomeFragment = welcomeFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only, because attach is forced to false here. The view
    // joins parent in the check below, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragment2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // welcomeFragment and the private root are the same LinearLayout object. The cast throws
    // ClassCastException if the layout root has any other type.
    LinearLayout welcomeFragment = (LinearLayout) rootView;

    return new WelcomeFragment2Binding((LinearLayout) rootView, welcomeFragment);
  }
}
