/*
 * Binds the item_drag layout, a LinearLayout root holding a drag text view, an icon and a title
 * text view. inflate builds the tree and hands its root to bind. bind checks the three children in
 * a fixed order and either throws a NullPointerException naming the first missing one or passes
 * them all to the private constructor.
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

public final class ItemDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drag;

  @NonNull
  public final ImageView ivDragIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance has passed bind's three null checks.
   */
  private ItemDragBinding(@NonNull LinearLayout rootView, @NonNull TextView drag,
      @NonNull ImageView ivDragIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.drag = drag;
    this.ivDragIcon = ivDragIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag, parent, false);
    // parent must be non-null when attachToParent is true; inflating against parent without
    // attaching gives the root matching layout params while still returning it for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.drag;
      TextView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.iv_drag_icon;
      ImageView ivDragIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIcon == null) {
        break missingId;
      }

      // This id is read from butterknife.R.id rather than R.id, so the layout's title view
      // must carry that same id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ItemDragBinding((LinearLayout) rootView, drag, ivDragIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
