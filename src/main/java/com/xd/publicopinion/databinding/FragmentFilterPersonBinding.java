/*
 * Gives typed access to the fragment_filter_person layout: cancel and confirm buttons, two radio
 * groups, five radio buttons, three text views and a blank view. The lookup scheme matches the
 * origin binding, except that it has no group5, tvResult or tvSimilar and adds tvBlog. Both
 * inflate methods route through bind, which checks all thirteen views before constructing, so an
 * instance never carries a null field.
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

public final class FragmentFilterPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind after a cast to LinearLayout, which
   * throws ClassCastException for any other root type.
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
  public final TextView tvBlog;

  @NonNull
  public final TextView tvForwardWeibo;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vBlank;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after its null
   * checks.
   */
  private FragmentFilterPersonBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group3, @NonNull RadioGroup group4,
      @NonNull RadioButton radio11, @NonNull RadioButton radio12, @NonNull RadioButton radio13,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull TextView tvBlog,
      @NonNull TextView tvForwardWeibo, @NonNull TextView tvSort, @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group3 = group3;
    this.group4 = group4;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.tvBlog = tvBlog;
    this.tvForwardWeibo = tvForwardWeibo;
    this.tvSort = tvSort;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the view stays unattached.
   */
  @NonNull
  public static FragmentFilterPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the inflated view rather than the parent,
   * which bind needs as its root; attaching happens afterwards with addView. A non-null parent is
   * required whenever attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentFilterPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_filter_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterPersonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. Because id is
    // assigned before each search, it holds the id of the first view not found: for example, the
    // tv_blog id when tvBlog is absent but the nine views before it exist.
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

      // Only reached when all thirteen lookups returned a view.
      return new FragmentFilterPersonBinding((LinearLayout) rootView, cancel, confirm, group3,
          group4, radio11, radio12, radio13, radio21, radio22, tvBlog, tvForwardWeibo, tvSort,
          vBlank);
    }
    // The id's resource name is looked up so the exception text names the absent view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
