/*
 * Binds the splash layout: inflate builds the RelativeLayout-rooted tree and bind looks up two
 * ImageViews, a TextView and a ViewStub in a fixed order, storing them in final fields or throwing
 * a NullPointerException that names the first ID not found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView templetLoading;

  @NonNull
  public final TextView tvLoading;

  /**
   * Holds the ViewStub as found at bind time; once the stub is inflated it removes itself from the
   * hierarchy, so this field keeps pointing at the stub, not at the views it produced.
   */
  @NonNull
  public final ViewStub viewStubHx;

  @NonNull
  public final ImageView yqtLoading;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView templetLoading,
      @NonNull TextView tvLoading, @NonNull ViewStub viewStubHx, @NonNull ImageView yqtLoading) {
    this.rootView = rootView;
    this.templetLoading = templetLoading;
    this.tvLoading = tvLoading;
    this.viewStubHx = viewStubHx;
    this.yqtLoading = yqtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the splash root itself, which is what bind expects
    // to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.templet_loading;
      ImageView templetLoading = ViewBindings.findChildViewById(rootView, id);
      if (templetLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // A ViewStub is an ordinary child until inflated, so this lookup succeeds only while the
      // stub is still in place; binding after it was inflated fails here, through the error path
      // or the cast.
      id = R.id.view_stub_hx;
      ViewStub viewStubHx = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHx == null) {
        break missingId;
      }

      id = R.id.yqt_loading;
      ImageView yqtLoading = ViewBindings.findChildViewById(rootView, id);
      if (yqtLoading == null) {
        break missingId;
      }

      return new SplashBinding((RelativeLayout) rootView, templetLoading, tvLoading, viewStubHx,
          yqtLoading);
    }
    // Only reached by break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
