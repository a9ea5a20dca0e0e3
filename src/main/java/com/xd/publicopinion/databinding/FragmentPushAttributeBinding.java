/*
 * Binds the fragment_push_attribute layout. inflate builds the tree, and bind resolves two
 * buttons, four CheckedTextView options and one plain view into public fields, throwing on the
 * first one that is absent. The imported R is com.xd.publicopinion.yqt.R and supplies only the
 * cancel and confirm ids. The layout and the remaining ids are read from the fully qualified
 * com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentPushAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final CheckedTextView rbAll;

  @NonNull
  public final CheckedTextView rbNeutral;

  @NonNull
  public final CheckedTextView rbSensitive;

  @NonNull
  public final CheckedTextView rbUnsensitive;

  /**
   * Typed as a plain View, so any kind of view carrying the vBlank id satisfies bind.
   */
  @NonNull
  public final View vBlank;

  private FragmentPushAttributeBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull CheckedTextView rbAll, @NonNull CheckedTextView rbNeutral,
      @NonNull CheckedTextView rbSensitive, @NonNull CheckedTextView rbUnsensitive,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rbAll = rbAll;
    this.rbNeutral = rbNeutral;
    this.rbSensitive = rbSensitive;
    this.rbUnsensitive = rbUnsensitive;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Attaching happens afterwards
   * and requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPushAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_attribute, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in this order: cancel, confirm, rb_all, rb_neutral, rb_sensitive,
   * rb_unsensitive, vBlank. If confirm and rb_all are both absent, the exception names confirm,
   * because the block is left at the first failure.
   */
  @NonNull
  public static FragmentPushAttributeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_all;
      CheckedTextView rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_neutral;
      CheckedTextView rbNeutral = ViewBindings.findChildViewById(rootView, id);
      if (rbNeutral == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_sensitive;
      CheckedTextView rbSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbSensitive == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_unsensitive;
      CheckedTextView rbUnsensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbUnsensitive == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. A different root passes
      // all seven lookups and then fails here with a ClassCastException.
      return new FragmentPushAttributeBinding((LinearLayout) rootView, cancel, confirm, rbAll,
          rbNeutral, rbSensitive, rbUnsensitive, vBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
