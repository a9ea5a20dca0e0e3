package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * 工作流头部布局
 * <p>
 * Layout for workflow header
 */
public final class LayoutWorkflowHeaderBinding implements ViewBinding {

  /**
   * Holds six count views and six name views paired by suffix: tvTypeCountN and tvTypeNameN belong
   * to the same type, for N from 0 to 5.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 显示第一个类型计数的文本视图
   * <p>
   * Text view to display the count of the first type
   */
  @NonNull
  public final TextView tvTypeCount0;

  /**
   * 显示第二个类型计数的文本视图
   * <p>
   * Text view to display the count of the second type
   */
  @NonNull
  public final TextView tvTypeCount1;

  /**
   * 显示第三个类型计数的文本视图
   * <p>
   * Text view to display the count of the third type
   */
  @NonNull
  public final TextView tvTypeCount2;

  /**
   * 显示第四个类型计数的文本视图
   * <p>
   * Text view to display the count of the fourth type
   */
  @NonNull
  public final TextView tvTypeCount3;

  /**
   * 显示第五个类型计数的文本视图
   * <p>
   * Text view to display the count of the fifth type
   */
  @NonNull
  public final TextView tvTypeCount4;

  /**
   * 显示第六个类型计数的文本视图
   * <p>
   * Text view to display the count of the sixth type
   */
  @NonNull
  public final TextView tvTypeCount5;

  /**
   * 显示第一个类型名称的文本视图
   * <p>
   * Text view to display the name of the first type
   */
  @NonNull
  public final TextView tvTypeName0;

  /**
   * 显示第二个类型名称的文本视图
   * <p>
   * Text view to display the name of the second type
   */
  @NonNull
  public final TextView tvTypeName1;

  /**
   * 显示第三个类型名称的文本视图
   * <p>
   * Text view to display the name of the third type
   */
  @NonNull
  public final TextView tvTypeName2;

  /**
   * 显示第四个类型名称的文本视图
   * <p>
   * Text view to display the name of the fourth type
   */
  @NonNull
  public final TextView tvTypeName3;

  /**
   * 显示第五个类型名称的文本视图
   * <p>
   * Text view to display the name of the fifth type
   */
  @NonNull
  public final TextView tvTypeName4;

  /**
   * 显示第六个类型名称的文本视图
   * <p>
   * Text view to display the name of the sixth type
   */
  @NonNull
  public final TextView tvTypeName5;

  /**
   * Only bind calls this, once all twelve lookups have succeeded. Counts come first and names
   * second, matching the field order.
   */
  private LayoutWorkflowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeCount0, @NonNull TextView tvTypeCount1,
      @NonNull TextView tvTypeCount2, @NonNull TextView tvTypeCount3,
      @NonNull TextView tvTypeCount4, @NonNull TextView tvTypeCount5,
      @NonNull TextView tvTypeName0, @NonNull TextView tvTypeName1,
      @NonNull TextView tvTypeName2, @NonNull TextView tvTypeName3,
      @NonNull TextView tvTypeName4, @NonNull TextView tvTypeName5) {
    this.rootView = rootView;
    this.tvTypeCount0 = tvTypeCount0;
    this.tvTypeCount1 = tvTypeCount1;
    this.tvTypeCount2 = tvTypeCount2;
    this.tvTypeCount3 = tvTypeCount3;
    this.tvTypeCount4 = tvTypeCount4;
    this.tvTypeCount5 = tvTypeCount5;
    this.tvTypeName0 = tvTypeName0;
    this.tvTypeName1 = tvTypeName1;
    this.tvTypeName2 = tvTypeName2;
    this.tvTypeName3 = tvTypeName3;
    this.tvTypeName4 = tvTypeName4;
    this.tvTypeName5 = tvTypeName5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkflowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkflowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and every id in this class come from com.xd.publicopinion.R. Renaming an id in
    // the layout without updating this file makes bind fail.
    View root = inflater.inflate(R.layout.layout_workflow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkflowHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // All six counts are looked up before any name. When several views are absent, the message
      // reports the lowest-numbered missing count, or the lowest-numbered missing name if all
      // counts exist.
      id = R.id.tv_type_count0;
      TextView tvTypeCount0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCount0 == null) {
        break missingId;
      }

      id = R.id.tv_type_count1;
      TextView tvTypeCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCount1 == null) {
        break missingId;
      }

      id = R.id.tv_type_count2;
      TextView tvTypeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCount2 == null) {
        break missingId;
      }

      id = R.id.tv_type_count3;
      TextView tvTypeCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCount3 == null) {
        break missingId;
      }

      id = R.id.tv_type_count4;
      TextView tvTypeCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCount4 == null) {
        break missingId;
      }

      id = R.id.tv_type_count5;
      TextView tvTypeCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCount5 == null) {
        break missingId;
      }

      id = R.id.tv_type_name0;
      TextView tvTypeName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName0 == null) {
        break missingId;
      }

      id = R.id.tv_type_name1;
      TextView tvTypeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName1 == null) {
        break missingId;
      }

      id = R.id.tv_type_name2;
      TextView tvTypeName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName2 == null) {
        break missingId;
      }

      id = R.id.tv_type_name3;
      TextView tvTypeName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName3 == null) {
        break missingId;
      }

      id = R.id.tv_type_name4;
      TextView tvTypeName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName4 == null) {
        break missingId;
      }

      id = R.id.tv_type_name5;
      TextView tvTypeName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutWorkflowHeaderBinding((LinearLayout) rootView, tvTypeCount0, tvTypeCount1,
          tvTypeCount2, tvTypeCount3, tvTypeCount4, tvTypeCount5, tvTypeName0, tvTypeName1,
          tvTypeName2, tvTypeName3, tvTypeName4, tvTypeName5);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
