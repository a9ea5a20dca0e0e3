/*
 * Binds the layout_main_bottom_nav layout, a RelativeLayout root with one TextView, tv_uMediaNum.
 * rlBottom is the root itself, not a child. inflate builds the hierarchy and passes its root to
 * bind. bind casts the root, then looks up the text view, and throws NullPointerException with the
 * resource name if that lookup fails.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutMainBottomNavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvUMediaNum;

  private LayoutMainBottomNavBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvUMediaNum) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.tvUMediaNum = tvUMediaNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; attachment is done by addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup because findChildViewById searches only below the root. The cast runs
      // before any id is checked, so a root that is not a RelativeLayout throws ClassCastException
      // before the text view is looked up.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      // The single id that can fail; after a break, id holds this constant.
      id = R.id.tv_uMediaNum;
      TextView tvUMediaNum = ViewBindings.findChildViewById(rootView, R.id.tv_uMediaNum);
      if (tvUMediaNum == null) {
        break missingId;
      }

      // The root passes through the same cast twice, once as rootView and once as rlBottom.
      return new LayoutMainBottomNavBinding((RelativeLayout) rootView, rlBottom, tvUMediaNum);
    }
    // Turns tv_uMediaNum's id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
