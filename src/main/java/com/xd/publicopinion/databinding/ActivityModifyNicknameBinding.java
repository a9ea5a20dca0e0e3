/*
 * Binds the activity_modify_nickname tree, rooted in a LinearLayout, to one EditText and one
 * TextView found by ID. inflate builds the tree and passes its root to bind, which either returns
 * the binding or throws, naming the first ID it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etModifyNickname;

  @NonNull
  public final TextView tvEtModifyNicknameIcon;

  /**
   * Called only from bind, with both children already checked for null.
   */
  private ActivityModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etModifyNickname, @NonNull TextView tvEtModifyNicknameIcon) {
    this.rootView = rootView;
    this.etModifyNickname = etModifyNickname;
    this.tvEtModifyNicknameIcon = tvEtModifyNicknameIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.xd.publicopinion.R in full, while the imported R supplies
    // the view IDs used in bind.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_modify_nickname, parent, false);
    // attachToParent true requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in an
    // exception naming its ID.
    int id;
    // A failed lookup breaks to the error path below with id holding the missing ID.
    missingId: {
      id = R.id.et_ModifyNickname;
      EditText etModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (etModifyNickname == null) {
        break missingId;
      }

      id = R.id.tv_et_ModifyNickname_icon;
      TextView tvEtModifyNicknameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEtModifyNicknameIcon == null) {
        break missingId;
      }

      // Cast to LinearLayout only after both children are found; any other root type throws
      // ClassCastException.
      return new ActivityModifyNicknameBinding((LinearLayout) rootView, etModifyNickname,
          tvEtModifyNicknameIcon);
    }
    // For example, if the EditText is absent, the message ends in ":id/et_ModifyNickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
