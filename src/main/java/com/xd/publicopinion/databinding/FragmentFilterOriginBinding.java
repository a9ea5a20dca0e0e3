/*
 * Gives typed access to the views of the fragment_filter_origin layout: two buttons, three radio
 * groups, five radio buttons, four text views and a plain blank view. Both inflate methods end in
 * bind, which finds every required child under the root before it calls the private constructor. A
 * binding therefore never holds a null field, and a layout missing any of these views makes bind
 * throw instead of returning.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentFilterOriginBinding implements ViewBinding {
  /**
   * Also what getRoot returns; bind casts the given view to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RadioGroup group3;

  @NonNull
  public final RadioGroup group4;

  @NonNull
  public final RadioGroup group5;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio13;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final TextView tvForwardWeibo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vBlank;

  private FragmentFilterOriginBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group3, @NonNull RadioGroup group4,
      @NonNull RadioGroup group5, @NonNull RadioButton radio11, @NonNull RadioButton radio12,
      @NonNull RadioButton radio13, @NonNull RadioButton radio21, @NonNull RadioButton radio22,
      @NonNull TextView tvForwardWeibo, @NonNull TextView tvResult, @NonNull TextView tvSimilar,
      @NonNull TextView tvSort, @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.tvForwardWeibo = tvForwardWeibo;
    this.tvResult = tvResult;
    this.tvSimilar = tvSimilar;
    this.tvSort = tvSort;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentFilterOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachToParent is true, so the parent only
   * supplies layout params and the inflated view, not the parent, becomes the root that bind sees;
   * the view is then added by hand. A null parent with attachToParent true makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentFilterOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_filter_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterOriginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching for it, so when a lookup returns null and breaks
    // out of this block, id still names the missing view. Example: if confirm is absent, cancel is
    // found, id becomes the confirm id, the lookup returns null, and control falls to the throw
    // below with that id.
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

      // This id and the later tv_ and vBlank ids come from the com.xd.publicopinion R class; the
      // rest come from the imported yqt R class.
      id = com.xd.publicopinion.R.id.group3;
      RadioGroup group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      RadioGroup group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      RadioGroup group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio12;
      RadioButton radio12 = ViewBindings.findChildViewById(rootView, id);
      if (radio12 == null) {
        break missingId;
      }

      id = R.id.radio13;
      RadioButton radio13 = ViewBindings.findChildViewById(rootView, id);
      if (radio13 == null) {
        break missingId;
      }

      id = R.id.radio21;
      RadioButton radio21 = ViewBindings.findChildViewById(rootView, id);
      if (radio21 == null) {
        break missingId;
      }

      id = R.id.radio22;
      RadioButton radio22 = ViewBindings.findChildViewById(rootView, id);
      if (radio22 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_forward_weibo;
      TextView tvForwardWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardWeibo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_similar;
      TextView tvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilar == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      return new FragmentFilterOriginBinding((LinearLayout) rootView, cancel, confirm, group3,
          group4, group5, radio11, radio12, radio13, radio21, radio22, tvForwardWeibo, tvResult,
          tvSimilar, tvSort, vBlank);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
