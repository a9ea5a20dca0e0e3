/*
 * Binds the activity_person_senti layout, a LinearLayout root holding a clear button, a name
 * EditText, a ListView, a group RelativeLayout and three TextViews. inflate builds the tree and
 * hands its root to bind. bind resolves the seven children in the order they are declared and
 * constructs the binding only once all are found. Because the constructor is private, each
 * instance's fields are non-null views taken from one layout tree.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityPersonSentiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlytGroup;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvModTips;

  @NonNull
  public final TextView tvTips;

  private ActivityPersonSentiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearInput, @NonNull EditText etName, @NonNull ListView listView,
      @NonNull RelativeLayout rlytGroup, @NonNull TextView tvGroup, @NonNull TextView tvModTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClearInput = btnClearInput;
    this.etName = etName;
    this.listView = listView;
    this.rlytGroup = rlytGroup;
    this.tvGroup = tvGroup;
    this.tvModTips = tvModTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, so bind gets the
    // layout's own root. attachToParent true then calls addView, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_person_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSentiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClearInput;
      // The lookup result is cast to Button on assignment, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      Button btnClearInput = ViewBindings.findChildViewById(rootView, id);
      if (btnClearInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rlyt_group;
      RelativeLayout rlytGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlytGroup == null) {
        break missingId;
      }

      // The seven lookups run in sequence, and the first null jumps past the constructor call.
      // With tvGroup and tv_tips both absent, the message names tvGroup and tv_tips is never
      // checked.
      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvModTips;
      TextView tvModTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityPersonSentiBinding((LinearLayout) rootView, btnClearInput, etName,
          listView, rlytGroup, tvGroup, tvModTips, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
