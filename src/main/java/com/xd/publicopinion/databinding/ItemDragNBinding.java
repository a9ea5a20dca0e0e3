/*
 * Binds the item_drag_n layout the same way ItemDragBinding binds item_drag, with the same root
 * type, the same three child ids and the same field names. inflate creates the tree and passes its
 * root to bind. bind throws a NullPointerException naming the first child it cannot find and
 * otherwise builds the instance.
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

public final class ItemDragNBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drag;

  @NonNull
  public final ImageView ivDragIcon;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ItemDragNBinding(@NonNull LinearLayout rootView, @NonNull TextView drag,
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
  public static ItemDragNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDragNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drag_n, parent, false);
    // The view is added to parent, which must then be non-null, only after inflate has returned
    // the layout root, so bind always receives that root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDragNBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup so the throw below can name it.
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

      // As in ItemDragBinding, the title id is taken from butterknife.R.id, so the item_drag_n
      // title view must carry that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDragNBinding((LinearLayout) rootView, drag, ivDragIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
