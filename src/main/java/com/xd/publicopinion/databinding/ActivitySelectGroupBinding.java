/*
 * Binds the activity_select_group layout to cancel and submit Buttons, a ListView and a RadioGroup
 * with two RadioButtons, under a LinearLayout root. inflate builds the tree unattached, adds it to
 * the parent on request and calls bind, which looks up the six children in a fixed order and
 * builds the binding only when all are present.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ListView groupTree;

  @NonNull
  public final RadioButton notShow;

  @NonNull
  public final RadioButton show;

  @NonNull
  public final RadioGroup showAll;

  @NonNull
  public final Button submit;

  private ActivitySelectGroupBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ListView groupTree, @NonNull RadioButton notShow, @NonNull RadioButton show,
      @NonNull RadioGroup showAll, @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.groupTree = groupTree;
    this.notShow = notShow;
    this.show = show;
    this.showAll = showAll;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named through the fully qualified com.xd.publicopinion.R rather than
    // the imported R class; the parent only lends layout parameters here, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel id comes from the imported yqt R.id, while the ids below come from
      // com.xd.publicopinion.R.id. Each is assigned before its lookup, so a break leaves id
      // naming the first missing view.
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group_tree;
      ListView groupTree = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (groupTree == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.not_show;
      RadioButton notShow = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (notShow == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.show;
      RadioButton show = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.show_all;
      // showAll is looked up separately from its two RadioButtons, so the binding does not check
      // that show and notShow sit inside that group.
      RadioGroup showAll = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a missing child is reported before a
      // wrong root type.
      return new ActivitySelectGroupBinding((LinearLayout) rootView, cancel, groupTree, notShow,
          show, showAll, submit);
    }
    // For example, with every view but submit present, id ends at com.xd.publicopinion.R.id.submit
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
