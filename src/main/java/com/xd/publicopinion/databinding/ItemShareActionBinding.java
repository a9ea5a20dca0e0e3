/*
 * Binds the item_share_action layout, a LinearLayout root with two TextViews, giving callers
 * direct fields for the action label and its icon text. inflate loads the layout and hands the
 * root to bind, which finds both views or throws naming the missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemShareActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareAction;

  @NonNull
  public final TextView tvShareActionIcon;

  private ItemShareActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShareAction,
      @NonNull TextView tvShareActionIcon) {
    this.rootView = rootView;
    this.tvShareAction = tvShareAction;
    this.tvShareActionIcon = tvShareActionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified com.xd.publicopinion.R, while bind reads ids
    // from the imported com.xd.publicopinion.yqt.R. Lookups match on the int values those classes
    // hold.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_share_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_share_action is checked first, so if both views are missing the message names it.
      id = R.id.tv_share_action;
      TextView tvShareAction = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAction == null) {
        break missingId;
      }

      id = R.id.tv_share_action_icon;
      TextView tvShareActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShareActionIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemShareActionBinding((LinearLayout) rootView, tvShareAction, tvShareActionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
