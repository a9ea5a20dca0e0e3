/*
 * Holds typed handles to the two LinearLayouts in chat_popup_log_layout, beneath a LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds both children by ID and calls
 * the private constructor. It throws, naming the first absent ID, if one cannot be found. The
 * holder is immutable once built.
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

public final class ChatPopupLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyRecordLayout;

  @NonNull
  public final LinearLayout newDialogLayout;

  private ChatPopupLogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ChatPopupLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root, so bind receives the view it
    // expects. parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.chat_popup_log_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupLogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // history_record_layout is checked before new_dialog_layout. If both are absent, only the
    // first is named in the exception.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ChatPopupLogLayoutBinding((LinearLayout) rootView, historyRecordLayout,
          newDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
