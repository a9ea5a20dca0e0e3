/*
 * Gives typed access to the single ScrollWebView in the activity_detail_website layout, whose root
 * is a LinearLayout. The inflate overloads create the view tree and delegate to bind. bind looks
 * up swv_webView and either wraps it together with the root, or throws naming the missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.utils.ScrollWebView;

public final class ActivityDetailWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollWebView swvWebView;

  private ActivityDetailWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollWebView swvWebView) {
    this.rootView = rootView;
    this.swvWebView = swvWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, if given, only
    // supplies layout parameters here.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_detail_website, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWebsiteBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swv_webView;
      ScrollWebView swvWebView = ViewBindings.findChildViewById(rootView, id);
      if (swvWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDetailWebsiteBinding((LinearLayout) rootView, swvWebView);
    }
    // Reached only when swv_webView was not found; id still holds its value, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
