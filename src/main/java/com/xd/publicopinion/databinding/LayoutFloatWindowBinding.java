/*
 * Binds the layout_float_window layout: a LinearLayout root holding an icon ImageView and two
 * TextViews, tv_closeVoice and tv_voiceControl. inflate builds the hierarchy and passes its root
 * to bind. bind resolves the three children in order and returns a binding only when all three
 * exist. Otherwise it throws NullPointerException with the resource name of the first one missing.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; bind fails with NullPointerException if no view with the icon id is found.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvCloseVoice;

  @NonNull
  public final TextView tvVoiceControl;

  private LayoutFloatWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvCloseVoice, @NonNull TextView tvVoiceControl) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvCloseVoice = tvCloseVoice;
    this.tvVoiceControl = tvVoiceControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; attaching happens
    // through addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing; with
    // this order, a missing icon is reported before either text view.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The mixed-case ids tv_closeVoice and tv_voiceControl correspond to the fields tvCloseVoice
      // and tvVoiceControl.
      id = R.id.tv_closeVoice;
      TextView tvCloseVoice = ViewBindings.findChildViewById(rootView, R.id.tv_closeVoice);
      if (tvCloseVoice == null) {
        break missingId;
      }

      id = R.id.tv_voiceControl;
      TextView tvVoiceControl = ViewBindings.findChildViewById(rootView, R.id.tv_voiceControl);
      if (tvVoiceControl == null) {
        break missingId;
      }

      // All three views exist; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new LayoutFloatWindowBinding((LinearLayout) rootView, icon, tvCloseVoice,
          tvVoiceControl);
    }
    // Reached only after a break, with id still set to the constant of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
