/*
 * Binds a layout whose LinearLayout root holds another LinearLayout and three Buttons. inflate
 * builds the layout and hands its root to bind, which resolves the four ids in order and fails on
 * the first one missing, so every public field of a returned binding is non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class MoreOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteSenti;

  /**
   * Distinct from rootView: findChildViewById searches only below the root, so the more_operate
   * view must be a descendant, and a root carrying that id would not match.
   */
  @NonNull
  public final LinearLayout moreOperate;

  @NonNull
  public final Button sourceTrace;

  @NonNull
  public final Button tagEmotion;

  private MoreOperateBinding(@NonNull LinearLayout rootView, @NonNull Button deleteSenti,
      @NonNull LinearLayout moreOperate, @NonNull Button sourceTrace, @NonNull Button tagEmotion) {
    this.rootView = rootView;
    this.deleteSenti = deleteSenti;
    this.moreOperate = moreOperate;
    this.sourceTrace = sourceTrace;
    this.tagEmotion = tagEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own LinearLayout; it joins parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOperateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is delete_senti, more_operate, source_trace, tag_emotion; a break leaves id on the
    // first view not found.
    missingId: {
      id = R.id.delete_senti;
      Button deleteSenti = ViewBindings.findChildViewById(rootView, id);
      if (deleteSenti == null) {
        break missingId;
      }

      id = R.id.more_operate;
      LinearLayout moreOperate = ViewBindings.findChildViewById(rootView, id);
      if (moreOperate == null) {
        break missingId;
      }

      id = R.id.source_trace;
      Button sourceTrace = ViewBindings.findChildViewById(rootView, id);
      if (sourceTrace == null) {
        break missingId;
      }

      id = R.id.tag_emotion;
      Button tagEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tagEmotion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a LinearLayout root.
      return new MoreOperateBinding((LinearLayout) rootView, deleteSenti, moreOperate, sourceTrace,
          tagEmotion);
    }
    // If source_trace was the first missing view, the message ends with a name in
    // package:id/source_trace form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
