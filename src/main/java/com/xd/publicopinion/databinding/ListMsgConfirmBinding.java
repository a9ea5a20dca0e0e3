/*
 * Ties a list_msg_confirm layout to one checkbox and two text views. inflate builds the layout and
 * hands its root to bind, which looks up del_check, info and title in that order and either
 * returns the binding or throws naming the first one absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ListMsgConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox delCheck;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  private ListMsgConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox delCheck,
      @NonNull TextView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.delCheck = delCheck;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMsgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMsgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the row's own root. addView runs only on
    // request, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.list_msg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMsgConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.del_check;
      CheckBox delCheck = ViewBindings.findChildViewById(rootView, id);
      if (delCheck == null) {
        break missingId;
      }

      // info and title use ID constants from the butterknife R class, not the app's R.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new ListMsgConfirmBinding((LinearLayout) rootView, delCheck, info, title);
    }
    // id still holds the lookup that returned null, so getResourceName gives that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
