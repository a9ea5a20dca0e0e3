/*
 * Binds the layout_hb_splash layout, a LinearLayout root with one required ImageView,
 * iv_hb_start_head. inflate inflates the layout and hands the root to bind, and bind returns a
 * binding only if that image view is present. If it is not, bind throws NullPointerException
 * naming the id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutHbSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHbStartHead;

  /**
   * Private; only bind creates instances, once the image view has been found.
   */
  private LayoutHbSplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHbStartHead) {
    this.rootView = rootView;
    this.ivHbStartHead = ivHbStartHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHbSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; when attachToParent is true,
    // addView attaches it, so parent must not be null.
    View root = inflater.inflate(R.layout.layout_hb_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHbSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so id always names iv_hb_start_head if binding fails.
      id = R.id.iv_hb_start_head;
      ImageView ivHbStartHead = ViewBindings.findChildViewById(rootView,
          R.id.iv_hb_start_head);
      if (ivHbStartHead == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHbSplashBinding((LinearLayout) rootView, ivHbStartHead);
    }
    // Produces the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
