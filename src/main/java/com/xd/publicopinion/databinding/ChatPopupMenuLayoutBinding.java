/*
 * Holds typed handles to the two LinearLayouts in chat_popup_menu_layout, beneath a LinearLayout
 * root. inflate builds the tree and passes it to bind, which resolves both children and calls the
 * private constructor. If a child is absent it throws instead. The field names and ID lookups
 * match the log popup binding; only the inflated layout differs.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ChatPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyRecordLayout;

  @NonNull
  public final LinearLayout newDialogLayout;

  private ChatPopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyRecordLayout, @NonNull LinearLayout newDialogLayout) {
    this.rootView = rootView;
    this.historyRecordLayout = historyRecordLayout;
    this.newDialogLayout = newDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. A supplied
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.chat_popup_menu_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The two children are checked in a fixed order, history_record_layout first. The exception
    // names whichever ID is found absent first.
    missingId: {
      id = R.id.history_record_layout;
      LinearLayout historyRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordLayout == null) {
        break missingId;
      }

      id = R.id.new_dialog_layout;
      LinearLayout newDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (newDialogLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ChatPopupMenuLayoutBinding((LinearLayout) rootView, historyRecordLayout,
          newDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
