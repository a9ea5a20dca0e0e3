/*
 * Binds the frame_toolbar_voice layout, whose LinearLayout root also serves as the rlToolbar
 * field. inflate creates the root, optionally attaches it to a parent, and passes it to bind. bind
 * looks up the icon, the Toolbar and two text views in order. It returns an instance only when all
 * four are present and otherwise throws NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FrameToolbarVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceIcon;

  /**
   * This is the same object as rootView; bind assigns the root to it instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so every instance comes from bind with all four looked-up children non-null.
   */
  private FrameToolbarVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoiceIcon,
      @NonNull LinearLayout rlToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivVoiceIcon = ivVoiceIcon;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameToolbarVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameToolbarVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the inflated view itself. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.frame_toolbar_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameToolbarVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The break leaves id at the lookup that returned null, e.g. tv_center_title if the icon and
    // Toolbar were found but that text view was not.
    missingId: {
      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this step can never take the missing-id path.
      // The cast still throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlToolbar = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Typed as the androidx Toolbar. A view with this id of another class fails at the
      // assignment with ClassCastException rather than taking the missing-id path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // rootView and rlToolbar receive the same object.
      return new FrameToolbarVoiceBinding((LinearLayout) rootView, ivVoiceIcon, rlToolbar, toolbar,
          tvCenterTitle, tvTitleRight);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
