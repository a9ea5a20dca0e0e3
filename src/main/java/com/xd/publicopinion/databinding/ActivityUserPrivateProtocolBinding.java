/*
 * Binds the protocol layout, whose only required child is the TextView for the protocol content;
 * inflate builds the tree and bind finds that view or throws.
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

public final class ActivityUserPrivateProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProtocolContent;

  /**
   * Private; instances come only from bind once the text view is found.
   */
  private ActivityUserPrivateProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProtocolContent) {
    this.rootView = rootView;
    this.tvProtocolContent = tvProtocolContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params match the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_user_private_protocol,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPrivateProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored first so that, if the lookup returns null, the error below can name this id.
      id = R.id.tv_protocolContent;
      TextView tvProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolContent == null) {
        break missingId;
      }

      // The root is cast, so the layout must have a LinearLayout at its top.
      return new ActivityUserPrivateProtocolBinding((LinearLayout) rootView, tvProtocolContent);
    }
    // Resolves the id to its resource name, giving a message of "Missing required view with ID: "
    // followed by the tv_protocolContent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
