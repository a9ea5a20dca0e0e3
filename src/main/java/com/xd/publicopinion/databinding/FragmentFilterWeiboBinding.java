/*
 * Binds the views of the fragment_filter_weibo layout to typed fields so callers need not look
 * each one up. Either inflate overload inflates the layout and hands the root to bind, which finds
 * every required descendant by id and builds an instance through the private constructor only if
 * all of them are present. A missing view stops construction with an exception naming the id, so a
 * returned binding never holds a null view. The root, a RelativeLayout, is held in rootView and
 * also exposed as rlBlank.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentFilterWeiboBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as the view a fragment shows.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RadioGroup group6;

  @NonNull
  public final RadioGroup group7;

  @NonNull
  public final RadioGroup group8;

  @NonNull
  public final LinearLayout lyWeiboSort;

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
  public final RadioButton radio23;

  @NonNull
  public final RadioButton radio91;

  @NonNull
  public final RadioButton radio92;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvBlog;

  @NonNull
  public final TextView tvForwardWeibo;

  @NonNull
  public final TextView tvInvolve;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvSort;

  private FragmentFilterWeiboBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group3, @NonNull RadioGroup group4,
      @NonNull RadioGroup group5, @NonNull RadioGroup group6, @NonNull RadioGroup group7,
      @NonNull RadioGroup group8, @NonNull LinearLayout lyWeiboSort, @NonNull RadioButton radio11,
      @NonNull RadioButton radio12, @NonNull RadioButton radio13, @NonNull RadioButton radio21,
      @NonNull RadioButton radio22, @NonNull RadioButton radio23, @NonNull RadioButton radio91,
      @NonNull RadioButton radio92, @NonNull RelativeLayout rlBlank, @NonNull TextView tvBlog,
      @NonNull TextView tvForwardWeibo, @NonNull TextView tvInvolve, @NonNull TextView tvMatch,
      @NonNull TextView tvResult, @NonNull TextView tvSimilar, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group7 = group7;
    this.group8 = group8;
    this.lyWeiboSort = lyWeiboSort;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radio23 = radio23;
    this.radio91 = radio91;
    this.radio92 = radio92;
    this.rlBlank = rlBlank;
    this.tvBlog = tvBlog;
    this.tvForwardWeibo = tvForwardWeibo;
    this.tvInvolve = tvInvolve;
    this.tvMatch = tvMatch;
    this.tvResult = tvResult;
    this.tvSimilar = tvSimilar;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterWeiboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is set, so the inflater only uses parent
    // to build layout params; attaching is done below instead.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_filter_weibo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if a required id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFilterWeiboBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the first view that was
    // not found, which the code after the block reports.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks past the return and falls
    // through to the exception, so views are checked in field order and only the first missing one
    // is reported.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when no view carries the id.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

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

      id = R.id.group6;
      RadioGroup group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group7;
      RadioGroup group7 = ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group8;
      RadioGroup group8 = ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.lyWeiboSort;
      LinearLayout lyWeiboSort = ViewBindings.findChildViewById(rootView, id);
      if (lyWeiboSort == null) {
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

      id = com.xd.publicopinion.R.id.radio23;
      RadioButton radio23 = ViewBindings.findChildViewById(rootView, id);
      if (radio23 == null) {
        break missingId;
      }

      id = R.id.radio91;
      RadioButton radio91 = ViewBindings.findChildViewById(rootView, id);
      if (radio91 == null) {
        break missingId;
      }

      id = R.id.radio92;
      RadioButton radio92 = ViewBindings.findChildViewById(rootView, id);
      if (radio92 == null) {
        break missingId;
      }

      // The root itself fills rlBlank, with no id lookup or null check; if the root is not a
      // RelativeLayout the cast throws ClassCastException here, before the remaining text views
      // are checked.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      id = com.xd.publicopinion.R.id.tv_blog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_forward_weibo;
      TextView tvForwardWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardWeibo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_Involve;
      TextView tvInvolve = ViewBindings.findChildViewById(rootView, id);
      if (tvInvolve == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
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

      // Reached only when every lookup above succeeded; rootView is cast again for the rootView
      // field, so rootView and rlBlank end up as the same object.
      return new FragmentFilterWeiboBinding((RelativeLayout) rootView, cancel, confirm, group3,
          group4, group5, group6, group7, group8, lyWeiboSort, radio11, radio12, radio13, radio21,
          radio22, radio23, radio91, radio92, rlBlank, tvBlog, tvForwardWeibo, tvInvolve, tvMatch,
          tvResult, tvSimilar, tvSort);
    }
    // getResourceName turns the int id into a package:type/entry name; for example, if cancel is
    // found but confirm is not, id still equals R.id.confirm and the message ends in id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view yields this exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
