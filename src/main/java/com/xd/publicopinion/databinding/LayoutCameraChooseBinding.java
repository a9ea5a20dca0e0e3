/*
 * Binds the camera-choice layout: a RelativeLayout root holding three TextViews, a LinearLayout
 * container and a plain View. The inflate overloads produce the view tree, and bind resolves all
 * five children by id before building the binding. If any child is missing, bind stops at the
 * first absent id and throws NullPointerException with its resource name, so no partly filled
 * binding is ever returned.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutCameraChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraCancle;

  @NonNull
  public final TextView cameraType;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvSystemCamera;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it without
   * casting.
   */
  @NonNull
  public final View vTop;

  private LayoutCameraChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraCancle, @NonNull TextView cameraType,
      @NonNull LinearLayout linContent, @NonNull TextView tvSystemCamera, @NonNull View vTop) {
    this.rootView = rootView;
    this.cameraCancle = cameraCancle;
    this.cameraType = cameraType;
    this.linContent = linContent;
    this.tvSystemCamera = tvSystemCamera;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached. Its layout attributes have no parent to resolve against, so
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching is done by addView below, only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_camera_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order camera_cancle, camera_type, lin_content, tv_system_camera, v_top.
      // That order decides which id a failure reports.
      id = R.id.camera_cancle;
      TextView cameraCancle = ViewBindings.findChildViewById(rootView, id);
      if (cameraCancle == null) {
        break missingId;
      }

      id = R.id.camera_type;
      TextView cameraType = ViewBindings.findChildViewById(rootView, id);
      if (cameraType == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_system_camera;
      TextView tvSystemCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCamera == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Any view type with this id is accepted, because the declared type is plain View.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups pass. A wrong root type
      // therefore surfaces as ClassCastException here rather than as the missing-view error.
      return new LayoutCameraChooseBinding((RelativeLayout) rootView, cameraCancle, cameraType,
          linContent, tvSystemCamera, vTop);
    }
    // For example, if only v_top is absent, the first four lookups pass, and the exception names
    // v_top's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
