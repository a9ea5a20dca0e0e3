/*
 * Binds a filter layout with a LinearLayout root to eleven typed child views: two buttons, two
 * radio groups, six radio buttons and one plain view. Both inflate overloads end in bind, which
 * looks the children up in alphabetical field order and builds the binding only once all are
 * found. A missing child stops the lookup and raises NullPointerException with that child's
 * resource name, so a partly filled instance never exists.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentNewsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup group2;

  /**
   * The six radio buttons are bound as separate fields; nothing in this class links them to group1
   * or group2.
   */
  @NonNull
  public final RadioButton radio31;

  @NonNull
  public final RadioButton radio32;

  @NonNull
  public final RadioButton radio33;

  @NonNull
  public final RadioButton radio41;

  @NonNull
  public final RadioButton radio42;

  @NonNull
  public final RadioButton radio43;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBlank;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentNewsFilterBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group1, @NonNull RadioGroup group2,
      @NonNull RadioButton radio31, @NonNull RadioButton radio32, @NonNull RadioButton radio33,
      @NonNull RadioButton radio41, @NonNull RadioButton radio42, @NonNull RadioButton radio43,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group1 = group1;
    this.group2 = group2;
    this.radio31 = radio31;
    this.radio32 = radio32;
    this.radio33 = radio33;
    this.radio41 = radio41;
    this.radio42 = radio42;
    this.radio43 = radio43;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root that bind
    // expects; when attachment is requested, addView does it next.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_news_filter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // On a break, id holds the one just checked. If cancel and confirm are found but group1 is
    // not, the exception names group1's resource.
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

      // Ids from group1 through vBlank are taken from com.xd.publicopinion.R, while cancel and
      // confirm use the imported R.
      id = com.xd.publicopinion.R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group2;
      RadioGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio31;
      RadioButton radio31 = ViewBindings.findChildViewById(rootView, id);
      if (radio31 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio32;
      RadioButton radio32 = ViewBindings.findChildViewById(rootView, id);
      if (radio32 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio33;
      RadioButton radio33 = ViewBindings.findChildViewById(rootView, id);
      if (radio33 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio41;
      RadioButton radio41 = ViewBindings.findChildViewById(rootView, id);
      if (radio41 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio42;
      RadioButton radio42 = ViewBindings.findChildViewById(rootView, id);
      if (radio42 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio43;
      RadioButton radio43 = ViewBindings.findChildViewById(rootView, id);
      if (radio43 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a LinearLayout.
      return new FragmentNewsFilterBinding((LinearLayout) rootView, cancel, confirm, group1, group2,
          radio31, radio32, radio33, radio41, radio42, radio43, vBlank);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
