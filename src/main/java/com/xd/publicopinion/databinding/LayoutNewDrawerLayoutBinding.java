/*
 * Wraps the views of the layout_new_drawer_layout resource so callers reach its buttons, radio
 * groups, list views and labels through typed final fields instead of repeated findViewById calls.
 * Either inflate overload inflates the layout and hands the root to bind, which is also usable
 * directly on a view inflated elsewhere. bind looks up every child id in a fixed order and stops
 * at the first one that is absent, throwing an exception that names it. Only a complete set of
 * views reaches the private constructor, so a binding that exists has every field set.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * 自定义DrawerLayout布局
 * */
public final class LayoutNewDrawerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the top element of
   * the layout must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * group1, group2, group8 and group9 are LinearLayouts while group3 to group7 and group13 are
   * RadioGroups; each field type must match the element carrying that id, because the lookup
   * result is cast to the field type when it is assigned.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final RadioGroup group13;

  @NonNull
  public final LinearLayout group2;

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
  public final LinearLayout group8;

  @NonNull
  public final LinearLayout group9;

  @NonNull
  public final LinearLayout llAreaSelected;

  @NonNull
  public final LinearLayout llDirectMonite;

  /**
   * llWeiboType is looked up through the imported R.id, while llWeiboTypeTwo and the four
   * rbWeiboType/rbWeiboComment buttons use com.xd.publicopinion.R.id.
   */
  @NonNull
  public final LinearLayout llWeiboType;

  @NonNull
  public final LinearLayout llWeiboTypeTwo;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio111;

  @NonNull
  public final RadioButton radio112;

  @NonNull
  public final RadioButton radio113;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio121;

  @NonNull
  public final RadioButton radio122;

  @NonNull
  public final RadioButton radio123;

  @NonNull
  public final RadioButton radio13;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioButton radio81;

  @NonNull
  public final RadioButton radio82;

  @NonNull
  public final RadioButton radio83;

  @NonNull
  public final RadioButton radio91;

  @NonNull
  public final RadioButton radio92;

  @NonNull
  public final RadioButton rbWeiboComment;

  @NonNull
  public final RadioButton rbWeiboTypeAll;

  @NonNull
  public final RadioButton rbWeiboTypeForward;

  @NonNull
  public final RadioButton rbWeiboTypeOriginal;

  @NonNull
  public final RadioGroup rgWeiboState;

  @NonNull
  public final RecyclerView rvAreaSelected;

  @NonNull
  public final TextView tvAreaSelectIcon;

  @NonNull
  public final TextView tvAreaSelected;

  @NonNull
  public final TextView tvDirectMoniteIcon;

  @NonNull
  public final TextView tvDirectMoniteSelected;

  @NonNull
  public final GridView webGridView;

  private LayoutNewDrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull LinearLayout group1, @NonNull RadioGroup group13,
      @NonNull LinearLayout group2, @NonNull RadioGroup group3, @NonNull RadioGroup group4,
      @NonNull RadioGroup group5, @NonNull RadioGroup group6, @NonNull RadioGroup group7,
      @NonNull LinearLayout group8, @NonNull LinearLayout group9,
      @NonNull LinearLayout llAreaSelected, @NonNull LinearLayout llDirectMonite,
      @NonNull LinearLayout llWeiboType, @NonNull LinearLayout llWeiboTypeTwo,
      @NonNull RadioButton radio11, @NonNull RadioButton radio111, @NonNull RadioButton radio112,
      @NonNull RadioButton radio113, @NonNull RadioButton radio12, @NonNull RadioButton radio121,
      @NonNull RadioButton radio122, @NonNull RadioButton radio123, @NonNull RadioButton radio13,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull RadioButton radio81,
      @NonNull RadioButton radio82, @NonNull RadioButton radio83, @NonNull RadioButton radio91,
      @NonNull RadioButton radio92, @NonNull RadioButton rbWeiboComment,
      @NonNull RadioButton rbWeiboTypeAll, @NonNull RadioButton rbWeiboTypeForward,
      @NonNull RadioButton rbWeiboTypeOriginal, @NonNull RadioGroup rgWeiboState,
      @NonNull RecyclerView rvAreaSelected, @NonNull TextView tvAreaSelectIcon,
      @NonNull TextView tvAreaSelected, @NonNull TextView tvDirectMoniteIcon,
      @NonNull TextView tvDirectMoniteSelected, @NonNull GridView webGridView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group1 = group1;
    this.group13 = group13;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group7 = group7;
    this.group8 = group8;
    this.group9 = group9;
    this.llAreaSelected = llAreaSelected;
    this.llDirectMonite = llDirectMonite;
    this.llWeiboType = llWeiboType;
    this.llWeiboTypeTwo = llWeiboTypeTwo;
    this.radio11 = radio11;
    this.radio111 = radio111;
    this.radio112 = radio112;
    this.radio113 = radio113;
    this.radio12 = radio12;
    this.radio121 = radio121;
    this.radio122 = radio122;
    this.radio123 = radio123;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radio81 = radio81;
    this.radio82 = radio82;
    this.radio83 = radio83;
    this.radio91 = radio91;
    this.radio92 = radio92;
    this.rbWeiboComment = rbWeiboComment;
    this.rbWeiboTypeAll = rbWeiboTypeAll;
    this.rbWeiboTypeForward = rbWeiboTypeForward;
    this.rbWeiboTypeOriginal = rbWeiboTypeOriginal;
    this.rgWeiboState = rgWeiboState;
    this.rvAreaSelected = rvAreaSelected;
    this.tvAreaSelectIcon = tvAreaSelectIcon;
    this.tvAreaSelected = tvAreaSelected;
    this.tvDirectMoniteIcon = tvDirectMoniteIcon;
    this.tvDirectMoniteSelected = tvDirectMoniteSelected;
    this.webGridView = webGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup to build layout params for the root
   * element from; the caller attaches the returned root itself.
   */
  @NonNull
  public static LayoutNewDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it whenever
   * attachToParent is true.
   */
  @NonNull
  public static LayoutNewDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent is used only to create layout params, and
    // attaching is done separately below so that bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_new_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view fails in the same way whether the binding was
    // inflated or bound to an existing view.
    return bind(root);
  }

  /**
   * Assigns each id to id before looking it up, so when the labeled block is left early id still
   * holds the one that failed. For example, if the layout had no group13, the lookups for cancel,
   * confirm and group1 succeed, id becomes R.id.group13, the null check breaks out, and the
   * exception names group13's resource.
   */
  @NonNull
  public static LayoutNewDrawerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when a lookup
    // has returned null.
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so none of these ids may sit on the root element.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Ids here come from two resource classes, R.id and com.xd.publicopinion.R.id. Each
      // must equal the id the view carries in layout_new_drawer_layout, otherwise
      // findChildViewById returns null and bind throws for that view.
      id = com.xd.publicopinion.R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group13;
      // The generic result is cast to RadioGroup on assignment; a view with this id of another
      // type causes a ClassCastException here rather than the missing-view exception.
      RadioGroup group13 = ViewBindings.findChildViewById(rootView, id);
      if (group13 == null) {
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
      LinearLayout group8 = ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group9;
      LinearLayout group9 = ViewBindings.findChildViewById(rootView, id);
      if (group9 == null) {
        break missingId;
      }

      id = R.id.ll_areaSelected;
      LinearLayout llAreaSelected = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSelected == null) {
        break missingId;
      }

      id = R.id.ll_directMonite;
      LinearLayout llDirectMonite = ViewBindings.findChildViewById(rootView, id);
      if (llDirectMonite == null) {
        break missingId;
      }

      id = R.id.ll_weiboType;
      LinearLayout llWeiboType = ViewBindings.findChildViewById(rootView, id);
      if (llWeiboType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_weiboType_two;
      LinearLayout llWeiboTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llWeiboTypeTwo == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio111;
      RadioButton radio111 = ViewBindings.findChildViewById(rootView, id);
      if (radio111 == null) {
        break missingId;
      }

      id = R.id.radio112;
      RadioButton radio112 = ViewBindings.findChildViewById(rootView, id);
      if (radio112 == null) {
        break missingId;
      }

      id = R.id.radio113;
      RadioButton radio113 = ViewBindings.findChildViewById(rootView, id);
      if (radio113 == null) {
        break missingId;
      }

      id = R.id.radio12;
      RadioButton radio12 = ViewBindings.findChildViewById(rootView, id);
      if (radio12 == null) {
        break missingId;
      }

      id = R.id.radio121;
      RadioButton radio121 = ViewBindings.findChildViewById(rootView, id);
      if (radio121 == null) {
        break missingId;
      }

      id = R.id.radio122;
      RadioButton radio122 = ViewBindings.findChildViewById(rootView, id);
      if (radio122 == null) {
        break missingId;
      }

      id = R.id.radio123;
      RadioButton radio123 = ViewBindings.findChildViewById(rootView, id);
      if (radio123 == null) {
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

      id = R.id.radio81;
      RadioButton radio81 = ViewBindings.findChildViewById(rootView, id);
      if (radio81 == null) {
        break missingId;
      }

      id = R.id.radio82;
      RadioButton radio82 = ViewBindings.findChildViewById(rootView, id);
      if (radio82 == null) {
        break missingId;
      }

      id = R.id.radio83;
      RadioButton radio83 = ViewBindings.findChildViewById(rootView, id);
      if (radio83 == null) {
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

      id = com.xd.publicopinion.R.id.rb_weibo_comment;
      RadioButton rbWeiboComment = ViewBindings.findChildViewById(rootView, id);
      if (rbWeiboComment == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_weiboType_all;
      RadioButton rbWeiboTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbWeiboTypeAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_weiboType_forward;
      RadioButton rbWeiboTypeForward = ViewBindings.findChildViewById(rootView, id);
      if (rbWeiboTypeForward == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_weiboType_original;
      RadioButton rbWeiboTypeOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rbWeiboTypeOriginal == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rg_weiboState;
      RadioGroup rgWeiboState = ViewBindings.findChildViewById(rootView, id);
      if (rgWeiboState == null) {
        break missingId;
      }

      id = R.id.rv_areaSelected;
      RecyclerView rvAreaSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaSelected == null) {
        break missingId;
      }

      id = R.id.tv_areaSelect_icon;
      TextView tvAreaSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_areaSelected;
      TextView tvAreaSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSelected == null) {
        break missingId;
      }

      id = R.id.tv_directMonite_icon;
      TextView tvDirectMoniteIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoniteIcon == null) {
        break missingId;
      }

      id = R.id.tv_directMoniteSelected;
      TextView tvDirectMoniteSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectMoniteSelected == null) {
        break missingId;
      }

      id = R.id.webGridView;
      GridView webGridView = ViewBindings.findChildViewById(rootView, id);
      if (webGridView == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null; the cast to LinearLayout is
      // the only check on the root's type.
      return new LayoutNewDrawerLayoutBinding((LinearLayout) rootView, cancel, confirm, group1,
          group13, group2, group3, group4, group5, group6, group7, group8, group9, llAreaSelected,
          llDirectMonite, llWeiboType, llWeiboTypeTwo, radio11, radio111, radio112, radio113,
          radio12, radio121, radio122, radio123, radio13, radio21, radio22, radio81, radio82,
          radio83, radio91, radio92, rbWeiboComment, rbWeiboTypeAll, rbWeiboTypeForward,
          rbWeiboTypeOriginal, rgWeiboState, rvAreaSelected, tvAreaSelectIcon, tvAreaSelected,
          tvDirectMoniteIcon, tvDirectMoniteSelected, webGridView);
    }
    // id is the last value assigned before the break, that is the view that was not found;
    // getResourceName turns it into the package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers cannot catch a dedicated
    // exception type for this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
