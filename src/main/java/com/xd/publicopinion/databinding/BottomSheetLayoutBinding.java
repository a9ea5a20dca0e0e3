/*
 * Wraps the bottom_sheet_layout view tree so callers get typed handles to its text field and two
 * image views without looking them up again. A caller either calls inflate, which builds the tree
 * and passes it to bind, or calls bind on a tree it already holds. bind looks up each required
 * child once and either returns a full holder or throws. All fields are final and are set only by
 * the private constructor, so a binding never changes after it is created.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bottomSheetEditText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCommit;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bottomSheetEditText, @NonNull ImageView imgClose,
      @NonNull ImageView imgCommit) {
    this.rootView = rootView;
    this.bottomSheetEditText = bottomSheetEditText;
    this.imgClose = imgClose;
    this.imgCommit = imgCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root carries no layout params from a container
    // until some code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view and returning the parent in place
    // of it. The parent, when given, still supplies layout params. Attaching by hand below lets
    // bind always receive the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup reassigns id before it runs, so after a break id names the first absent child.
    // For example, if img_close is absent, img_commit is never searched and the message ends with
    // img_close's name in package:type/entry form.
    missingId: {
      id = R.id.bottom_sheet_edit_text;
      EditText bottomSheetEditText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEditText == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_commit;
      ImageView imgCommit = ViewBindings.findChildViewById(rootView, id);
      if (imgCommit == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, bottomSheetEditText, imgClose,
          imgCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
