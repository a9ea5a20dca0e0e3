/*
 * Binds the local picture layout, whose RelativeLayout root holds a Button and a PhotoView from
 * the photoview library. inflate loads the layout and passes the root to bind. bind finds both
 * children by ID and throws on the first one missing.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityLocalPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final PhotoView image;

  /**
   * Reached only from bind after both lookups succeeded, so neither field is ever null.
   */
  private ActivityLocalPicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull PhotoView image) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null for an absent ID, which breaks to the error path with id
      // still set to this value.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ActivityLocalPicBinding((RelativeLayout) rootView, btnClose, image);
    }
    // Example: if btnClose is found but image is not, id holds R.id.image, and the thrown
    // NullPointerException message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
