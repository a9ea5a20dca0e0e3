/*
 * Binds the workflow filter header layout, whose only required child is the total count text.
 * inflate builds the view tree and passes its root to bind. bind finds tv_all_count and wraps it
 * together with the root in an immutable holder, or throws naming the missing id.
 */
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

import com.xd.publicopinion.yqt.R;

/**
 * 工作流过滤头部布局
 * <p>
 * Layout for workflow filter header
 */
public final class LayoutWorkflowFilterHeaderBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * 显示总数量的文本视图
   * <p>
   * Text view to display the total count
   */
  @NonNull
  public final TextView tvAllCount;
  
  private LayoutWorkflowFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllCount) {
    this.rootView = rootView;
    this.tvAllCount = tvAllCount;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutWorkflowFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutWorkflowFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the inflated root rather than the parent; the
    // parent only supplies layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_workflow_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutWorkflowFilterHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before the search so that a break can report which view was missing. The root is
    // cast to LinearLayout only after the lookup succeeds.
    missingId: {
      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      return new LayoutWorkflowFilterHeaderBinding((LinearLayout) rootView, tvAllCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
