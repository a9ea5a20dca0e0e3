/*
 * Gives typed access to input_dialog_layout, a LinearLayout root whose one required child is the
 * EditText exposed as inputEditText.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class InputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputEditText;

  private InputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though attach is false lets the inflater build the root's layout params
    // for that parent. The root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; without input_edit_text, bind throws NullPointerException naming
      // it. Only once it is found is the root cast to LinearLayout, which throws for any other
      // root type.
      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      return new InputDialogLayoutBinding((LinearLayout) rootView, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
