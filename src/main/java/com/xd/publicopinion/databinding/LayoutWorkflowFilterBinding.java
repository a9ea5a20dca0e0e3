/*
 * Binds the workflow filter layout to an immutable holder. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind looks up every required child by id and exposes the
 * four selection containers, their four radio buttons and the total count text as public final
 * fields. The root LinearLayout itself serves as filterLayout. The constructor is private, so an
 * instance can only come from inflate or bind, and no instance exists with a missing view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * 工作流过滤布局
 * <p>
 * Layout for workflow filter
 */
public final class LayoutWorkflowFilterBinding implements ViewBinding {
  
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as filterLayout, not a
   * separate view.
   */
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * 过滤器布局
   * <p>
   * Filter layout
   */
  @NonNull
  public final LinearLayout filterLayout;
  
  /**
   * 日期选择容器
   * <p>
   * Container for date selection
   */
  @NonNull
  public final LinearLayout llytDate;
  
  /**
   * 等级选择容器
   * <p>
   * Container for grade selection
   */
  @NonNull
  public final LinearLayout llytGrade;
  
  /**
   * 状态选择容器
   * <p>
   * Container for status selection
   */
  @NonNull
  public final LinearLayout llytStatus;
  
  /**
   * 类型选择容器
   * <p>
   * Container for type selection
   */
  @NonNull
  public final LinearLayout llytType;
  
  /**
   * 显示总数量的文本视图
   * <p>
   * Text view to display the total count
   */
  @NonNull
  public final TextView tvAllCount;
  
  /**
   * 日期选择单选按钮
   * <p>
   * Radio button for date selection
   */
  @NonNull
  public final RadioButton tvDate;
  
  /**
   * 等级选择单选按钮
   * <p>
   * Radio button for grade selection
   */
  @NonNull
  public final RadioButton tvGrade;
  
  /**
   * 状态选择单选按钮
   * <p>
   * Radio button for status selection
   */
  @NonNull
  public final RadioButton tvStatus;
  
  /**
   * 类型选择单选按钮
   * <p>
   * Radio button for type selection
   */
  @NonNull
  public final RadioButton tvType;
  
  private LayoutWorkflowFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout llytDate,
      @NonNull LinearLayout llytGrade, @NonNull LinearLayout llytStatus,
      @NonNull LinearLayout llytType, @NonNull TextView tvAllCount, @NonNull RadioButton tvDate,
      @NonNull RadioButton tvGrade, @NonNull RadioButton tvStatus, @NonNull RadioButton tvType) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.llytDate = llytDate;
    this.llytGrade = llytGrade;
    this.llytStatus = llytStatus;
    this.llytType = llytType;
    this.tvAllCount = tvAllCount;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutWorkflowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutWorkflowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. With attach true, inflate would return the parent instead of the root, and
    // bind needs the inflated root.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_workflow_filter, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutWorkflowFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first missing
    // view. Because lookups run in this order, if both llyt_date and tv_type are absent, the error
    // names llyt_date and the later views are never searched.
    missingId: {
      // filterLayout is not searched for; it is the root cast to LinearLayout, so a root of any
      // other type fails here with ClassCastException before any lookup.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, id);
      if (llytDate == null) {
        break missingId;
      }

      id = R.id.llyt_grade;
      LinearLayout llytGrade = ViewBindings.findChildViewById(rootView, id);
      if (llytGrade == null) {
        break missingId;
      }

      id = R.id.llyt_status;
      LinearLayout llytStatus = ViewBindings.findChildViewById(rootView, id);
      if (llytStatus == null) {
        break missingId;
      }

      id = R.id.llyt_type;
      LinearLayout llytType = ViewBindings.findChildViewById(rootView, id);
      if (llytType == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RadioButton tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      RadioButton tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RadioButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RadioButton tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutWorkflowFilterBinding((LinearLayout) rootView, filterLayout, llytDate,
          llytGrade, llytStatus, llytType, tvAllCount, tvDate, tvGrade, tvStatus, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/name string, which is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
