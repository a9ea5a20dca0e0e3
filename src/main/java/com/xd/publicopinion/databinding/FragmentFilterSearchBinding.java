/*
 * Gives typed access to the fragment_filter_search layout, whose root is a RelativeLayout. It
 * holds cancel and confirm buttons, two linear layouts, three radio groups, five radio buttons,
 * five text views, a RecyclerView, and rlBlank. Both inflate methods end in bind, which finds
 * eighteen required children under the root before calling the private constructor, so no field is
 * ever null. Unlike the other views, rlBlank is not looked up by id: bind hands the root itself to
 * that field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentFilterSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast throws ClassCastException when the root is any other
   * kind of view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final RadioGroup group3;

  @NonNull
  public final RadioGroup group4;

  @NonNull
  public final RadioGroup group7;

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

  /**
   * Always the same object as rootView and the one getRoot returns, so anything set on it is set
   * on the root layout.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvForwardWeibo;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final RecyclerView webGridView;

  private FragmentFilterSearchBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull LinearLayout group1, @NonNull LinearLayout group2,
      @NonNull RadioGroup group3, @NonNull RadioGroup group4, @NonNull RadioGroup group7,
      @NonNull RadioButton radio11, @NonNull RadioButton radio12, @NonNull RadioButton radio13,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvForwardWeibo, @NonNull TextView tvResult, @NonNull TextView tvSimilar,
      @NonNull TextView tvSort, @NonNull TextView tvSource, @NonNull RecyclerView webGridView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group7 = group7;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.rlBlank = rlBlank;
    this.tvForwardWeibo = tvForwardWeibo;
    this.tvResult = tvResult;
    this.tvSimilar = tvSimilar;
    this.tvSort = tvSort;
    this.tvSource = tvSource;
    this.webGridView = webGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With false passed to the inflater, it returns the inflated RelativeLayout rather than the
   * parent, which is the view bind must receive; attaching is then done with addView. A null
   * parent together with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below, and because id is set
    // before each search it then holds the missing view's id. Example: with group7 absent but the
    // six views before it present, the exception reports the group7 resource name.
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

      id = com.xd.publicopinion.R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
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

      id = R.id.group7;
      RadioGroup group7 = ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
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

      // The root layout itself is the blank area
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      // Since rlBlank needs no lookup, nothing can break between the radio22 check and here, so id
      // is never stale when the error path runs.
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

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.webGridView;
      RecyclerView webGridView = ViewBindings.findChildViewById(rootView, id);
      if (webGridView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the same cast root is passed both as
      // rootView and as rlBlank.
      return new FragmentFilterSearchBinding((RelativeLayout) rootView, cancel, confirm, group1,
          group2, group3, group4, group7, radio11, radio12, radio13, radio21, radio22, rlBlank,
          tvForwardWeibo, tvResult, tvSimilar, tvSort, tvSource, webGridView);
    }
    // The numeric id is converted to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
